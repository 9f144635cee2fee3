/*
 * Registers the "socialization" group's two share activities, together with the types of the
 * extras each accepts. loadInto adds both entries to the caller's map. Because the two parameter
 * maps overlap, a caller can send the same KEY_* extras to either path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.socialization.OldShareActivity;
import com.solletia.socialization.ShareActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$socialization implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/socialization/OldShareActivity", RouteMeta.build(RouteType.ACTIVITY, OldShareActivity.class, "/socialization/oldshareactivity", "socialization", new HashMap<String, Integer>() {{put("KEY_IMAGE_URL", 8); put("KEY_CONTENT", 8); put("KEY_WEB_URL", 8); put("KEY_IMAGE_RES", 3); put("KEY_SHARE_TYPE", 8); put("KEY_TITLE", 8); put("KEY_SHARE_CONTENT_DATA", 9); }}, -1, Integer.MIN_VALUE));
    // Differs from OldShareActivity by adding key_share_hide with code 0 and KEY_SHARE_EXPAND_LIST
    // with code 9, the same code as KEY_SHARE_CONTENT_DATA.
    atlas.put("/socialization/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/socialization/shareactivity", "socialization", new HashMap<String, Integer>() {{put("key_share_hide", 0); put("KEY_IMAGE_URL", 8); put("KEY_CONTENT", 8); put("KEY_WEB_URL", 8); put("KEY_IMAGE_RES", 3); put("KEY_SHARE_EXPAND_LIST", 9); put("KEY_SHARE_TYPE", 8); put("KEY_TITLE", 8); put("KEY_SHARE_CONTENT_DATA", 9); }}, -1, Integer.MIN_VALUE));
  }
}
