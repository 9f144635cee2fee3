/*
 * Adds JumpStoreDetailInterceptor to the interceptor map at priority 2. The map is keyed by
 * priority, so two interceptors with the same number cannot both be held under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.solletia.mall.store.interceptor.JumpStoreDetailInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$ap_mall implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(2, JumpStoreDetailInterceptor.class);
  }
}
