// Stand-in for the older program's server (com.obnolin.jhgl): its bride-say community, served with JhglArea's envelope and signature check.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older program's bride-say posts (tab 4) from the seed's jhgl_shuos: the feed (banners, tags, essence, latest in
 * pages, _pn from 0), a label or tag page's posts, a post's detail with its comments, likes (a second like takes it back), comments and replies
 * (kept in jhgl_shuo_posts, and a message to the post's author in jhgl_shuo_messages), deleting one's own comment or
 * post, the message list of the user, cleared up to the last message read, and a user's home (their posts by
 * category, their wedding name and date, kept in jhgl_shuo_wednames); a post published with its uploaded pictures is kept;
 * a topic's page with its posts.
 */
final class JhglSayArea implements Area {

    @Override
    public void register(Map<String, Handler> routes) {
        JhglArea.api(routes, "GET", "/user/shuo/home", req -> {
            JsonObject viewer = JhglArea.user(req);
            List<JsonObject> all = new ArrayList<>();
            List<JsonObject> essence = new ArrayList<>();
            for (JsonObject s : shuos(req)) {
                all.add(selected(req, s, viewer));
                if ("1".equals(Js.str(s, "is_essense"))) essence.add(selected(req, s, viewer));
            }
            int size = (int) Math.max(1, req.num("_sz", 20));
            int page = (int) Math.max(0, req.num("_pn", 0));
            int from = Math.min(all.size(), page * size);
            JsonObject home = req.db.config().getAsJsonObject("jhgl_shuo_home").deepCopy();
            home.addProperty("total", all.size());
            home.add("essense_data", Js.arr(page == 0 ? essence : List.of()));
            home.add("data", Js.arr(all.subList(from, Math.min(all.size(), from + size))));
            return home;
        });
        // A label page's posts: the essence (shuo_type "essense"), or those of a category or tag, newest first.
        JhglArea.api(routes, "GET", "/user/shuo/shuos", req -> {
            JsonObject viewer = JhglArea.user(req);
            String cate = req.str("cate_id");
            String tag = req.str("tag_id");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject s : shuos(req)) {
                if ("essense".equals(req.str("shuo_type")) && !"1".equals(Js.str(s, "is_essense"))) continue;
                if (cate != null && !cate.isEmpty() && !Js.same(s, "cate_id", cate)) continue;
                if (tag != null && !tag.isEmpty() && (s.getAsJsonArray("tag_ids") == null || !s.getAsJsonArray("tag_ids").toString().contains("\"" + tag + "\""))) continue;
                hits.add(selected(req, s, viewer));
            }
            int size = (int) Math.max(1, req.num("_sz", 20));
            int from = (int) Math.min(hits.size(), Math.max(0, req.num("_pn", 0)) * size);
            return Js.obj("total", hits.size(), "data", Js.arr(hits.subList(from, Math.min(hits.size(), from + size))),
                    "shuo_rule", req.db.config().getAsJsonObject("jhgl_shuo_home").get("shuo_rule"));
        });
        // A tag's page: its essence posts first, then all its posts in pages.
        JhglArea.api(routes, "GET", "/user/shuo/new/tag/shuo", req -> {
            JsonObject viewer = JhglArea.user(req);
            String tag = "\"" + req.need("tag_id") + "\"";
            List<JsonObject> all = new ArrayList<>();
            List<JsonObject> essence = new ArrayList<>();
            for (JsonObject s : shuos(req)) {
                if (s.getAsJsonArray("tag_ids") == null || !s.getAsJsonArray("tag_ids").toString().contains(tag)) continue;
                all.add(selected(req, s, viewer));
                if ("1".equals(Js.str(s, "is_essense"))) essence.add(selected(req, s, viewer));
            }
            int size = (int) Math.max(1, req.num("_sz", 20));
            int page = (int) Math.max(0, req.num("_pn", 0));
            int from = Math.min(all.size(), page * size);
            return Js.obj("total", all.size(), "essense_data", Js.arr(page == 0 ? essence : List.of()),
                    "data", Js.arr(all.subList(from, Math.min(all.size(), from + size))));
        });
        JhglArea.api(routes, "GET", "/user/shuo/shuo/detail", req -> {
            JsonObject viewer = JhglArea.user(req);
            JsonObject s = shuo(req);
            JsonObject vo = selected(req, s, viewer);
            JsonObject detail = Js.obj("shuo_content", Js.str(s, "content"), "shuo_status", "1", "allow_modify",
                    viewer != null && Js.same(viewer, "uid", Js.str(s, "uid")) ? 1 : 0, "is_daren", "0", "is_essense", Js.str(s, "is_essense"),
                    "shuo_type", "1", "create_time", Js.str(s, "create_time"), "support_num", Js.num(vo, "support_num"),
                    "is_support", Js.num(vo, "is_support"), "shuo_img_type", Js.str(vo, "shuo_img_type"), "shuo_img_num", Js.str(vo, "shuo_img_num"),
                    "user_info", vo.get("user_info"), "store_prices", new JsonArray());
            detail.add("shuo_imgs", vo.get("shuo_imgs"));
            return Js.obj("shuo_detail", detail, "supports", vo.get("supports"), "data", vo.get("posts"),
                    "share_content", Js.obj("title", "新娘说", "content", Js.str(s, "content"), "url", req.db.base + JhglArea.PREFIX + "/shuo/" + Js.str(s, "shuo_id")));
        });
        JhglArea.api(routes, "POST", "/user/shuo/support", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject s = shuo(req);
            JsonArray supports = req.db.list("jhgl_shuo_supports");
            for (JsonElement e : supports) {
                JsonObject like = e.getAsJsonObject();
                if (Js.same(like, "shuo_id", Js.str(s, "shuo_id")) && Js.same(like, "uid", Js.str(user, "uid"))) {
                    supports.remove(e);
                    return Js.obj("status", "ok", "msg", "已取消赞", "shuo", selected(req, s, user));
                }
            }
            supports.add(Js.obj("shuo_id", Js.str(s, "shuo_id"), "uid", Js.str(user, "uid")));
            message(req, s, user, "2", null, null);
            return Js.obj("status", "ok", "msg", "点赞成功", "shuo", selected(req, s, user));
        });
        // USER_ADD_POST comments on a post (shuo_id); USER_ADD_COMMENT replies to a comment (post_id).
        JhglArea.api(routes, "POST", "/user/add/post", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject s = shuo(req);
            return comment(req, s, user, null);
        });
        JhglArea.api(routes, "POST", "/user/add/comment", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject to = req.db.find("jhgl_shuo_posts", "post_id", req.need("post_id"));
            if (to == null) throw new JhglArea.Err("hapn.u_notfound");
            return comment(req, req.db.find("jhgl_shuos", "shuo_id", Js.str(to, "shuo_id")), user, to);
        });
        JhglArea.api(routes, "POST", "/user/delete/comment", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject post = req.db.find("jhgl_shuo_posts", "post_id", req.need("post_id"));
            if (post == null) throw new JhglArea.Err("hapn.u_notfound");
            if (!Js.same(post, "uid", Js.str(user, "uid"))) throw new JhglArea.Err("hapn.u_power");
            req.db.list("jhgl_shuo_posts").remove(post);
            return Js.obj("status", "ok", "msg", "删除成功", "shuo", selected(req, req.db.find("jhgl_shuos", "shuo_id", Js.str(post, "shuo_id")), user));
        });
        JhglArea.api(routes, "POST", "/user/shuo/delete", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject s = shuo(req);
            if (!Js.same(s, "uid", Js.str(user, "uid"))) throw new JhglArea.Err("hapn.u_power");
            req.db.list("jhgl_shuos").remove(s);
            return Js.obj("status", "ok", "msg", "删除成功");
        });
        // A user's bride-say home: their posts (of one category when cate_id names one), newest first in pages, their
        // categories with counts (the two largest as hot), their wedding name and whether the viewer may edit it.
        JhglArea.api(routes, "GET", "/user/shuo/user/shuo", req -> {
            JsonObject viewer = JhglArea.user(req);
            String uid = req.need("uid");
            String cate = req.str("cate_id");
            List<JsonObject> hits = new ArrayList<>();
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject s : shuos(req)) {
                if (!Js.same(s, "uid", uid)) continue;
                counts.merge(Js.str(s, "cate_id"), 1, Integer::sum);
                if (cate == null || cate.isEmpty() || "0".equals(cate) || Js.same(s, "cate_id", cate)) hits.add(selected(req, s, viewer));
            }
            List<JsonObject> cates = new ArrayList<>();
            for (JsonElement e : req.db.config().getAsJsonArray("jhgl_shuo_cates")) {
                JsonObject c = e.getAsJsonObject();
                Integer n = counts.get(Js.str(c, "cate_id"));
                if (n != null) cates.add(Js.obj("cate_id", Js.str(c, "cate_id"), "cate_name", Js.str(c, "cate_name"), "cate_img", "", "shuo_num", String.valueOf(n)));
            }
            List<JsonObject> hot = new ArrayList<>(cates);
            hot.sort((a, b) -> Integer.parseInt(Js.str(b, "shuo_num")) - Integer.parseInt(Js.str(a, "shuo_num")));
            JsonObject info = userInfo(req, uid);
            JsonObject wed = req.db.find("jhgl_shuo_wednames", "uid", uid);
            int size = (int) Math.max(1, req.num("_sz", 20));
            int from = (int) Math.min(hits.size(), Math.max(0, req.num("_pn", 0)) * size);
            boolean own = viewer != null && Js.same(viewer, "uid", uid);
            return Js.obj("total", hits.size(), "data", Js.arr(hits.subList(from, Math.min(hits.size(), from + size))),
                    "cates", Js.arr(cates), "hot_cates", Js.arr(hot.size() >= 2 ? hot.subList(0, 2) : List.of()),
                    "allow_modify", own ? 1 : 0, "show_collect", own ? 0 : 1, "is_collect", JhglMineArea.collected(req, "7", uid) ? 1 : 0,
                    "user_info", Js.obj("user_name", Js.str(info, "user_name"), "user_img", Js.str(info, "user_img"),
                            "banner_img", req.db.img("jhgl-shuo-banner-" + uid), "wed_name", wed == null || !wed.has("wed_name") ? "" : Js.str(wed, "wed_name"), "wed_date", wed == null || !wed.has("wed_date") ? "" : Js.str(wed, "wed_date")),
                    "share_content", Js.obj("title", Js.str(info, "user_name") + "的新娘说", "content", "新娘说", "img_url", Js.str(info, "user_img"),
                            "link", req.db.base + JhglArea.PREFIX + "/shuo/user/" + uid));
        });
        JhglArea.api(routes, "POST", "/user/shuo/update/wedname", req -> {
            JsonObject user = JhglArea.login(req);
            String name = req.need("wed_name");
            JsonObject wed = req.db.find("jhgl_shuo_wednames", "uid", Js.str(user, "uid"));
            if (wed == null) req.db.list("jhgl_shuo_wednames").add(Js.obj("uid", Js.str(user, "uid"), "wed_name", name));
            else wed.addProperty("wed_name", name);
            return Js.obj("status", "ok", "msg", "修改成功");
        });
        // The user's wedding date (yyyy-M-d), shown on their home; a day already past is refused.
        JhglArea.api(routes, "POST", "/user/shuo/update/weddate", req -> {
            JsonObject user = JhglArea.login(req);
            String[] d = req.need("wed_date").split("-");
            java.time.LocalDate date;
            try {
                date = java.time.LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
            } catch (RuntimeException e) {
                throw new JhglArea.Err("hapn.u_input");
            }
            if (!date.isAfter(java.time.LocalDate.now())) throw new JhglArea.Err("hapn.u_input");
            JsonObject wed = req.db.find("jhgl_shuo_wednames", "uid", Js.str(user, "uid"));
            if (wed == null) req.db.list("jhgl_shuo_wednames").add(wed = Js.obj("uid", Js.str(user, "uid")));
            wed.addProperty("wed_date", date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth());
            return Js.obj("status", "ok", "msg", "婚期已修改");
        });
        // A topic's page (config jhgl_shuo_subjects): its picture and state, with the posts published to it, newest first in pages.
        JhglArea.api(routes, "GET", "/user/shuo/subject", req -> {
            JsonObject viewer = JhglArea.user(req);
            JsonObject subject = subject(req);
            String id = Js.str(subject, "subject_id");
            subject.remove("rule");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject s : shuos(req)) if (Js.same(s, "subject_id", id)) hits.add(selected(req, s, viewer));
            int size = (int) Math.max(1, req.num("_sz", 20));
            int from = (int) Math.min(hits.size(), Math.max(0, req.num("_pn", 0)) * size);
            subject.addProperty("total", hits.size());
            subject.add("data", Js.arr(hits.subList(from, Math.min(hits.size(), from + size))));
            return subject;
        });
        // A topic's ranking: the users who posted to it, most liked first (then most commented), with their counts.
        JhglArea.api(routes, "GET", "/user/shuo/subject/rank", req -> {
            JsonObject subject = subject(req);
            Map<String, int[]> counts = new LinkedHashMap<>();
            for (JsonObject s : shuos(req)) {
                if (!Js.same(s, "subject_id", Js.str(subject, "subject_id"))) continue;
                JsonObject vo = selected(req, s, null);
                int[] c = counts.computeIfAbsent(Js.str(s, "uid"), k -> new int[3]);
                c[0]++;
                c[1] += Js.num(vo, "support_num");
                c[2] += Js.num(vo, "post_num");
            }
            List<String> uids = new ArrayList<>(counts.keySet());
            uids.sort((a, b) -> counts.get(a)[1] != counts.get(b)[1] ? counts.get(b)[1] - counts.get(a)[1] : counts.get(b)[2] - counts.get(a)[2]);
            JsonArray users = new JsonArray();
            for (String uid : uids) {
                JsonObject u = userInfo(req, uid);
                int[] c = counts.get(uid);
                users.add(Js.obj("user_id", uid, "user_name", Js.str(u, "user_name"), "user_img", Js.str(u, "user_img"),
                        "shuos", String.valueOf(c[0]), "supports", String.valueOf(c[1]), "posts", String.valueOf(c[2])));
            }
            subject.addProperty("total", users.size());
            subject.add("data", users);
            return subject;
        });
        // A topic's rules (its config's rule: text and pictures) as the rule tab reads them.
        JhglArea.api(routes, "GET", "/user/shuo/subject/rule", req -> {
            JsonObject subject = subject(req);
            subject.add("new_subject_desc", subject.has("rule") ? subject.remove("rule") : new JsonArray());
            return subject;
        });
        // A post published from the queue (GetCitysService): its text and the pictures uploaded before it, newest in the feed.
        JhglArea.api(routes, "POST", "/tag/publish", req -> {
            JsonObject user = JhglArea.login(req);
            String content = req.need("content");
            JsonArray imgs = new JsonArray();
            for (int i = 0; req.str("pic_ids[" + i + "]") != null; i++) {
                JsonObject image = req.db.find("jhgl_images", "img_id", req.str("pic_ids[" + i + "]"));
                if (image == null) throw new JhglArea.Err("image.u_formatWrong");
                imgs.add(Js.str(image, "origin"));
            }
            String id = String.valueOf(req.db.nextId("jhgl_shuos", "shuo_id"));
            JsonObject shuo = Js.obj("shuo_id", id, "uid", Js.str(user, "uid"), "content", content, "create_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "is_essense", "0", "cate_id", "0", "tag_ids", new JsonArray(), "subject_id", req.str("subject_id"));
            shuo.add("imgs", imgs);
            req.db.list("jhgl_shuos").add(shuo);
            return Js.obj("shuo_id", id);
        });
        JhglArea.api(routes, "GET", "/bride/say/message/list", req -> {
            JsonObject user = JhglArea.login(req);
            List<JsonObject> mine = new ArrayList<>();
            long max = 0;
            for (JsonElement e : req.db.list("jhgl_shuo_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!Js.same(m, "to_uid", Js.str(user, "uid"))) continue;
                mine.add(0, m);
                max = Math.max(max, Js.num(m, "message_id"));
            }
            int size = (int) Math.max(1, req.num("_size", 20));
            int from = (int) Math.min(mine.size(), Math.max(0, req.num("_pn", 0)) * size);
            return Js.obj("total", mine.size(), "max_message_id", String.valueOf(max), "data", Js.arr(mine.subList(from, Math.min(mine.size(), from + size))));
        });
        JhglArea.api(routes, "POST", "/clear/bride/say/message/list", req -> {
            JsonObject user = JhglArea.login(req);
            long max = req.num("max_message_id", Long.MAX_VALUE);
            JsonArray messages = req.db.list("jhgl_shuo_messages");
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i).getAsJsonObject();
                if (Js.same(m, "to_uid", Js.str(user, "uid")) && Js.num(m, "message_id") <= max) messages.remove(i);
            }
            return Js.obj("status", "ok", "msg", "已清空");
        });
        // Collecting a user's bride-say (item_type 7) from their home, or taking it back: kept with the row my collections' tab reads.
        JhglArea.api(routes, "POST", "/user/shuo/collect", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            String author = req.need("collect_uid");
            List<JsonObject> posts = Js.where(req.db.list("jhgl_shuos"), o -> Js.same(o, "uid", author));
            if (posts.isEmpty() && req.db.find("users", "uid", author) == null) throw new JhglArea.Err("hapn.u_notfound");
            List<JsonObject> had = Js.where(req.db.list("jhgl_collects"), o -> Js.same(o, "uid", uid) && Js.same(o, "item_type", "7") && Js.same(o, "item_id", author));
            for (JsonObject c : had) req.db.list("jhgl_collects").remove(c);
            if (!had.isEmpty()) return Js.obj("status", "ok", "msg", "取消收藏成功", "is_collect", 0);
            long last = 0;
            for (JsonObject p : posts) last = Math.max(last, Js.num(p, "create_time"));
            JsonObject item = userInfo(req, author);
            item.addProperty("shuo_num", String.valueOf(posts.size()));
            item.addProperty("update_shuo_time", last == 0 ? "" : java.time.LocalDate.ofInstant(java.time.Instant.ofEpochSecond(last), java.time.ZoneId.systemDefault()).toString());
            req.db.list("jhgl_collects").add(Js.obj("uid", uid, "item_type", "7", "item_id", author, "item", item));
            return Js.obj("status", "ok", "msg", "收藏成功", "is_collect", 1);
        });
    }

    private static List<JsonObject> shuos(Req req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : req.db.list("jhgl_shuos")) all.add(0, e.getAsJsonObject());
        return all;
    }

    private static JsonObject shuo(Req req) {
        JsonObject s = req.db.find("jhgl_shuos", "shuo_id", req.need("shuo_id"));
        if (s == null) throw new JhglArea.Err("hapn.u_notfound");
        return s;
    }

    private static Object comment(Req req, JsonObject s, JsonObject user, JsonObject to) {
        String content = req.need("content");
        long id = req.db.nextId("jhgl_shuo_posts", "post_id");
        JsonObject post = Js.obj("post_id", String.valueOf(id), "shuo_id", Js.str(s, "shuo_id"), "uid", Js.str(user, "uid"), "content", content,
                "posted_uid", to == null ? "" : Js.str(to, "uid"), "create_time", String.valueOf(System.currentTimeMillis() / 1000));
        req.db.list("jhgl_shuo_posts").add(post);
        message(req, s, user, "1", String.valueOf(id), content);
        return Js.obj("status", "ok", "msg", "评论成功", "shuo", selected(req, s, user));
    }

    /** Tells a post's author of a comment (type 1) or a like (type 2) by someone else. */
    private static void message(Req req, JsonObject s, JsonObject from, String type, String postId, String content) {
        if (Js.same(s, "uid", Js.str(from, "uid"))) return;
        JsonObject first = firstImg(s);
        req.db.list("jhgl_shuo_messages").add(Js.obj("message_id", String.valueOf(req.db.nextId("jhgl_shuo_messages", "message_id")),
                "to_uid", Js.str(s, "uid"), "send_uid", Js.str(from, "uid"), "send_uid_uname", Js.str(from, "uname"),
                "send_user_img", req.db.img("avatar-" + Js.str(from, "uid")), "shuo_id", Js.str(s, "shuo_id"),
                "shuo_img", first == null ? "" : Js.str(first, "small_img"), "shuo_content", Js.str(s, "content"),
                "post_content", content, "post_id", postId, "message_type", type, "create_time", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    private static JsonObject firstImg(JsonObject s) {
        JsonArray imgs = s.getAsJsonArray("imgs");
        return imgs == null || imgs.isEmpty() ? null : img(imgs.get(0).getAsString());
    }

    /** A copy of the topic of subject_id (config jhgl_shuo_subjects) with the feed's rule link. */
    private static JsonObject subject(Req req) {
        String id = req.need("subject_id");
        for (JsonElement e : req.db.config().getAsJsonArray("jhgl_shuo_subjects")) {
            if (!Js.same(e.getAsJsonObject(), "subject_id", id)) continue;
            JsonObject subject = e.getAsJsonObject().deepCopy();
            subject.add("shuo_rule", req.db.config().getAsJsonObject("jhgl_shuo_home").get("shuo_rule"));
            return subject;
        }
        throw new JhglArea.Err("hapn.u_notfound");
    }

    private static JsonObject img(String url) {
        return Js.obj("app_img", url, "small_img", url, "big_img", url, "origin_img", url, "width", 640, "height", 480, "app_width", "640", "app_height", "480");
    }

    private static JsonObject userInfo(Req req, String uid) {
        JsonObject u = req.db.find("users", "uid", uid);
        String name = u == null ? "新娘" + uid : Js.str(u, "uname");
        return Js.obj("user_id", uid, "uid", uid, "user_name", name, "user_img", req.db.img("avatar-" + uid), "shuo_num", "0");
    }

    /** A post as the program's Selected reads it, with its likes and comments and whether the viewer liked it. */
    private static JsonObject selected(Req req, JsonObject s, JsonObject viewer) {
        String id = Js.str(s, "shuo_id");
        JsonArray supports = new JsonArray();
        int liked = 0;
        for (JsonElement e : req.db.list("jhgl_shuo_supports")) {
            JsonObject like = e.getAsJsonObject();
            if (!Js.same(like, "shuo_id", id)) continue;
            JsonObject u = userInfo(req, Js.str(like, "uid"));
            supports.add(Js.obj("user_id", Js.str(u, "user_id"), "user_name", Js.str(u, "user_name")));
            if (viewer != null && Js.same(like, "uid", Js.str(viewer, "uid"))) liked = 1;
        }
        JsonArray posts = new JsonArray();
        for (JsonElement e : req.db.list("jhgl_shuo_posts")) {
            JsonObject p = e.getAsJsonObject();
            if (!Js.same(p, "shuo_id", id)) continue;
            String to = Js.str(p, "posted_uid");
            posts.add(Js.obj("post_id", Js.str(p, "post_id"), "user_id", Js.str(p, "uid"), "user_name", Js.str(userInfo(req, Js.str(p, "uid")), "user_name"),
                    "content", Js.str(p, "content"), "posted_user_id", to, "posted_user_name", to == null || to.isEmpty() ? "" : Js.str(userInfo(req, to), "user_name"),
                    "create_time", Js.str(p, "create_time"), "time", Js.str(p, "create_time")));
        }
        JsonArray imgs = new JsonArray();
        JsonArray urls = s.getAsJsonArray("imgs");
        if (urls != null) for (JsonElement u : urls) imgs.add(img(u.getAsString()));
        JsonObject vo = Js.obj("shuo_id", id, "shuo_content", Js.str(s, "content"), "create_time", Js.str(s, "create_time"), "time", Js.str(s, "create_time"),
                "shuo_type", "1", "is_essense", Js.str(s, "is_essense"), "is_daren", "0", "cate_id", Js.str(s, "cate_id"),
                "shuo_img_type", imgs.size() == 1 ? "big" : "small", "shuo_img_num", String.valueOf(imgs.size()),
                "support_num", supports.size(), "is_support", liked, "post_num", posts.size(),
                "user_info", userInfo(req, Js.str(s, "uid")));
        vo.add("shuo_imgs", imgs);
        vo.add("supports", supports);
        vo.add("posts", posts);
        return vo;
    }
}
