/*
 * Registers ChatRoomInterceptor under key 3, its priority. That number places it among the
 * interceptors other modules load, such as those at 2 and 4.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.solletia.im.ui.interceptor.ChatRoomInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$ap_im implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(3, ChatRoomInterceptor.class);
  }
}
