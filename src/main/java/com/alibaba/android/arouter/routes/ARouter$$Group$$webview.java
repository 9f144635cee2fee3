/*
 * Registers the "webview" group: one activity route and one provider route, both without typed
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.webview.WebviewActivity;
import com.solletia.webview.impl.WebViewServiceImpl;

import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webview/WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, WebviewActivity.class, "/webview/webviewactivity", "webview", null, -1, Integer.MIN_VALUE));
    // The key spells WebviewServiceImpl with a lower-case v, while the class is
    // WebViewServiceImpl. The route is found by the key string, not by the class name.
    atlas.put("/webview/WebviewServiceImpl", RouteMeta.build(RouteType.PROVIDER, WebViewServiceImpl.class, "/webview/webviewserviceimpl", "webview", null, -1, Integer.MIN_VALUE));
  }
}
