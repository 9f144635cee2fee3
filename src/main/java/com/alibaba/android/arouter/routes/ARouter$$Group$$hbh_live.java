/*
 * Registers seven hbh_live routes, five activities and two fragments, into the supplied route
 * table, each with a RouteMeta and the parameters its target declares. Four entries share
 * live_key_room_id under code 8, and three of them also take pagename under the same code. A
 * caller can therefore build one set of extras for the camera, live room, player and preheat
 * screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.live.preheat.view.PreheatActivity;
import com.solletia.live.room.view.activity.CameraPusherActivity;
import com.solletia.live.room.view.activity.LiveRoomActivity;
import com.solletia.live.room.view.activity.ShoppingBagDialogActivity;
import com.solletia.live.room.view.activity.VodPlayerActivity;
import com.solletia.live.room.view.fragment.ChatRoomMessageFragment;
import com.solletia.live.room.view.fragment.LiveShareDialogFragment;

import java.util.Map;

public class ARouter$$Group$$hbh_live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hbh_live/CameraPusherActivity", RouteMeta.build(RouteType.ACTIVITY, CameraPusherActivity.class, "/hbh_live/camerapusheractivity", "hbh_live", new java.util.HashMap<String, Integer>(){{put("live_key_room_id", 8); }}, -1, Integer.MIN_VALUE));
    // live_key_is_live_room uses code 0, the same code the login group uses for its key_is_ flags.
    atlas.put("/hbh_live/ChatroomMessageFragment", RouteMeta.build(RouteType.FRAGMENT, ChatRoomMessageFragment.class, "/hbh_live/chatroommessagefragment", "hbh_live", new java.util.HashMap<String, Integer>(){{put("live_key_is_live_room", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_live/LiveRoomActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/hbh_live/liveroomactivity", "hbh_live", new java.util.HashMap<String, Integer>(){{put("live_key_room_id", 8); put("pagename", 8); }}, -1, Integer.MIN_VALUE));
    // This route declares ten parameters: time uses code 4, share_key_only_share_image uses code 3
    // and the other eight share code 8. Callers must supply values whose kind matches each code.
    atlas.put("/hbh_live/LiveShareDialogFragment", RouteMeta.build(RouteType.FRAGMENT, LiveShareDialogFragment.class, "/hbh_live/livesharedialogfragment", "hbh_live", new java.util.HashMap<String, Integer>(){{put("cover_url", 8); put("logo_url", 8); put("subscribe_num", 8); put("store_name", 8); put("applet_share_url", 8); put("theme", 8); put("share_key_only_share_image", 3); put("time", 4); put("live_roomid", 8); put("qr_code_url", 8); }}, -1, Integer.MIN_VALUE));
    // This route takes the room under live_roomid rather than the live_key_room_id used by the
    // player routes. A room id put under one key is not found under the other.
    atlas.put("/hbh_live/ShoppingBagDialogActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingBagDialogActivity.class, "/hbh_live/shoppingbagdialogactivity", "hbh_live", new java.util.HashMap<String, Integer>(){{put("store_id", 3); put("room_name", 8); put("live_roomid", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_live/VodPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, VodPlayerActivity.class, "/hbh_live/vodplayeractivity", "hbh_live", new java.util.HashMap<String, Integer>(){{put("live_key_room_id", 8); put("pagename", 8); }}, -1, Integer.MIN_VALUE));
    // The path has an extra view segment, but the group argument is still hbh_live, so the route
    // sits in this group despite the deeper path.
    atlas.put("/hbh_live/view/PreheatActivity", RouteMeta.build(RouteType.ACTIVITY, PreheatActivity.class, "/hbh_live/view/preheatactivity", "hbh_live", new java.util.HashMap<String, Integer>(){{put("live_key_room_id", 8); put("pagename", 8); }}, -1, Integer.MIN_VALUE));
  }
}
