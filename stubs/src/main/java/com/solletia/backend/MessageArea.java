// Stand-in for the app's server: the message centre (message/notice: the user's message groups with their unread counts, one group's messages paged by id; reading a page marks its messages read), the user's chat account, team ids with an advisor, a store or a store's master (each team made on the IM stand-in with its name, icon and extension), the advisor allocated, and where a chat was entered from with what it was about (entrance, tip, first greeting, an advisor's out-of-hours reply, a store's delayed message, each kept), and the report entries of the advisor's chat: the expo gift and the licence plate reported from it.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.local.LocalStore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageArea implements Area {
    static final int PAGE = 20;

    @Override
    public void register(Map<String, Handler> r) {
        r.put("message/notice/get-c-cate-list", MessageArea::groups);
        r.put("message/notice/get-paged-notices", MessageArea::page);
        r.put("message/notice/get-c-unread-num", req -> {
            long n = req.user() == null ? 0 : unread(req, req.user(), null).size();
            return Js.obj("total", n, "num", n); // UnReadMessageVo (bbs) reads num
        });
        r.put("im/user/addAndGetAccId", MessageArea::account);
        r.put("im/user/getAccId", MessageArea::account);  // the same account, asked for at start by a user already logged in
        r.put("im/staff/get-allocated-staff", req -> {  // AllocatedCounselorVo: the advisor the user was given (the one of the user's last advisor team, else the first)
            JsonObject u = req.needUser();
            List<JsonObject> teams = Js.where(req.db.list("im_cs_teams"), t -> Js.same(t, "uid", Js.str(u, "uid")));
            JsonObject team = teams.isEmpty() ? null : teams.get(teams.size() - 1);
            JsonObject s = team == null ? req.db.list("im_staff").get(0).getAsJsonObject() : req.db.get("im_staff", "staffUserId", Js.str(team, "staffUserId"));
            return Js.obj("teamId", team == null ? null : team.get("teamId"), "staffName", s.get("staffUserName"), "staffLogo", s.get("logo"),
                    "staffUserId", s.get("staffUserId"), "staffAccid", s.get("specifiedStaffAccId"), "specifiedStaffAccId", s.get("specifiedStaffAccId"));
        });
        r.put("im/staff/post-non-working-period-trigger", req -> {  // a message to an advisor out of work hours: the advisor's auto reply is due, once a team a day
            JsonObject u = req.needUser();
            String key = Js.str(u, "uid") + "/" + req.need("teamId") + "/" + java.time.LocalDate.now();
            if (req.db.find("im_auto_replies", "key", key) == null) req.db.list("im_auto_replies").add(Js.obj("key", key, "teamId", req.str("teamId")));
            return true;
        });
        r.put("im/store/customer-entrance-tip", req -> {  // what a chat with a store was opened about (contentId of sendType), kept for the store
            JsonObject u = req.needUser();
            req.db.list("im_entrance_tips").add(Js.obj("uid", u.get("uid"), "teamId", req.need("teamId"), "contentId", req.need("contentId"), "sendType", req.num("sendType", 0)));
            return true;
        });
        r.put("im/store/first-greeting", req -> {  // the store's (or its master's) greeting on the user's first chat with it, once a team
            JsonObject u = req.needUser();
            String key = Js.str(u, "uid") + "/" + req.need("teamId");
            if (req.db.find("im_greetings", "key", key) == null) {
                req.db.list("im_greetings").add(Js.obj("key", key, "teamId", req.str("teamId"), "storeOperatorId", req.str("storeOperatorId"), "storeMasterId", req.str("storeMasterId"), "fromSource", req.str("fromSource")));
            }
            return true;
        });
        r.put("im/groupMessage/preDelayTask", req -> {  // a store's chat tip popped up on its page: its delayed group message to the user is planned, once a store
            JsonObject u = req.needUser();
            String key = Js.str(u, "uid") + "/" + req.db.get("stores", "id", req.need("storeId")).get("id").getAsString();
            if (req.db.find("im_delay_tasks", "key", key) == null) req.db.list("im_delay_tasks").add(Js.obj("key", key, "formSource", req.str("formSource")));
            return true;
        });
        r.put("im/staff/post-addteam", req -> {  // CustomerServiceVo: the user's team with the advisor named (staffUserId) or the first one
            JsonObject u = req.needUser();
            String id = req.str("staffUserId");
            JsonObject s = id == null || id.isEmpty() ? req.db.list("im_staff").get(0).getAsJsonObject() : req.db.get("im_staff", "staffUserId", id);
            JsonObject o = Js.pick(s, "logo", "name", "staffUserName", "staffUserTitle", "specifiedStaffAccId");
            o.addProperty("teamId", "cs-" + Js.str(s, "staffUserId") + "-" + Js.str(u, "uid"));
            req.db.list("im_cs_teams").add(Js.obj("uid", u.get("uid"), "staffUserId", s.get("staffUserId"), "teamId", o.get("teamId")));
            LocalStore.get().createTeam(Js.str(o, "teamId"), Js.str(s, "staffUserName"), Js.str(s, "logo"),
                    Js.obj("gt", 0, "uid", u.get("uid"), "wp", s.get("wp")).toString());  // ExtentionTeamInfoVo: a customer-service team, the advisor's work hours
            return o;
        });
        r.put("im/store/addTeamId", MessageArea::storeTeam);
        r.put("im/store/master/addTeam", req -> {  // the user's team with the store, its master (masterId, one of the store's) added to it
            JsonObject master = req.db.get("mall_store_masters", "storeMasterId", req.need("masterId"));
            if (!Js.same(master, "storeId", req.need("storeId"))) throw new Fail(Fail.NOT_FOUND, "该门店没有这位老师");
            String team = storeTeam(req);
            if (req.db.find("im_team_masters", "key", team + "/" + Js.str(master, "storeMasterId")) == null) {
                req.db.list("im_team_masters").add(Js.obj("key", team + "/" + Js.str(master, "storeMasterId"), "teamId", team, "storeMasterId", master.get("storeMasterId")));
            }
            return team;
        });
        r.put("im/team/v2/get-userlist", req -> {  // IMTeamUserInfoResult: the members of one of the user's teams (the user and the store or advisor), by chat account
            JsonObject u = req.needUser();
            String team = req.need("teamId");
            String[] part = team.split("-");
            if (part.length != 3 || !part[2].equals(Js.str(u, "uid"))) throw new Fail(Fail.NOT_FOUND, "群聊不存在");
            JsonObject a = req.db.find("im_accounts", "uid", Js.str(u, "uid"));
            JsonArray members = new JsonArray();
            members.add(Js.obj("accId", a == null ? "hbh" + Js.str(u, "uid") : Js.str(a, "accid"), "name", u.get("uname"), "logo", u.get("avatar")));
            if (part[0].equals("store")) {
                JsonObject store = req.db.get("stores", "id", part[1]);
                JsonObject tip = req.db.find("mall_im_tips", "store_id", part[1]);
                members.add(Js.obj("accId", tip == null ? "store-" + part[1] : Js.str(tip, "accid"), "name", store.get("name"), "logo", store.get("logo")));
            } else {
                JsonObject staff = req.db.get("im_staff", "staffUserId", part[1]);
                members.add(Js.obj("accId", staff.get("specifiedStaffAccId"), "name", staff.get("staffUserName"), "logo", staff.get("logo")));
            }
            return Js.obj("teamUserListList", members, "storeNotice", 0);
        });
        r.put("im/before-chat", req -> {  // NewSessionVo: whether the user opens this team's chat for the first time (kept)
            JsonObject u = req.needUser();
            String key = Js.str(u, "uid") + "/" + req.need("teamId");
            boolean first = req.db.find("im_sessions", "key", key) == null;
            if (first) req.db.list("im_sessions").add(Js.obj("key", key));
            return Js.obj("newSession", first);
        });
        r.put("im/chat/get-chat-funcs-cfgs", req -> {  // List<CmsActionVo>: the chat's extra function buttons (seed im_chat_funcs)
            req.needUser();
            req.need("teamId");
            return req.db.list("im_chat_funcs");
        });
        r.put("im/report/entrance", req -> {  // where a chat was entered from, kept
            JsonObject u = req.needUser();
            req.db.list("im_entrances").add(Js.obj("uid", u.get("uid"), "teamId", req.str("teamId"), "entranceType", req.str("entranceType"), "targetId", req.str("targetId")));
            return true;
        });
        r.put("renqiclientapi/im/get-report-entrance", req -> {  // ReportEntranceVo: the report entries of the advisor's chat (seed im_report_btns)
            req.needUser();
            return Js.obj("report_btns", req.db.list("im_report_btns"));
        });
        r.put("renqiclientapi/im/gift/post-report", req -> {  // the expo gift a user reports from the advisor's chat, kept
            JsonObject u = req.needUser();
            req.db.list("gift_reports").add(Js.obj("uid", u.get("uid"), "time", System.currentTimeMillis() / 1000));
            return true;
        });
        r.put("renqiclientapi/im/park/post-report", req -> {  // the licence plate a user reports from the chat for the expo's car park
            JsonObject u = req.needUser();
            String plate = req.need("plate_number");
            if (plate.length() < 7) throw new Fail(Fail.ARGS_ERROR, "车牌号格式错误");
            req.db.list("park_reports").add(Js.obj("uid", u.get("uid"), "plate_number", plate, "time", System.currentTimeMillis() / 1000));
            return true;
        });
    }

    /** UserAccIdVo: the user's chat account and token, made on the first call and kept. */
    private static Object account(Req req) {
        JsonObject u = req.needUser();
        JsonObject a = req.db.find("im_accounts", "uid", Js.str(u, "uid"));
        if (a == null) {
            a = Js.obj("uid", u.get("uid"), "accid", "hbh" + Js.str(u, "uid"), "token", java.util.UUID.randomUUID().toString());
            req.db.list("im_accounts").add(a);
        }
        return Js.pick(a, "accid", "token");
    }

    /** The team id of the user with a store (storeId, else storeOperatorId), made on the IM stand-in; an unknown store is not found. */
    private static String storeTeam(Req req) {
        JsonObject u = req.needUser();
        JsonObject store = req.db.get("stores", "id", req.need("storeId", "storeOperatorId"));
        String team = "store-" + Js.str(store, "id") + "-" + Js.str(u, "uid");
        LocalStore.get().createTeam(team, Js.str(store, "name"), Js.str(store, "logo"),
                Js.obj("gt", 2, "storeId", Js.num(store, "id"), "industryCateId", Js.num(store, "industry_id")).toString());  // ExtentionTeamInfoVo: a store's team
        return team;
    }

    /** The user's messages of the group ids (all groups when null), newest first. */
    private static List<JsonObject> of(Req req, JsonObject u, Set<String> groups) {
        List<JsonObject> out = Js.where(req.db.list("message_notices"), n -> Js.same(n, "uid", Js.str(u, "uid"))
                && (groups == null || groups.contains(Js.str(n, "ncate_id"))));
        out.sort(Comparator.comparingLong((JsonObject n) -> Js.num(n, "notice_id")).reversed());
        return out;
    }

    private static List<JsonObject> unread(Req req, JsonObject u, Set<String> groups) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : of(req, u, groups)) if (!Js.same(n, "read_status", "1")) out.add(n);
        return out;
    }

    /** A group's id with its related ids ("3,4"). */
    private static Set<String> ids(String id, String related) {
        Set<String> s = new HashSet<>();
        s.add(id);
        if (related != null) for (String x : related.split(",")) if (!x.isBlank()) s.add(x.trim());
        return s;
    }

    /** MessageCenterListResult: every group, its newest message as summary, and how many of its messages are unread. */
    private static Object groups(Req req) {
        JsonObject u = req.needUser();
        JsonArray list = new JsonArray();
        for (JsonObject c : Js.where(req.db.list("message_cates"), c -> true)) {
            Set<String> g = ids(Js.str(c, "ncate_id"), Js.str(c, "related_ids"));
            List<JsonObject> mine = of(req, u, g);
            JsonObject item = c.deepCopy();
            int n = unread(req, u, g).size();
            item.addProperty("unread_num", n);
            item.addProperty("have_new", n > 0);
            if (!mine.isEmpty()) {
                item.add("desc", mine.get(0).get("title"));
                item.add("create_time", mine.get(0).get("create_time"));
            }
            list.add(item);
        }
        return Js.obj("list", list, "official_notices", req.db.list("message_official_notices"));
    }

    /** MessageListVo: the group's messages older than max_id (-1: the newest), a page of them; they count as read from now on. */
    private static Object page(Req req) {
        JsonObject u = req.needUser();
        long max = req.num("max_id", -1);
        List<JsonObject> all = new ArrayList<>();
        String id = req.need("ncate_id");
        String related = req.str("related_ids");
        if (related == null || related.isEmpty()) related = Js.str(req.db.find("message_cates", "ncate_id", id), "related_ids");
        for (JsonObject n : of(req, u, ids(id, related))) {
            if (max < 0 || Js.num(n, "notice_id") < max) all.add(n);
        }
        List<JsonObject> page = all.subList(0, Math.min(PAGE, all.size()));
        JsonArray data = new JsonArray();
        for (JsonObject n : page) {
            data.add(n.deepCopy());
            n.addProperty("read_status", "1");
        }
        long min = page.isEmpty() ? max : Js.num(page.get(page.size() - 1), "notice_id");
        return Js.obj("min_id", min, "num", String.valueOf(unread(req, u, null).size()), "data", data, "is_end", all.size() <= PAGE);
    }
}
