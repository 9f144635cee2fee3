// Stand-in for the app's server: the launch and app-wide endpoints (loading/api, api/ApiManagerImpl, componentservice/api), the task centre's browse tasks finished.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Binds each server path to a handler; the handlers read the config, lists and users in req.db,
 * and a few of them also add records there before returning JSON.
 */
final class AppArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        // These routes pass config entries through unchanged, so the client gets exactly the
        // stored shape; Gson's get gives null for a key that is absent.
        r.put("base/get-image-ratio", req -> req.db.config().get("image_ratio"));
        r.put("common/get-forced-login", req -> req.db.config().get("forced_login"));
        r.put("common/tabbar/get-tabbar", req -> Js.obj("tabbar", req.db.config().get("tabbar"), "dynamic_switch", 0));
        r.put("app/shortcuts", req -> Js.obj("list", req.db.config().get("shortcuts")));
        r.put("common/app/get-lead", AppArea::lead);
        // banners runs twice here and builds the filtered list twice; only the first matching
        // home_dialog banner is sent, and an empty object is sent when none match.
        r.put("common/get-home-dialog-ad", req -> banners(req, "home_dialog").isEmpty() ? new JsonObject() : ad(banners(req, "home_dialog").get(0)));
        r.put("common/app/get-newest-version", AppArea::version);
        r.put("common/app/post-install", req -> Js.obj("client_id", req.need("machine_id", "client_id"), "about_us", Js.str(req.db.config(), "about_us")));
        r.put("common/app/post-idfa-jihuo", req -> Js.obj("device_id", req.str("device_id", "idfa", "oaid")));
        r.put("user/sdk/post-app", req -> Js.obj("saved", true));
        r.put("common/app/post-feedback", AppArea::feedback);
        r.put("im/common/url-conf", req -> req.db.config().get("url_conf"));
        r.put("mobile/get-page-skin", req -> req.db.config().get("skin"));
        r.put("base/deeplink/get", req -> req.db.get("deeplinks", "key", req.need("deepLinkKey")));
        r.put("im/get-index/config/appBouncedRecord", req -> Js.obj("recorded", true));
        r.put("aso/notify/post-push-switch", AppArea::pushSwitch);
        r.put("activityapi/task/finish-task", AppArea::finishTask);
        r.put("app/remind/get-info", req -> Js.obj("remind_info", Js.obj("title", "打开通知", "subtitle", "及时收到优惠和消息",
                "img", req.db.img("remind"), "cycleTime", "7", "type", req.str("type"), "point", req.str("point"), "maxCount", "3")));
    }

    /**
     * A banner counts only when both its position and its city_id match, so a banner stored for
     * another city never shows up here.
     */
    private static List<JsonObject> banners(Req req, String position) {
        String city = req.cityId();
        return Js.where(req.db.list("banners"), b -> Js.same(b, "position", position) && Js.same(b, "city_id", city));
    }

    /**
     * The image goes out under both img_url and img, so a client reading either key gets it.
     */
    private static JsonObject ad(JsonObject b) {
        return Js.obj("id", b.get("id"), "title", b.get("title"), "img_url", b.get("img"), "img", b.get("img"), "link", b.get("link"));
    }

    /** Splash ads (DataVo.lead) of the request's city. */
    private static Object lead(Req req) {
        // Splash entries never carry video: all three video fields are empty strings.
        JsonArray lead = new JsonArray();
        for (JsonObject b : banners(req, "lead")) {
            lead.add(Js.obj("img_url", b.get("img"), "link", b.get("link"), "title", b.get("title"), "video_url", "", "video_link", "", "video_end_time", ""));
        }
        return Js.obj("lead", lead);
    }

    /** VersionVo: update=1 when the client's version is older than the newest one (a gray release where it lists the request's city). */
    private static Object version(Req req) {
        // deepCopy keeps the addProperty("update") call below from writing into the stored config.
        JsonObject v = req.db.config().getAsJsonObject("version").deepCopy();
        // The first gray row for the request's city replaces the whole version object; its city_id
        // is dropped so it is not sent to the client.
        JsonObject gray = Js.where(req.db.list("version_grays"), g -> Js.same(g, "city_id", req.cityId())).stream().findFirst().orElse(null);
        if (gray != null) {
            v = gray.deepCopy();
            v.remove("city_id");
        }
        // The client's version comes from the type or version parameter, with the app-version
        // header as a fallback; when none of them is present, update stays 0.
        String client = req.str("type", "version");
        if (client == null || client.isEmpty()) client = req.headers.getFirst("app-version");
        v.addProperty("update", client != null && compare(client, Js.str(v, "version")) < 0 ? 1 : 0);
        return v;
    }

    /**
     * Compares dotted versions one number at a time, and a missing part counts as 0: "1.2" against
     * "1.10" compares 2 with 10 and gives -1, while "1.2" against "1.2.0" gives 0.
     */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /**
     * Non-digits are removed first, so "3b" reads as 3; a part with no digits, or one too large
     * for an int, reads as 0.
     */
    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object feedback(Req req) {
        JsonObject u = req.user();
        // Feedback without a signed-in user is saved with uid 0.
        JsonObject f = Js.obj("id", req.db.nextId("feedbacks", "id"), "uid", u == null ? 0 : Js.num(u, "uid"),
                "content", req.need("content"), "contact", req.str("contact", "phone", "mobile"));
        // The object that is stored is also the one returned, so the reply shows its new id.
        req.db.list("feedbacks").add(f);
        return f;
    }

    /**
     * TaskCompleteResult: a browse task of the task centre (task_id of activ_id, its sub_task_num items) finished on one item (item_id):
     * kept once an item; how many of its items the user has finished.
     */
    private static Object finishTask(Req req) {
        JsonObject u = req.needUser();
        String task = req.need("task_id");
        // With no sub_task_num the task counts as having one item.
        long of = req.num("sub_task_num", 1);
        // The uid/task/item key records each item only once per user, so repeat calls do not raise
        // the count.
        String key = Js.str(u, "uid") + "/" + task + "/" + req.need("item_id");
        if (req.db.find("task_finishes", "key", key) == null) req.db.list("task_finishes").add(Js.obj("key", key, "uid", u.get("uid"), "task_id", task, "activ_id", req.str("activ_id")));
        // Counts all of this user's finishes for the task, whatever their activ_id, then caps the
        // count at sub_task_num: with sub_task_num 3 and five items finished, the reply is 3 of 3.
        long done = Js.where(req.db.list("task_finishes"), f -> Js.same(f, "uid", Js.str(u, "uid")) && Js.same(f, "task_id", task)).size();
        return Js.obj("activtask", Js.obj("finish_sub_task_num", Math.min(done, of), "sub_task_num", of));
    }

    /** PushStatusVo: is_modify=1 stores the sent push_switch (1 on, 2 off) on the user; the stored value is returned. */
    private static Object pushSwitch(Req req) {
        JsonObject u = req.needUser();
        // The switch is stored only when is_modify is set; either way the reply carries the user's
        // stored value.
        if (req.flag("is_modify")) u.addProperty("push_switch", req.need("push_switch"));
        return Js.obj("push_switch", Js.str(u, "push_switch"));
    }
}
