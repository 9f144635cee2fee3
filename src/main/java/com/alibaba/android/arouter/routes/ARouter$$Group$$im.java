/*
 * Adds the five pages of the im group to the caller's route table. Three paths use snake_case
 * names instead of class names. The chat room and its transition page share several keys with
 * matching type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.im.extension.activity.SendCustomActivity;
import com.solletia.im.ui.activity.ChatRoomActivity;
import com.solletia.im.ui.activity.ChatRoomTransitionActivity;
import com.solletia.im.ui.activity.LicensePlateActivity;
import com.solletia.im.ui.activity.VideoPreActivity;

import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type codes mix int (3), long (4) and String (8): im_send_type is an int, im_store_id and
    // im_industry_id are longs, and im_team_id is a String.
    atlas.put("/im/SendCustomActivity", RouteMeta.build(RouteType.ACTIVITY, SendCustomActivity.class, "/im/sendcustomactivity", "im", new java.util.HashMap<String, Integer>(){{put("im_send_type", 3); put("im_store_id", 4); put("im_team_id", 8); put("im_industry_id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/VideoPreActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPreActivity.class, "/im/videopreactivity", "im", new java.util.HashMap<String, Integer>(){{put("KEY_VIDEO_URL", 9); }}, -1, Integer.MIN_VALUE));
    // key_is_inv has type code 0, a boolean, and KEY_TYPE is an int (3); the other four keys are
    // Strings.
    atlas.put("/im/chat_room", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/im/chat_room", "im", new java.util.HashMap<String, Integer>(){{put("key_is_inv", 0); put("KEY_ID", 8); put("team_id", 8); put("KEY_TYPE", 3); put("key_im_self_help_id", 8); put("key_im_self_help_desc", 8); }}, -1, Integer.MIN_VALUE));
    // The transition route declares every chat_room key except team_id. It adds industryId as a
    // long, key_target_type as an int, and key_target_id and key_upload_info as Strings.
    atlas.put("/im/chat_room_transition", RouteMeta.build(RouteType.ACTIVITY, ChatRoomTransitionActivity.class, "/im/chat_room_transition", "im", new java.util.HashMap<String, Integer>(){{put("industryId", 4); put("key_is_inv", 0); put("key_target_type", 3); put("key_upload_info", 8); put("KEY_ID", 8); put("KEY_TYPE", 3); put("key_im_self_help_id", 8); put("key_im_self_help_desc", 8); put("key_target_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/license_plate_activity", RouteMeta.build(RouteType.ACTIVITY, LicensePlateActivity.class, "/im/license_plate_activity", "im", null, -1, Integer.MIN_VALUE));
  }
}
