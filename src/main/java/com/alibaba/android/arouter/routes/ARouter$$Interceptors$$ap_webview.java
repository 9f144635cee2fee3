/*
 * Puts WebViewInterceptor into the interceptor map under priority 4, the highest number among the
 * three interceptor registrations shown.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.solletia.webview.interceptor.WebViewInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$ap_webview implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(4, WebViewInterceptor.class);
  }
}
