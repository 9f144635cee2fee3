// Stand-in for the app's server: reviews of the comment module (comment/api: a store's review list, a review's detail, the publish template, publishing and editing, my reviews, my uploaded orders).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CommentArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("mall/dp/get-store-list", CommentArea::storeList);
        r.put("mall/dp/get-store-master-list", CommentArea::storeList);  // a master's reviews: those that name the master
        r.put("mall/dp/get-detail", req -> Js.obj("remarkInfo", detail(req, remark(req))));
        r.put("my/dpgift/get-detail", req -> {  // the gift page of one of my own reviews (seed dp_gifts names them)
            JsonObject u = req.needUser();
            JsonObject c = remark(req);
            if (!Js.same(c, "uid", Js.str(u, "uid"))) throw new Fail(Fail.SHOWN, "点评不存在");
            return Js.obj("remarkInfo", detail(req, c));
        });
        r.put("mall/dp/post-reply", CommentArea::reply);
        r.put("mall/dp/post-change-favour", CommentArea::favour);
        r.put("mall/dp/get-template", CommentArea::template);
        r.put("mall/dp/post-remark", CommentArea::publish);
        r.put("mall/dp/get-remark-content-detail", req -> {  // RemarkContentDetailResult: one of my reviews as the edit form shows it (its one content: remark_content_id is the review's id)
            JsonObject c = myRemark(req);
            JsonObject s = req.db.find("stores", "id", Js.str(c, "store_id"));
            JsonObject p = req.db.find("products", "id", Js.str(c, "product_id"));
            return Js.obj("title_info", Js.obj("title_name", s == null ? "" : Js.str(s, "name"), "logo", s == null ? "" : Js.str(s, "logo"),
                            "date_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Js.num(c, "time") * 1000)), "price", p == null ? "" : "¥" + Js.str(p, "price")),
                    "content_info", Js.obj("content", c.get("content"), "remark_content_id", c.get("remark_id"), "phase_type", "0", "score", c.get("score"),
                            "imgs", c.has("imgs") ? c.get("imgs") : new JsonArray(), "tags", new JsonArray()));
        });
        r.put("mall/dp/edit-remark-content", req -> {  // stores the edited text, score and pictures of one of my reviews; the app then opens the link
            JsonObject c = myRemark(req);
            String content = req.need("content");
            if (content.length() < 5) throw new Fail(Fail.ARGS_ERROR, "请至少输入5个字");
            c.addProperty("content", content);
            if (req.str("score") != null) c.addProperty("score", req.str("score"));
            if (req.params.has("imgs") && req.params.get("imgs").isJsonArray()) c.add("imgs", req.params.get("imgs"));
            return Js.obj("msg", "修改点评成功", "link", "ciw://mall/dp/get-detail?remark_id=" + Js.str(c, "remark_id"));
        });
        r.put("mall/dp/get-list-user-new", CommentArea::mine);
        r.put("mall/dp/get-dp-gift-order-list", CommentArea::uploaded);
        r.put("mall/dp/get-list-user-count", req -> {  // LableItemVo: the filter tab of my reviews with its count
            JsonObject u = req.needUser();
            return Js.arr(List.of(Js.obj("name", "全部", "type", 0, "total", mineOf(req, u).size())));
        });
        r.put("dp/get-banner", req -> new JsonArray());
        r.put("mall/dp/get-dp-reward-button", req -> Js.obj("isShow", false));
        r.put("mall/demand/get-dp-list-demand-button", req -> Js.obj("isShow", false));
    }

    /** The signed-in user's own review of the request's remark_content_id; another's or an unknown one is refused. */
    private static JsonObject myRemark(Req req) {
        JsonObject u = req.needUser();
        JsonObject c = req.db.find("comment_remarks", "remark_id", req.need("remark_content_id"));
        if (c == null || !Js.same(c, "uid", Js.str(u, "uid"))) throw new Fail(Fail.SHOWN, "点评不存在");
        return c;
    }

    /** The review of the request's remark_id; an unknown one is refused. */
    private static JsonObject remark(Req req) {
        JsonObject c = req.db.find("comment_remarks", "remark_id", req.need("remark_id"));
        if (c == null) throw new Fail(Fail.SHOWN, "点评不存在");
        return c;
    }

    /** CommentDetailData of one stored review: its author, its one content block, its counts. */
    private static JsonObject detail(Req req, JsonObject c) {
        JsonObject u = req.db.find("users", "uid", Js.str(c, "uid"));
        JsonObject content = Js.obj("phase_name", "点评", "content", c.get("content"), "score", c.get("score"),
                "remark_id", c.get("remark_id"), "store_id", c.get("store_id"), "type", "0",
                "imgs", c.has("imgs") ? c.get("imgs") : new JsonArray());
        JsonObject me = req.user();
        if (me != null && Js.same(c, "uid", Js.str(me, "uid"))) {  // its author may edit it
            content.add("btn_edit", Js.obj("name", "修改点评", "link", "ciw://mall/dp/get-template?type=1&remark_content_id=" + Js.str(c, "remark_id")));
        }
        JsonArray contents = new JsonArray();
        contents.add(content);
        JsonArray replies = new JsonArray();  // CommentReplyVo: the review's replies, oldest first, create_time as shown
        for (JsonObject r : Js.where(req.db.list("comment_replies"), r -> Js.same(r, "remark_id", Js.str(c, "remark_id")))) {
            JsonObject ru = req.db.find("users", "uid", Js.str(r, "uid"));
            replies.add(Js.obj("content", r.get("content"), "create_time", r.get("create_time"),
                    "user", Js.obj("uid", Js.str(r, "uid"), "name", ru == null ? "" : Js.str(ru, "uname"), "face_id", ru == null ? "" : Js.str(ru, "avatar"))));
        }
        String count = String.valueOf(replies.size());
        boolean liked = me != null && c.has("favour_uids") && c.getAsJsonArray("favour_uids").contains(new JsonPrimitive(Js.str(me, "uid")));
        return Js.obj("remark_id", c.get("remark_id"), "is_favour", liked ? "1" : "0", "time", Js.num(c, "time"),
                "favour_times", c.get("favour_times"), "reply_times", count, "reply_total", count, "type_name", c.get("type_name"),
                "template_id", c.get("template_id"), "type", "0", "item_id", c.get("remark_id"),
                "user", Js.obj("uid", Js.str(c, "uid"), "name", u == null ? "" : Js.str(u, "uname"), "face_id", u == null ? "" : Js.str(u, "avatar")),
                "contents", contents, "reply_list", replies);
    }

    /** CommentStoreDataList: a store's reviews, newest first, one page, filtered by label ("all" or a label value); a review still in audit (remark_status 0) shows only to its author. */
    private static Object storeList(Req req) {
        String master = req.str("store_master_id");
        if (master != null && req.db.find("mall_store_masters", "storeMasterId", master) == null) throw new Fail(Fail.SHOWN, "该老师不存在");
        String store = master != null ? null : req.need("store_id");
        String label = req.str("val");
        List<JsonObject> all = Js.where(req.db.list("comment_remarks"), c -> !Js.same(c, "remark_status", "0") && (master != null ? Js.same(c, "store_master_id", master) : Js.same(c, "store_id", store)));
        all.sort((a, b) -> Long.compare(Js.num(b, "time"), Js.num(a, "time")));
        List<JsonObject> picked = Js.where(Js.arr(all), c -> label == null || label.isEmpty() || "all".equals(label)
                || ("img".equals(label) && c.has("imgs") && c.getAsJsonArray("imgs").size() > 0));
        int withImgs = Js.where(Js.arr(all), c -> c.has("imgs") && c.getAsJsonArray("imgs").size() > 0).size();
        double sum = 0;
        for (JsonObject c : all) sum += Js.num(c, "score");
        JsonArray lists = new JsonArray();
        for (JsonObject c : Js.page(picked, req)) lists.add(detail(req, c));
        JsonArray labels = new JsonArray();
        labels.add(Js.obj("name", "全部", "num", String.valueOf(all.size()), "val", "all"));
        labels.add(Js.obj("name", "有图", "num", String.valueOf(withImgs), "val", "img"));
        return Js.obj("average", all.isEmpty() ? "0" : String.format("%.1f", sum / all.size()), "total", picked.size(),
                "dp_user_count", all.size(), "dp_user_count_desc", all.size() + "人点评", "labels", labels, "lists", lists);
    }

    /** A signed-in user's reply to a review: stored, it shows in the review's reply list; the app reloads only on "回复成功". */
    private static Object reply(Req req) {
        JsonObject u = req.needUser();
        JsonObject c = remark(req);
        String content = req.need("content");
        req.db.list("comment_replies").add(Js.obj("remark_id", c.get("remark_id"), "uid", u.get("uid"), "content", content,
                "create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())));
        return Js.obj("msg", "回复成功");
    }

    /** A like (type 1) or its withdrawal (type -1) of a review by the signed-in user; the app reads the messages 已点赞 and 已取消点赞. */
    private static Object favour(Req req) {
        JsonObject u = req.needUser();
        JsonObject c = remark(req);
        boolean like = "1".equals(req.need("type"));
        if (!c.has("favour_uids")) c.add("favour_uids", new JsonArray());
        JsonArray uids = c.getAsJsonArray("favour_uids");
        JsonPrimitive uid = new JsonPrimitive(Js.str(u, "uid"));
        if (like != uids.contains(uid)) {
            if (like) uids.add(uid); else uids.remove(uid);
            c.addProperty("favour_times", String.valueOf(Js.num(c, "favour_times") + (like ? 1 : -1)));
        }
        return Js.obj("msg", like ? "已点赞" : "已取消点赞");
    }

    /** CommentPublishData list: the first-review template (seed comment_templates). */
    private static Object template(Req req) {
        req.needUser();
        JsonArray out = new JsonArray();
        for (JsonElement t : req.db.list("comment_templates")) out.add(t);
        return out;
    }

    /** Publishes a first review of the user's own order: it shows in the store's list and in my reviews; the app moves on only on the message "添加点评成功!". */
    private static Object publish(Req req) {
        JsonObject u = req.needUser();
        JsonObject order = req.db.find("orders", "id", req.need("order_id"));
        if (order == null || !Js.same(order, "uid", Js.str(u, "uid"))) throw new Fail(Fail.SHOWN, "订单不存在");
        String content = req.need("content");
        if (content.length() < 5) throw new Fail(Fail.ARGS_ERROR, "请至少输入5个字");
        String id = String.valueOf(req.db.nextId("comment_remarks", "remark_id"));
        JsonObject c = Js.obj("remark_id", id, "store_id", order.get("store_id"), "product_id", order.get("product_id"),
                "order_id", order.get("id"), "uid", u.get("uid"), "time", System.currentTimeMillis() / 1000,
                "score", req.str("score") == null ? "5" : req.str("score"), "content", content, "type_name", "真实消费",
                "favour_times", "0", "imgs", req.params.has("imgs") && req.params.get("imgs").isJsonArray() ? req.params.get("imgs") : new JsonArray());
        req.db.list("comment_remarks").add(c);
        return Js.obj("msg", "添加点评成功!", "link", "ciw://mall/dp/get-detail?remark_id=" + id);
    }

    private static List<JsonObject> mineOf(Req req, JsonObject u) {
        List<JsonObject> mine = new ArrayList<>(Js.where(req.db.list("comment_remarks"), c -> Js.same(c, "uid", Js.str(u, "uid"))));
        mine.sort((a, b) -> Long.compare(Js.num(b, "time"), Js.num(a, "time")));
        return mine;
    }

    /** CommentListResult: my reviews, newest first, one page, with their store and product. */
    private static Object mine(Req req) {
        JsonObject u = req.needUser();
        List<JsonObject> mine = mineOf(req, u);
        JsonArray lists = new JsonArray();
        for (JsonObject c : Js.page(mine, req)) {
            JsonObject s = req.db.find("stores", "id", Js.str(c, "store_id"));
            JsonObject p = req.db.find("products", "id", Js.str(c, "product_id"));
            JsonArray status = new JsonArray();
            status.add(Js.obj("check_remark", "", "award_status_name", Js.same(c, "remark_status", "0") ? "审核中" : "审核通过", "status_link", ""));
            lists.add(Js.obj("remark_id", c.get("remark_id"), "store_id", c.get("store_id"),
                    "store", Js.obj("store_name", s == null ? "" : Js.str(s, "name"), "pic", s == null ? "" : Js.str(s, "logo")),
                    "product", Js.obj("product_id", c.get("product_id"), "product_name", p == null ? "" : Js.str(p, "title"), "pic", p == null ? "" : Js.str(p, "img")),
                    "btn_detail", Js.obj("name", "查看点评", "link", "ciw://mall/dp/get-detail?remark_id=" + Js.str(c, "remark_id")), "contents", status));
        }
        return Js.obj("total", mine.size(), "banner", new JsonArray(), "lists", lists);
    }

    /** CommentListResult: my uploaded orders (OrderArea's vouchers), newest first, one page, each with its review state; a refused one offers re-uploading. */
    private static Object uploaded(Req req) {
        JsonObject u = req.needUser();
        List<JsonObject> mine = new ArrayList<>(Js.where(req.db.list("vouchers"), v -> Js.same(v, "uid", Js.str(u, "uid"))));
        mine.sort((a, b) -> Long.compare(Js.num(b, "orderRefundId"), Js.num(a, "orderRefundId")));
        JsonArray lists = new JsonArray();
        for (JsonObject v : Js.page(mine, req)) {
            JsonObject s = req.db.find("stores", "id", Js.str(v, "store_id"));
            String id = Js.str(v, "orderRefundId");
            String show = "ciw://voucher/order/create?type=3&order_id=" + id;
            long status = Js.num(v, "status");
            JsonObject btn = status == OrderArea.VOUCHER_REFUSED
                    ? Js.obj("name", "重新上传", "link", "ciw://voucher/order/create?type=2&activity_type=" + Js.num(v, "activity_type") + "&order_id=" + id + "&button_name=确认提交")
                    : Js.obj("name", "查看凭证", "link", show);
            lists.add(Js.obj("store_id", Js.str(v, "store_id"), "link", show, "btn_detail", btn,
                    "store", Js.obj("store_name", s == null ? "" : Js.str(s, "name"), "pic", s == null ? "" : Js.str(s, "logo")),
                    "contents", Js.arr(List.of(Js.obj("award_status_name", status == OrderArea.VOUCHER_PENDING ? "审核中" : status == OrderArea.VOUCHER_REFUSED ? "审核未通过" : "审核通过",
                            "check_remark", Js.str(v, "reject_reason") == null ? "" : Js.str(v, "reject_reason"), "status_link", "")))));
        }
        return Js.obj("total", mine.size(), "banner", new JsonArray(), "lists", lists);
    }
}
