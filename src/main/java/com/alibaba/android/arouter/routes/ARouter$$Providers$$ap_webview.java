/*
 * Registers one provider, mapping a service interface name to route metadata for
 * WebViewServiceImpl so the router can resolve that service by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solletia.webview.impl.WebViewServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ap_webview implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group "webview" matches the path's first segment and the key the webview root registers.
    providers.put("com.solletia.componentservice.service.WebViewService", RouteMeta.build(RouteType.PROVIDER, WebViewServiceImpl.class, "/webview/WebviewServiceImpl", "webview", null, -1, Integer.MIN_VALUE));
  }
}
