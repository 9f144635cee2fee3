/*
 * Lists the path strings for the hbh_live module's activities, dialogs, chat fragment and service,
 * all rooted at "/hbh_live".
 */
package com.solletia.lib.hbh.route;

public interface HbhLiveRoute {
    String LIVE_ROOM_ACTIVITY = "/hbh_live/LiveRoomActivity";
    String LIVE_CAMERA_PUSHER_ACTIVITY = "/hbh_live/CameraPusherActivity";
    String LIVE_VOD_PLAYER_ACTIVITY = "/hbh_live/VodPlayerActivity";
    String LIVE_SHOPPING_BAG = "/hbh_live/ShoppingBagDialogActivity";
    /**
     * This is the only live path with an extra "view" segment before the class name.
     */
    String LIVE_PREHEAT_ACTIVITY = "/hbh_live/view/PreheatActivity";
    String LIVE_SHARE_DIALOG = "/hbh_live/LiveShareDialogFragment";
    String LIVE_SERVICE_IMPL = "/hbh_live/LiveServiceImpl";
    String LIVE_FRAGMENT_CHAT = "/hbh_live/ChatroomMessageFragment";

}
