// Stand-in for the app's server: live rooms (live/api): a room's info, entering and leaving it, the goods of its shopping bag,
// its lottery and red-packet rain (results from the room's data, kept per user), its tasks (taken, advanced and rewarded per user), its chat assistant
// (the room's chat entries) and current store, the preheat page with subscribing, and hosting (start, next step).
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
        r.put("live/get-live-room-status", req -> Js.obj("live_status", status(room(req))));
        r.put("live/get-heat-beat", req -> Js.obj("ping", "pong"));
        r.put("live/give-like", req -> {  // the taps of a like batch add to the room's likes
            JsonObject room = room(req);
            room.addProperty("likes", Js.num(room, "likes") + req.num("number", 1));
            return new JsonArray();
        });
        for (String done : new String[]{"callback-after-init", "quit-chat-room", "callback-after-viewstore", "callback-after-coupon", "callback-after-album",
                "callback-after-product", "callback-after-consult", "callback-after-booking", "callback-after-share"}) {
            r.put("live/" + done, req -> new JsonArray());  // reports the server only records
        }
        r.put("live/get-history-msg", req -> Js.obj("msgs", new JsonArray()));
        r.put("live/get-image-text-setting", req -> new JsonObject());
        r.put("live/get-announcement", req -> null);
        r.put("live/get-advance-notice", req -> Js.obj("pre_notice", null));
        r.put("live/get-task-box", LiveArea::taskBox);
        r.put("live/receive-task", req -> {  // LiveTaskBox: the room's task (task_id) taken by the user, once; the box as it now stands
            JsonObject user = req.needUser();
            JsonObject task = task(req, req.need("task_id"));
            if (progress(req, user, task) == null) req.db.list("live_task_progress").add(Js.obj("uid", user.get("uid"), "task_id", task.get("task_id"), "progress", 0, "rewarded", false));
            return taskBox(req);
        });
        r.put("live/get-unprize-num", req -> {  // LiveUnPrizeNumVo: the user's tasks of the room done whose reward is not yet drawn
            JsonObject room = room(req);
            JsonObject user = req.user();
            long n = user == null ? 0 : Js.where(req.db.list("live_tasks"), t -> Js.same(t, "live_roomid", Js.str(room, "live_roomid")) && step(req, user, t) == 2).size();
            return Js.obj("num", n);
        });
        r.put("live/get-callback-activity", req -> {  // a task's reward drawn (task_id, from the draw a task opened): the task shows as rewarded
            JsonObject user = req.user();
            JsonObject p = user == null || req.str("task_id") == null ? null : progress(req, user, req.db.find("live_tasks", "task_id", req.str("task_id")));
            if (p != null) p.addProperty("rewarded", true);
            return new JsonArray();
        });
        r.put("live/get-im-box", req -> Js.obj("im_box", imBox(req, Js.str(room(req), "live_roomid"))));  // LiveImBox: the room's chat entries
        r.put("live/get-current-info", req -> currentInfo(req, room(req)));
        r.put("live/receive-invitation-card", LiveArea::invitationCard);
        r.put("live/perform-task-callback", LiveArea::performTask);
        r.put("live/get-activity-box", req -> Js.obj("activity_data", lottery(req, req.need("act_rel_id"))));
        r.put("activityapi/lottery/check-has-draw", req -> {  // LiveHasDrawVo: the draws the user has left, and the last prize drawn
            JsonObject lottery = lottery(req, req.need("lottery_id"));
            List<JsonObject> draws = draws(req, lottery);
            return Js.obj("lottery_num", Js.num(lottery, "draw_times") - draws.size(), "has_draw", !draws.isEmpty(),
                    "prize", draws.isEmpty() ? null : draws.get(draws.size() - 1).get("prize"));
        });
        r.put("activityapi/lottery/post-draw-lottery", LiveArea::draw);
        r.put("live/get-win-notice", req -> {  // LiveNoticeVo: who won what in the room's lotteries
            JsonArray notes = new JsonArray();
            for (JsonObject d : Js.where(req.db.list("live_draws"), d -> Js.same(d, "live_roomid", req.need("live_roomid")) && Js.num(d.getAsJsonObject("prize"), "prize_id") != 0)) {
                notes.add(Js.str(d, "nickname") + " 抽中了 " + Js.str(d.getAsJsonObject("prize"), "prize_name"));
            }
            return Js.obj("win_notice", notes);
        });
        r.put("live/get-preheat-page", LiveArea::preheat);
        r.put("live/post-subscribe-live", req -> {  // SubscribeVo: the user's subscription to the room, kept once
            JsonObject user = req.needUser();
            JsonObject room = room(req);
            if (!subscribed(req, user, room)) {
                req.db.list("live_subscribes").add(Js.obj("uid", user.get("uid"), "live_roomid", room.get("live_roomid")));
                room.addProperty("rss_nums", Js.num(room, "rss_nums") + 1);
            }
            return Js.obj("rss", 1);
        });
        r.put("live/just-push-start", req -> {  // LiveStartVo: the host may start once the room's start time (seconds) has come
            JsonObject room = room(req);
            return Js.obj("is_start", status(room) < 3 && Js.num(room, "start_time") * 1000 <= System.currentTimeMillis() ? 1 : 0);
        });
        r.put("live/post-next-step", req -> {  // LiveNextStepVo: the host moves the room on (3 ends it)
            JsonObject room = room(req);
            long next = req.num("live_status", -1);
            if (next < 0 || next > 4) throw new Fail(Fail.ARGS_ERROR, "直播状态不正确");
            room.addProperty("live_status", next);
            return Js.obj("step", next);
        });
    }

    /** A room's live_status: 0 preheat, 1 preparing, 2 live, 3 ended, 4 replay; a room without one is live. */
    private static long status(JsonObject room) {
        return room.has("live_status") ? Js.num(room, "live_status") : 2;
    }

    private static boolean subscribed(Req req, JsonObject user, JsonObject room) {
        return user != null && !Js.where(req.db.list("live_subscribes"), s -> Js.same(s, "uid", Js.str(user, "uid")) && Js.same(s, "live_roomid", Js.str(room, "live_roomid"))).isEmpty();
    }

    /** PreheatVo: the upcoming room's page (its intro, cases, subscribers) and the room; the page counts down from the server's time to start_time, both in seconds. */
    private static Object preheat(Req req) {
        JsonObject room = room(req);
        JsonObject page = room.has("preheat") ? room.getAsJsonObject("preheat").deepCopy() : new JsonObject();
        page.addProperty("rss_nums", String.valueOf(Js.num(room, "rss_nums")));
        page.addProperty("views", String.valueOf(Js.num(room, "views")));
        page.addProperty("is_rss", subscribed(req, req.user(), room) ? "1" : "0");
        JsonObject info = Js.pick(room, "live_name", "live_theme", "live_portrait", "live_cover", "store_url", "im_url");
        info.add("start_time", room.get("start_time"));
        info.addProperty("live_status", String.valueOf(status(room)));
        info.addProperty("is_play", status(room) == 4 ? "1" : "0");
        info.addProperty("share_url", "ciw://live/get-preheat-page?live_roomid=" + Js.str(room, "live_roomid"));
        JsonObject answer = BackendServer.envelope(0, "ok", Js.obj("preheat_page", page, "live_room_info", info));
        answer.addProperty("serviceTime", System.currentTimeMillis() / 1000);
        return new Own(answer);
    }

    /** A lottery of the live room's data (live_lotteries), by its act_rel_id or its act_id. */
    private static JsonObject lottery(Req req, String id) {
        for (JsonObject l : Js.where(req.db.list("live_lotteries"), l -> Js.same(l, "act_rel_id", id) || Js.same(l, "act_id", id))) return l;
        throw new Fail(Fail.NOT_FOUND, "抽奖活动不存在");
    }

    private static List<JsonObject> draws(Req req, JsonObject lottery) {
        JsonObject user = req.needUser();
        return Js.where(req.db.list("live_draws"), d -> Js.same(d, "act_id", Js.str(lottery, "act_id")) && Js.same(d, "uid", Js.str(user, "uid")));
    }

    /** LiveLotteryVo: the user's next draw gives the lottery's next prize in turn (prize_id 0: nothing); past the draws allowed, 142003. */
    private static Object draw(Req req) {
        JsonObject lottery = lottery(req, req.need("lottery_id"));
        JsonObject user = req.needUser();
        List<JsonObject> draws = draws(req, lottery);
        if (draws.size() >= Js.num(lottery, "draw_times")) throw new Fail(142003, "您的抽奖次数已用完");
        JsonArray prizes = lottery.getAsJsonArray("prizes");
        JsonObject prize = prizes.get(draws.size() % prizes.size()).getAsJsonObject();
        req.db.list("live_draws").add(Js.obj("act_id", lottery.get("act_id"), "live_roomid", lottery.get("live_roomid"), "uid", user.get("uid"),
                "nickname", user.get("uname"), "prize", prize));
        return Js.obj("prize", prize);
    }

    /** LiveTaskBox: the room's red-packet rain (live_rain_turns), each turn done (turn_status 1) once the user has taken it. */
    private static Object taskBox(Req req) {
        JsonObject room = room(req);
        JsonObject user = req.user();
        JsonArray turns = new JsonArray();
        for (JsonObject t : Js.where(req.db.list("live_rain_turns"), t -> Js.same(t, "live_roomid", Js.str(room, "live_roomid")))) {
            JsonObject turn = t.deepCopy();
            turn.addProperty("turn_status", user != null && rainTaken(req, user, Js.str(t, "turn_id")) ? 1 : 0);
            turns.add(turn);
        }
        JsonObject rain = turns.size() == 0 ? null : Js.obj("task_id", "rain-" + Js.str(room, "live_roomid"), "step_status", 1, "turn_count", turns.size(), "turn_list", turns);
        JsonArray tasks = new JsonArray();
        int done = 0;
        for (JsonObject t : Js.where(req.db.list("live_tasks"), t -> Js.same(t, "live_roomid", Js.str(room, "live_roomid")))) {
            int step = user == null ? 0 : step(req, user, t);
            JsonObject p = user == null ? null : progress(req, user, t);
            if (step >= 2) done++;
            JsonObject v = Js.pick(t, "task_id", "task_name", "task_icon", "act_rel_id", "act_type", "strategy_id", "strategy_condition");
            v.addProperty("step_status", step);
            v.addProperty("progress", p == null ? 0 : Js.num(p, "progress"));
            v.addProperty("btn_title", STEP_TITLES[step]);
            tasks.add(v);
        }
        return Js.obj("total", tasks.size(), "finish_num", done, "tasks", tasks, "red_envelop", rain);
    }

    /** The button of a task in each step: 0 not taken, 1 taken (under way), 2 done (its reward to draw), 3 rewarded. */
    private static final String[] STEP_TITLES = {"领取任务", "去完成", "领取奖励", "已领取"};

    /** A task of the room's data (live_tasks); an unknown one is refused. */
    private static JsonObject task(Req req, String id) {
        JsonObject t = req.db.find("live_tasks", "task_id", id);
        if (t == null) throw new Fail(Fail.NOT_FOUND, "任务不存在");
        return t;
    }

    /** The user's record of a task taken (its progress and whether its reward was drawn), or null. */
    private static JsonObject progress(Req req, JsonObject user, JsonObject task) {
        if (task == null) return null;
        for (JsonObject p : Js.where(req.db.list("live_task_progress"), p -> Js.same(p, "uid", Js.str(user, "uid")) && Js.same(p, "task_id", Js.str(task, "task_id")))) return p;
        return null;
    }

    private static int step(Req req, JsonObject user, JsonObject task) {
        JsonObject p = progress(req, user, task);
        if (p == null) return 0;
        if (p.get("rewarded").getAsBoolean()) return 3;
        return Js.num(p, "progress") >= Js.num(task, "strategy_condition") ? 2 : 1;
    }

    /** The room's chat entries (live_im_boxes): its assistants and the stores one may ask. */
    private static JsonArray imBox(Req req, String roomId) {
        JsonArray box = new JsonArray();
        for (JsonObject e : Js.where(req.db.list("live_im_boxes"), e -> Js.same(e, "live_roomid", roomId))) box.add(Js.pick(e, "im_name", "im_url", "im_icon"));
        return box;
    }

    /** LiveStoreInfo: the store the room shows now, with its page, its chat and the room's chat entries (the first one named on the bar). */
    private static JsonObject currentInfo(Req req, JsonObject room) {
        JsonObject store = req.db.find("stores", "id", Js.str(room, "store_id"));
        JsonArray box = imBox(req, Js.str(room, "live_roomid"));
        JsonObject first = box.size() == 0 ? new JsonObject() : box.get(0).getAsJsonObject();
        return Js.obj("store_id", Js.num(room, "store_id"), "store_name", store == null ? room.get("store_name") : store.get("name"),
                "store_url", "ciw://mall/merchant?store_id=" + Js.str(room, "store_id"), "im_url", imUrl(room, store),
                "crm_url", room.get("crm_url"), "im_num", box.size(), "im_name", first.get("im_name"), "im_icon", first.get("im_icon"));
    }

    /** The room's own chat link, else a chat with the room's store (target type 2). */
    private static String imUrl(JsonObject room, JsonObject store) {
        if (Js.str(room, "im_url") != null && !Js.str(room, "im_url").isEmpty()) return Js.str(room, "im_url");
        return "ciw://IM/session/detail?needLogin=1&industryId=" + (store == null ? "0" : Js.str(store, "industry_id"))
                + "&uploadInfo=直播间&targetType=2&targetId=" + Js.str(room, "store_id");
    }

    /**
     * An invitation-card turn of the rain (turn_type 2, sub_task_id) closed by the user: taken (sub_task_status 1), it gives the user
     * an invitation template card (bizType 1) good for the turn's card_days, which my template cards then list; missed (2), it is only kept. Once a turn.
     */
    private static Object invitationCard(Req req) {
        JsonObject user = req.needUser();
        JsonObject turn = req.db.get("live_rain_turns", "turn_id", req.need("sub_task_id"));
        if (Js.num(turn, "turn_type") != 2) throw new Fail(Fail.ARGS_ERROR, "本轮不是邀请卡");
        if (rainTaken(req, user, Js.str(turn, "turn_id"))) throw new Fail(Fail.ARGS_ERROR, "本轮邀请卡已领取");
        boolean taken = req.num("sub_task_status", 2) == 1;
        req.db.list("live_rain_taken").add(Js.obj("uid", user.get("uid"), "turn_id", turn.get("turn_id"), "received", taken));
        if (taken) {
            long now = System.currentTimeMillis();
            req.db.list("inv_cards").add(Js.obj("userCardId", req.db.nextId("inv_cards", "userCardId"), "uid", user.get("uid"), "cardType", 1, "bizType", 1, "title", "请柬模板卡",
                    "getDate", now, "expireDate", now + Js.num(turn, "card_days") * 24 * 3600 * 1000, "used", false));
        }
        return null;
    }

    private static boolean rainTaken(Req req, JsonObject user, String turnId) {
        return !Js.where(req.db.list("live_rain_taken"), x -> Js.same(x, "uid", Js.str(user, "uid")) && Js.same(x, "turn_id", turnId)).isEmpty();
    }

    /** A task done: a red-packet turn (sub_task_id) is taken once and pays its turn_cash (CompleteRainTaskResult); other tasks are acknowledged. */
    private static Object performTask(Req req) {
        String turnId = req.str("sub_task_id");
        if (turnId == null) {  // a task of the room done once more (strategy_id): each of the user's taken tasks of that kind advances
            JsonObject user = req.user();
            String roomId = req.str("live_roomid");
            if (user != null) for (JsonObject t : Js.where(req.db.list("live_tasks"), t -> Js.same(t, "live_roomid", roomId) && Js.same(t, "strategy_id", req.str("strategy_id")))) {
                JsonObject p = progress(req, user, t);
                if (p != null) p.addProperty("progress", Math.min(Js.num(t, "strategy_condition"), Js.num(p, "progress") + 1));
            }
            return Js.obj("toastMsg", "任务已完成");
        }
        JsonObject user = req.needUser();
        JsonObject turn = req.db.get("live_rain_turns", "turn_id", turnId);
        if (rainTaken(req, user, turnId)) throw new Fail(Fail.ARGS_ERROR, "本轮红包已领取");
        req.db.list("live_rain_taken").add(Js.obj("uid", user.get("uid"), "turn_id", turnId));
        return Js.obj("ret", Js.obj("turn_cash", turn.get("turn_cash")));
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
        info.addProperty("push_url", Js.str(room, "pull_url"));
        info.addProperty("play_url", Js.str(room, replay ? "vod_url" : "pull_url"));
        info.addProperty("pull_url", Js.str(room, "pull_url"));
        info.addProperty("is_play", replay ? 0 : 1);
        info.addProperty("live_status", status(room));
        info.addProperty("share_url", "ciw://live/pull-room?live_roomid=" + id);
        JsonObject current = currentInfo(req, room);
        for (String k : new String[]{"im_num", "im_name", "im_icon", "store_url", "im_url"}) info.add(k, current.get(k));
        List<JsonObject> tasks = Js.where(req.db.list("live_tasks"), t -> Js.same(t, "live_roomid", id));
        return Js.obj("live_room_info", info,
                "task_box", tasks.isEmpty() ? null : Js.obj("act_ad_type", 2, "act_ad_name", "直播任务", "content", "完成任务可抽奖", "live_roomid", id,
                        "act_ad_icon", "/img/task-" + id + ".png", "act_ad_icon2", "/img/task-" + id + ".png"),
                "anchor", room.get("anchor"),
                "chat_room_info", Js.obj("valid", true, "roomid", room.get("chat_roomid"), "name", room.get("live_name")),
                "counter", Js.obj("live_roomid", Js.num(room, "live_roomid"), "views", Js.num(room, "views"), "likes", Js.num(room, "likes"), "rss_nums", String.valueOf(Js.num(room, "rss_nums"))),
                "viewer", Js.obj("role_id", 0, "ass_type", 0),
                "act_box", actBox(req, id),
                "count_down_box", Js.where(req.db.list("live_rain_turns"), t -> Js.same(t, "live_roomid", id)).isEmpty() ? null
                        : Js.obj("act_ad_type", 1, "act_ad_icon", "/img/rain-" + id + ".png", "act_ad_icon2", "/img/reward-" + id + ".png"),
                "show_shop_bag", Js.obj("show_coupon", !goods(req, id, "coupon").isEmpty(),
                        "show_product", !goods(req, id, "product").isEmpty(), "show_album", !goods(req, id, "album").isEmpty()));
    }

    /** ActBoxVo: the room's lottery entry (act_ad_type 2 opens it in the room), or none. */
    private static JsonObject actBox(Req req, String roomId) {
        for (JsonObject l : Js.where(req.db.list("live_lotteries"), l -> Js.same(l, "live_roomid", roomId))) {
            return Js.obj("act_ad_type", 2, "act_ad_icon", "/img/lottery-" + roomId + ".png", "act_rel_id", l.get("act_rel_id"));
        }
        return null;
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
