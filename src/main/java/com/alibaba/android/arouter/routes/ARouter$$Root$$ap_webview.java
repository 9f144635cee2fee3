/*
 * Registers the audio and webview groups; the webview key matches the group named in this module's
 * WebViewServiceImpl provider entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ap_webview implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("audio", ARouter$$Group$$audio.class);
    routes.put("webview", ARouter$$Group$$webview.class);
  }
}
