// Stand-in for the app's server: live rooms (live/api): a room's info, entering and leaving it, and the goods of its shopping bag.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class LiveArea implements Area {
    /** A live room id the server does not know (a code of the live range: the app shows the server's message). */
    private static final int ROOM_GONE = 142000;

    @Override
    public void register(Map<String, Handler> r) {
        r.put("live/init-live-room", LiveArea::roomInfo);
        r.put("live/enter-live-room", req -> {  // LiveEnterInfo: one more view of the room, with the visit's log id
            JsonObject room = room(req);
            room.addProperty("views", Js.num(room, "views") + 1);
            long logId = req.db.nextId("live_visits", "user_log_id");
            req.db.list("live_visits").add(Js.obj("user_log_id", logId, "live_roomid", room.get("live_roomid")));
            return Js.obj("user_log_id", String.valueOf(logId));
        });
        r.put("live/exit-live-room", req -> new JsonArray());
        r.put("live/quit-live-room", req -> {  // LiveEndDataVo: the room's counters when the viewer leaves
            JsonObject room = room(req);
            return Js.obj("counter", Js.obj("live_roomid", Js.num(room, "live_roomid"), "views", Js.num(room, "views"), "likes", Js.num(room, "likes"),
                    "rss_num", Js.num(room, "rss_nums"), "duration", String.valueOf(Js.num(room, "duration"))));
        });
        r.put("live/get-shop-bag", LiveArea::shopBag);
    }

    private static JsonObject room(Req req) {
        String id = req.need("live_roomid");
        JsonObject room = req.db.find("live_rooms", "live_roomid", id);
        if (room == null) throw new Fail(ROOM_GONE, "直播间不存在");
        return room;
    }

    private static List<JsonObject> goods(Req req, String roomId, String type) {
        return Js.where(req.db.list("live_bag_items"), g -> Js.same(g, "live_roomid", roomId) && Js.same(g, "item_type", type));
    }

    /** LiveRoomVo: the room, its host, counters and which bag tabs have goods; view_type 2 (replay) plays the recording. */
    private static Object roomInfo(Req req) {
        JsonObject room = room(req);
        String id = Js.str(room, "live_roomid");
        boolean replay = req.num("view_type", 0) == 2;
        JsonObject info = Js.pick(room, "live_roomid", "live_name", "live_theme", "live_portrait", "live_cover", "store_id", "store_name", "start_time", "duration");
        info.addProperty("play_url", Js.str(room, replay ? "vod_url" : "pull_url"));
        info.addProperty("pull_url", Js.str(room, "pull_url"));
        info.addProperty("is_play", replay ? 0 : 1);
        info.addProperty("live_status", 2);
        info.addProperty("share_url", "ciw://live/pull-room?live_roomid=" + id);
        return Js.obj("live_room_info", info,
                "anchor", room.get("anchor"),
                "chat_room_info", Js.obj("valid", true, "roomid", room.get("chat_roomid"), "name", room.get("live_name")),
                "counter", Js.obj("live_roomid", Js.num(room, "live_roomid"), "views", Js.num(room, "views"), "likes", Js.num(room, "likes"), "rss_nums", String.valueOf(Js.num(room, "rss_nums"))),
                "viewer", Js.obj("role_id", 0, "ass_type", 0),
                "show_shop_bag", Js.obj("show_coupon", !goods(req, id, "coupon").isEmpty(),
                        "show_product", !goods(req, id, "product").isEmpty(), "show_album", !goods(req, id, "album").isEmpty()));
    }

    /** ShopBagVo: one page of the room's goods of a type (product, album, coupon). */
    private static Object shopBag(Req req) {
        JsonObject room = room(req);
        String type = req.need("type");
        List<JsonObject> all = goods(req, Js.str(room, "live_roomid"), type);
        String title = "product".equals(type) ? "直播商品" : "album".equals(type) ? "精选案例" : "优惠券";
        return Js.obj("has_next", Js.hasMore(all, req), "list_title", title + "（" + all.size() + "）", "lists", Js.page(all, req));
    }
}
