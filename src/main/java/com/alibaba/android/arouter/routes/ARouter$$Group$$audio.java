/*
 * Adds a single activity route, the native audio list picker, to the atlas map under the "audio"
 * group when the router loads that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.webview.audio.AudioNativeListSelectActivity;

import java.util.Map;

public class ARouter$$Group$$audio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null params means this screen declares no injectable arguments.
    atlas.put("/audio/AudioNativeListSelectActivity", RouteMeta.build(RouteType.ACTIVITY, AudioNativeListSelectActivity.class, "/audio/audionativelistselectactivity", "audio", null, -1, Integer.MIN_VALUE));
  }
}
