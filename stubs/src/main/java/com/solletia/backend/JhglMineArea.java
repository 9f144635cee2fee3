// Stand-in for the older program's server (com.obnolin.jhgl): its mine tab, notices, subscriptions and my cash coupons, served with JhglArea's envelope and signature check.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older program's "mine" side: the tab's counts, ads and daily sign-in; notices with their read state (jhgl_notices);
 * expo subscriptions, which can be cancelled while they wait (jhgl_subscribes); the cash coupons a user claimed
 * (JhglShopArea's jhgl_claims), listed as valid or invalid and cancelled while unused; the user's questions (jhgl_questions); expo invitations by phone and SMS code (jhgl_tickets); cash-back of a paid order (how it is received, kept on the order, and read back); the order lists' online and expo tabs; customer service asked for an unpaid or uploaded order (kept on it, read back by its detail); the points gift shop (jhgl_gifts: exchanged once a user with enough points and the picture code, kept in jhgl_gift_exchanges); visits booked at a store, by state, moved or cancelled while waiting; orders uploaded from an arrived visit (the form from jhgl_order_form, voucher images) and reviews of a visit or of a paid order (jhgl_reviews; the order's impressions and rated options from jhgl_dp_reasons and jhgl_dp_options); orders and
 * their payment, which stays unpaid (the payment service is a stand-in); the about page and feedback (kept); an uploaded
 * order edited (its form with the fields it was sent with, then sent again and in review once more) and a paid order's review
 * edited (score, text, pictures, impressions, rated options, read back by its detail); the gifts a user exchanged. Lists page
 * with _pn from 0.
 */
final class JhglMineArea implements Area {

    @Override
    public void register(Map<String, Handler> routes) {
        JhglArea.api(routes, "GET", "/letter/un/read/cnt", req -> {
            JsonObject user = JhglArea.user(req); // the home tab asks as a guest too
            String uid = user == null ? "" : Js.str(user, "uid");
            return Js.obj("letter", String.valueOf(mine(req, "jhgl_letters", uid, false).size()),
                    "notice", String.valueOf(mine(req, "jhgl_notices", uid, false).size()), "shuo", "0");
        });
        JhglArea.api(routes, "GET", "/order/un/read/cnt", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            return Js.obj("cnt", Js.obj("order_cnt", mine(req, "jhgl_orders", uid, false).size(),
                    "reserve_cnt", mine(req, "jhgl_appointments", uid, false).size()));
        });
        JhglArea.api(routes, "GET", "/user/new/ads", req -> Js.obj("ads_1", req.db.list("jhgl_mine_ads"), "ads_2", Js.arr(List.of()), "ads_3", Js.arr(List.of())));
        JhglArea.api(routes, "GET", "/is/hot", req -> Js.obj("is_yyy", Js.obj("is_show", "0", "msg", ""), "is_hot", Js.arr(List.of())));
        JhglArea.api(routes, "GET", "/lu/dan/ru/kou", req -> Js.obj("xc_ad", Js.arr(List.of())));
        JhglArea.api(routes, "GET", "/common/app/pageurl", req -> Js.obj("list", Js.arr(List.of(
                Js.obj("type", "hyzx", "link", req.db.base + JhglArea.PREFIX + "/expo/index.html?page=hyzx"),
                Js.obj("type", "hqjf", "link", req.db.base + JhglArea.PREFIX + "/expo/index.html?page=hqjf")))));
        JhglArea.api(routes, "GET", "/set/qiandao", req -> Js.obj("has_active", "0", "uscore", Js.str(JhglArea.login(req), "putong_score"), "show_zuche_order", false));
        JhglArea.api(routes, "POST", "/she/qu/qiandao", req -> {
            JsonObject user = JhglArea.login(req);
            String today = java.time.LocalDate.now().toString();
            // a second sign-in the same day earns nothing: ok without data, which the mine tab's SigninTask passes over
            if (today.equals(Js.str(user, "signed_on"))) return null;
            user.addProperty("signed_on", today);
            user.addProperty("sign_days", Js.num(user, "sign_days") + 1);
            user.addProperty("putong_score", String.valueOf(Js.num(user, "putong_score") + 5));
            return Js.obj("score", "5", "sign_days", String.valueOf(Js.num(user, "sign_days")), "prize_name", "");
        });

        JhglArea.api(routes, "GET", "/user/my/notice/lists", req -> {
            List<JsonObject> list = mine(req, "jhgl_notices", Js.str(JhglArea.login(req), "uid"), req.num("unread", 0) == 0);
            return Js.obj("list", Js.arr(list));
        });
        JhglArea.api(routes, "POST", "/user/my/notice/batchread", req -> {
            for (JsonObject n : mine(req, "jhgl_notices", Js.str(JhglArea.login(req), "uid"), false)) n.addProperty("is_read", true);
            return Js.obj("status", "ok", "msg", "已全部标为已读");
        });
        JhglArea.api(routes, "POST", "/user/my/notice/read", req -> {
            JsonObject notice = req.db.find("jhgl_notices", "notice_id", req.need("notice_id"));
            if (notice == null || !Js.same(notice, "uid", Js.str(JhglArea.login(req), "uid"))) throw new JhglArea.Err("hapn.u_notfound");
            notice.addProperty("is_read", true);
            return Js.obj("status", "ok", "msg", "");
        });

        JhglArea.api(routes, "GET", "/user/my/letter/lists", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            Map<String, JsonObject> last = new java.util.LinkedHashMap<>();
            for (JsonObject l : Js.where(req.db.list("jhgl_letters"), o -> Js.same(o, "uid", uid) || Js.same(o, "from_uid", uid))) {
                String other = Js.same(l, "uid", uid) ? Js.str(l, "from_uid") : Js.str(l, "uid");
                JsonObject user = req.db.find("users", "uid", other);
                last.put(other, Js.obj("send_time", Js.str(l, "send_time"), "content", Js.str(l, "content"),
                        "is_read", !Js.same(l, "uid", uid) || l.get("is_read").getAsBoolean(),
                        "user", Js.obj("uid", Js.num(user, "uid"), "uname", Js.str(user, "uname"), "avatar", Js.obj("origin", Js.str(user, "avatar")))));
            }
            List<JsonObject> list = new ArrayList<>(last.values());
            return Js.obj("total", list.size(), "list", Js.arr(page(list, req)));
        });
        JhglArea.api(routes, "GET", "/user/my/to/other", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            String other = req.need("to_uid");
            JsonObject user = req.db.find("users", "uid", other);
            if (user == null) throw new JhglArea.Err("hapn.u_notfound");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : Js.where(req.db.list("jhgl_letters"), o -> Js.same(o, "uid", uid) && Js.same(o, "from_uid", other)
                    || Js.same(o, "uid", other) && Js.same(o, "from_uid", uid))) {
                list.add(Js.obj("to_uid", Js.num(l, "uid"), "content", Js.str(l, "content")));
            }
            return Js.obj("total", list.size(), "list", Js.arr(page(list, req)),
                    "user", Js.obj("uid", Js.num(user, "uid"), "uname", Js.str(user, "uname"), "avatar", Js.obj("origin", Js.str(user, "avatar"), "medium", Js.str(user, "avatar"))));
        });
        JhglArea.api(routes, "POST", "/send/message", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            String to = req.need("to_uid");
            if (req.db.find("users", "uid", to) == null) throw new JhglArea.Err("hapn.u_notfound");
            req.db.list("jhgl_letters").add(Js.obj("letter_id", req.db.nextId("jhgl_letters", "letter_id"), "uid", to, "from_uid", uid,
                    "content", req.need("content_ss"), "send_time", String.valueOf(System.currentTimeMillis() / 1000), "is_read", false));
            return Js.obj("status", "ok", "msg", "发送成功");
        });
        JhglArea.api(routes, "POST", "/user/my/to/read", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            for (JsonObject l : Js.where(req.db.list("jhgl_letters"), o -> Js.same(o, "uid", uid) && Js.same(o, "from_uid", req.str("dialog_uid")))) {
                l.addProperty("is_read", true);
            }
            return Js.obj("status", "ok", "msg", "已读");
        });
        String[][] collectLists = {{"store_lists", "2"}, {"product_lists", "3"}, {"school_lists", "5"}, {"car_lists", "6"}, {"shuo_lists", "7"}};
        for (String[] kind : collectLists) {
            JhglArea.api(routes, "GET", "/user/my/collect/" + kind[0], req -> {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : collects(req, kind[1])) list.add(collectVo(req, c));
                return Js.obj("total", list.size(), "list", Js.arr(page(list, req)));
            });
        }
        // Collecting a store (its page) or a product (its page): mode 1 adds the items named in item_ids[…], mode 0 takes them back.
        for (String save : new String[] {"/mall/store/collect", "/user/my/collect/_save"}) JhglArea.api(routes, "POST", save, req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            String type = req.need("item_type");
            List<JsonObject> mine = collects(req, type);
            for (String key : req.params.keySet()) {
                if (!key.startsWith("item_ids[")) continue;
                String id = req.str(key);
                if (("5".equals(type) ? req.db.find("jhgl_topics", "topic_id", id) : req.db.find("2".equals(type) ? "stores" : "products", "id", id)) == null) throw new JhglArea.Err("hapn.u_notfound");
                List<JsonObject> had = mine.stream().filter(o -> Js.same(o, "item_id", id)).toList();
                if (req.num("mode", 1) == 0) {
                    if (!had.isEmpty()) req.db.list("jhgl_collects").remove(had.get(0));
                } else if (had.isEmpty()) req.db.list("jhgl_collects").add(Js.obj("uid", uid, "item_type", type, "item_id", id));
            }
            return Js.obj("status", "ok", "msg", req.num("mode", 1) == 0 ? "取消收藏成功" : "收藏成功");
        });
        // The stores the user collected, as the appointments page lists them when it has no booking (CollectListBean: data.data).
        JhglArea.api(routes, "GET", "/mall/my/order/follow/list", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : collects(req, "2")) {
                JsonObject s = req.db.find("stores", "id", Js.str(c, "item_id"));
                list.add(Js.obj("store_id", Js.str(s, "id"), "store_name", Js.str(s, "name"), "dp_score", Js.str(s, "score"),
                        "dp_num", Js.obj("all", JhglShopArea.reviewCount(req, Js.str(s, "id"))),
                        "reserve_num", String.valueOf(Js.where(req.db.list("jhgl_appointments"), o -> Js.same(o, "store_id", Js.str(s, "id"))).size())));
            }
            return Js.obj("data", list);
        });
        JhglArea.api(routes, "POST", "/user/my/collect/_batch_cancel", req -> {
            List<String> ids = new ArrayList<>();
            for (String key : req.params.keySet()) if (key.startsWith("item_ids[")) ids.add(req.str(key));
            if (ids.isEmpty()) throw new JhglArea.Err("hapn.u_args");
            for (JsonObject c : collects(req, req.need("item_type"))) {
                if (ids.contains(Js.str(c, "item_id"))) req.db.list("jhgl_collects").remove(c);
            }
            return Js.obj("status", "ok", "msg", "取消收藏成功");
        });
        JhglArea.api(routes, "GET", "/user/my/subscribe/lists", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : Js.where(req.db.list("jhgl_subscribes"), o -> Js.same(o, "uid", Js.str(JhglArea.login(req), "uid")))) {
                if (!"cancelled".equals(Js.str(s, "state"))) list.add(Js.pick(s, "order_id", "store_name", "expo_start"));
            }
            return Js.obj("total", list.size(), "list", Js.arr(page(list, req)));
        });
        JhglArea.api(routes, "POST", "/user/my/subscribe/cancle", req -> {
            JsonObject s = req.db.find("jhgl_subscribes", "order_id", req.need("order_id"));
            if (s == null || !Js.same(s, "uid", Js.str(JhglArea.login(req), "uid"))) return Js.obj("status", "order.u_order_err");
            if (!"waiting".equals(Js.str(s, "state"))) return Js.obj("status", "order.u_status_is_wrong");
            s.addProperty("state", "cancelled");
            return Js.obj("status", "ok");
        });

        JhglArea.api(routes, "GET", "/mall/my/order/get/appoints", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : Js.where(req.db.list("jhgl_appointments"), o -> Js.same(o, "uid", Js.str(JhglArea.login(req), "uid")))) {
                JsonObject store = req.db.find("stores", "id", Js.str(a, "store_id"));
                list.add(Js.obj("reserve_id", Js.str(a, "reserve_id"), "status", Js.num(a, "status"), "status_desc", STATES[(int) Js.num(a, "status")],
                        "appoint_date_time", Js.str(a, "appoint_time"), "store", Js.obj("store_id", Js.str(store, "id"), "store_name", Js.str(store, "name"),
                                "verify", Js.obj("verify_cash", true))));
            }
            return Js.obj("total", list.size(), "list", Js.arr(page(list, req)), "type", list.isEmpty() ? "empty" : "list");
        });
        JhglArea.api(routes, "GET", "/mall/my/order/reserve/detail", req -> {
            JsonObject a = appointment(req);
            JsonObject store = req.db.find("stores", "id", Js.str(a, "store_id"));
            return Js.obj("datas", Js.obj("reserve_id", Js.str(a, "reserve_id"), "store_name", Js.str(store, "name"), "status", Js.str(a, "status"),
                    "status_desc", STATES[(int) Js.num(a, "status")], "appoint_time", Js.str(a, "appoint_time"), "create_time", Js.str(a, "create_time"),
                    "address", Js.str(store, "address"), "store_tel", "010-6000" + Js.str(store, "id"), "distance", "",
                    "is_dp", a.has("remark_id") ? "1" : "0", "remark_id", a.has("remark_id") ? Js.str(a, "remark_id") : "",
                    "is_to_order", Js.num(a, "status") == 3 && !a.has("order_id") ? "1" : "0",
                    "other", Js.arr(List.of(Js.obj("key", "name", "name", "联系人", "value", Js.str(a, "name"), "value_desc", Js.str(a, "name"))))));
        });
        JhglArea.api(routes, "POST", "/mall/my/order/op/appoint", req -> {
            JsonObject a = appointment(req);
            long status = Js.num(a, "status");
            if (!"cancel".equals(req.str("op_type"))) throw new JhglArea.Err("hapn.u_args");
            if (status != 1 && status != 2) return Js.obj("status", "fail", "msg", "该预约单已不能取消");
            a.addProperty("status", 0);
            return Js.obj("status", "ok", "msg", "预约已取消");
        });
        // Booking a visit to a store: the check before the form, the form's extra items (none here) and the booking itself,
        // kept in jhgl_appointments waiting to be arranged (status 1); it can then be moved to another day or cancelled.
        JhglArea.api(routes, "POST", "/mall/my/coupon/add", req -> {
            JsonObject store = req.db.find("stores", "id", req.need("store_id"));
            if (store == null) throw new JhglArea.Err("store.u_close");
            if (open(req, JhglArea.login(req), Js.str(store, "id")) != null) throw new JhglArea.Err("reserve.u_month_store_limit");
            return Js.obj("status", "ok");
        });
        JhglArea.api(routes, "GET", "/order/from/item", req -> {
            JsonObject store = req.db.find("stores", "id", req.need("store_id"));
            if (store == null) throw new JhglArea.Err("reserve.u_store_not_found");
            return Js.obj("store_name", Js.str(store, "name"), "items", Js.arr(List.of()));
        });
        JhglArea.api(routes, "GET", "/order/from/info", req -> Js.obj("form", Js.arr(List.of()), "reserve_id", Js.str(appointment(req), "reserve_id")));
        JhglArea.api(routes, "POST", "/mall/my/order/new", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject store = req.db.find("stores", "id", req.need("store_id"));
            if (store == null) throw new JhglArea.Err("reserve.u_store_not_found");
            String phone = req.str("appoint_phone");
            if (phone == null || phone.isEmpty()) throw new JhglArea.Err("reserve.u_phone_empty");
            if (!phone.matches("1\\d{10}")) throw new JhglArea.Err("reserve.u_phone_error");
            if (req.str("phone_code") != null && !req.db.checkCode(phone, req.str("phone_code"))) throw new JhglArea.Err("appoint.u_code_wrong");
            if (open(req, user, Js.str(store, "id")) != null) throw new JhglArea.Err("reserve.u_month_store_limit");
            // booked for a coupon given with a visit (from cash): the coupon is claimed with it, and the success page shows it
            JsonObject cash = "cash".equals(req.str("from")) ? JhglShopArea.claim(req, user, JhglShopArea.coupon(req)) : null;
            String id = String.valueOf(req.db.nextId("jhgl_appointments", "reserve_id"));
            req.db.list("jhgl_appointments").add(Js.obj("reserve_id", id, "uid", Js.str(user, "uid"), "store_id", Js.str(store, "id"), "status", 1,
                    "appoint_time", appointTime(req), "create_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "name", req.need("appoint_name"), "phone", phone, "is_read", false));
            if (cash != null) return Js.obj("reserve_id", id, "cash", "ok", "ticket_url", "", "jie_url", "", "text_info", Js.obj("title", "预约成功", "desc", "现金券已领取，到店出示券码即可使用"));
            return Js.obj("reserve_id", id, "cash", "", "ticket_url", "", "jie_url", "");
        });
        JhglArea.api(routes, "POST", "/modify/order", req -> {
            JsonObject a = appointment(req);
            if (Js.num(a, "status") != 1 && Js.num(a, "status") != 2) throw new JhglArea.Err("order.u_status_is_wrong");
            a.addProperty("appoint_time", appointTime(req));
            a.addProperty("status", 1); // the store arranges the new time again
            return Js.obj("reserve_id", Js.str(a, "reserve_id"), "status", "ok");
        });
        JhglArea.api(routes, "GET", "/mall/my/order/get/finish/list", req -> {
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject a : Js.where(req.db.list("jhgl_appointments"), o -> Js.same(o, "uid", Js.str(JhglArea.login(req), "uid")))) {
                if (Js.num(a, "status") != 3 || a.has("order_id")) continue;
                shops.add(Js.obj("reserve_id", Js.str(a, "reserve_id"), "store_name", Js.str(req.db.find("stores", "id", Js.str(a, "store_id")), "name"),
                        "verify", Js.obj("verify_cash", 0)));
            }
            return Js.obj("datas", Js.arr(shops));
        });
        JhglArea.api(routes, "GET", "/mall/my/order/from/item", req -> Js.obj("items", req.db.list("jhgl_order_form"),
                "store_name", Js.str(req.db.find("stores", "id", Js.str(appointment(req), "store_id")), "name")));
        JhglArea.api(routes, "POST", "/mall/my/order/add/order", req -> {
            // an order or contract signed at a store visited: its price, the form's fields (other_sa[...]) and its voucher images
            JsonObject a = appointment(req);
            if (Js.num(a, "status") != 3 || a.has("order_id")) throw new JhglArea.Err("order.u_status_is_wrong");
            String id = String.valueOf(req.db.nextId("jhgl_orders", "order_id"));
            JsonObject order = Js.obj("order_id", id, "uid", Js.str(a, "uid"), "store_id", Js.str(a, "store_id"), "order_status", "3",
                    "order_type", "upload", "create_time", String.valueOf(System.currentTimeMillis() / 1000), "is_read", false, "products", Js.arr(List.of()));
            writeOrder(req, order);
            req.db.list("jhgl_orders").add(order);
            a.addProperty("order_id", id);
            return Js.obj("msg", "订单上传成功，等待审核", "order_id", id);
        });
        // An uploaded order's form (its 修改订单) with the fields it was sent with, and the order sent again: in review once more.
        JhglArea.api(routes, "GET", "/mall/my/order/update/form", req -> {
            JsonObject o = order(req);
            JsonObject fields = o.has("fields") ? o.getAsJsonObject("fields") : new JsonObject();
            JsonArray form = new JsonArray();
            for (JsonElement e : req.db.list("jhgl_order_form")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonElement value = fields.get(Js.str(item, "param_name"));
                if (value != null) item.addProperty("default", value.isJsonArray() ? value.toString() : value.getAsString());
                else if ("checkbox".equals(Js.str(item, "type"))) item.addProperty("default", "[]"); // a checkbox's picks are a list, none picked
                form.add(item);
            }
            return Js.obj("form", form);
        });
        JhglArea.api(routes, "POST", "/mall/my/order/update/order", req -> {
            JsonObject o = order(req);
            if (!"3".equals(Js.str(o, "order_status")) && !"4".equals(Js.str(o, "order_status"))) throw new JhglArea.Err("order.u_status_is_wrong");
            writeOrder(req, o);
            o.addProperty("order_status", "3");
            return Js.obj("msg", "订单已修改，等待审核", "order_id", Js.str(o, "order_id"));
        });
        JhglArea.api(routes, "POST", "/mall/my/dp/add/reserve", req -> {
            JsonObject a = appointment(req);
            if (Js.num(a, "status") != 3 || a.has("remark_id")) throw new JhglArea.Err("order.u_status_is_wrong");
            JsonObject review = Js.obj("remark_id", String.valueOf(req.db.nextId("jhgl_reviews", "remark_id")), "uid", Js.str(a, "uid"),
                    "reserve_id", Js.str(a, "reserve_id"), "store_id", Js.str(a, "store_id"));
            writeReview(req, review);
            req.db.list("jhgl_reviews").add(review);
            a.addProperty("remark_id", Js.str(review, "remark_id"));
            return Js.obj("msg", "点评成功");
        });
        JhglArea.api(routes, "GET", "/mall/dp/rules", req -> Js.obj("rules", Js.arr(List.of(
                Js.obj("title", "点评规则", "link", req.db.base + JhglArea.PREFIX + "/expo/index.html?page=dp")))));
        JhglArea.api(routes, "GET", "/mall/my/dp/reason/option", req -> {
            order(req);
            return Js.obj("reasons", req.db.list("jhgl_dp_reasons"), "options", req.db.list("jhgl_dp_options"));
        });
        JhglArea.api(routes, "POST", "/get/my/order/add/order", req -> {
            // a review of a paid order: the score, the impressions picked (reason "1,3"), the ratings by option ("1_4,2_5") and the text and pictures
            JsonObject o = order(req);
            if (!"1".equals(Js.str(o, "order_status")) || o.has("remark_id")) throw new JhglArea.Err("order.u_status_is_wrong");
            JsonObject review = Js.obj("remark_id", String.valueOf(req.db.nextId("jhgl_reviews", "remark_id")), "uid", Js.str(o, "uid"),
                    "order_id", Js.str(o, "order_id"), "store_id", Js.str(o, "store_id"),
                    "reason", req.str("reason") == null ? "" : req.str("reason"), "options", req.str("options") == null ? "" : req.str("options"));
            writeReview(req, review);
            req.db.list("jhgl_reviews").add(review);
            o.addProperty("remark_id", Js.str(review, "remark_id"));
            return Js.obj("status", "ok", "msg", "点评成功");
        });
        JhglArea.api(routes, "POST", "/re/dp/detail", req -> {
            writeReview(req, review(req));
            return Js.obj("msg", "点评已修改");
        });
        JhglArea.api(routes, "GET", "/dp/detail", req -> {
            JsonObject review = review(req);
            List<JsonObject> pics = new ArrayList<>();
            for (JsonElement id : review.getAsJsonArray("pics")) {
                pics.add(Js.obj("img_id", id.getAsString(), "small", Js.str(req.db.find("jhgl_images", "img_id", id.getAsString()), "origin")));
            }
            List<JsonObject> reasons = new ArrayList<>();
            for (String id : Js.str(review, "reason") == null ? new String[0] : Js.str(review, "reason").split(",")) if (!id.isEmpty()) reasons.add(Js.obj("reason_id", id));
            List<JsonObject> options = new ArrayList<>();
            for (String rated : Js.str(review, "options") == null ? new String[0] : Js.str(review, "options").split(",")) {
                if (rated.contains("_")) options.add(Js.obj("option_id", rated.split("_")[0], "option_score", rated.split("_")[1]));
            }
            JsonObject order = review.has("order_id") ? req.db.find("jhgl_orders", "order_id", Js.str(review, "order_id")) : null;
            return Js.obj("score", Js.str(review, "score"), "content", Js.str(review, "content"), "pics", Js.arr(pics),
                    "remark_title", Js.str(review, "remark_title"), "merit", Js.str(review, "merit"), "defect", Js.str(review, "defect"),
                    "dp_reasons", Js.arr(reasons), "options", Js.arr(options), "price", order == null ? "0" : Js.str(order, "order_price"));
        });
        // Editing the review of a paid order (its detail's 修改点评): the score, text and pictures, impressions and rated options, kept on the review.
        JhglArea.api(routes, "POST", "/mall/my/dp/update/order", req -> {
            JsonObject review = review(req);
            if (!review.has("order_id")) throw new JhglArea.Err("hapn.u_notfound");
            writeReview(req, review);
            if (req.str("reason") != null) review.addProperty("reason", req.str("reason"));
            if (req.str("options") != null) review.addProperty("options", req.str("options"));
            return Js.obj("status", "ok", "msg", "点评已修改");
        });
        JhglArea.api(routes, "GET", "/mall/my/order/pay", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : Js.where(req.db.list("jhgl_orders"), o -> Js.same(o, "uid", Js.str(JhglArea.login(req), "uid")))) {
                if (!o.has("deleted")) list.add(orderVo(req, o));
            }
            return Js.obj("orders", Js.obj("total", list.size(), "data", Js.arr(page(list, req))));
        });
        JhglArea.api(routes, "POST", "/mall/my/order/cancel", req -> {
            JsonObject o = order(req);
            if (!"0".equals(Js.str(o, "order_status"))) throw new JhglArea.Err("order.u_status_is_wrong");
            o.addProperty("order_status", "2");
            return Js.obj("category", Js.arr(List.of()), "info", orderVo(req, o));
        });
        JhglArea.api(routes, "POST", "/mall/my/order/delete", req -> {
            JsonObject o = order(req);
            if (!"2".equals(Js.str(o, "order_status"))) throw new JhglArea.Err("order.u_status_is_wrong");
            o.addProperty("deleted", true);
            return null;
        });
        JhglArea.api(routes, "GET", "/mall/my/order/detail/pay", req -> {
            JsonObject o = order(req);
            JsonObject user = JhglArea.login(req);
            String status = Js.str(o, "order_status");
            JsonObject info = orderVo(req, o);
            info.addProperty("order_status", "0".equals(status) ? "pay_wait" : "1".equals(status) ? "pay_all_finish" : "user_cancel");
            info.addProperty("should_price", Js.str(o, "order_price"));
            info.addProperty("prepaid_price", "1".equals(status) ? Js.str(o, "order_price") : "0");
            info.addProperty("all_paid_price", "1".equals(status) ? Js.str(o, "order_price") : "0");
            info.addProperty("remain", "0".equals(status) ? "1800" : "");
            info.addProperty("name", Js.str(user, "uname"));
            info.addProperty("phone", Js.str(user, "phone"));
            info.addProperty("remark", "");
            info.addProperty("service_tel", "400-000-0000");
            info.addProperty("pay_id", "0");
            info.add("pay_modes", Js.arr(List.of(
                    Js.obj("pay_id", 1, "pay_code", "alipay", "pay_name", "支付宝", "pay_icon", req.db.img("pay-alipay")),
                    Js.obj("pay_id", 2, "pay_code", "wechat", "pay_name", "微信支付", "pay_icon", req.db.img("pay-wechat")))));
            return Js.obj("info", info);
        });
        JhglArea.api(routes, "GET", "/mall/my/order/get/pay", req -> {
            JsonObject o = order(req);
            if (!"0".equals(Js.str(o, "order_status"))) throw new JhglArea.Err("pay.u_order_args_error");
            String payId = req.need("pay_id");
            if (!"1".equals(payId) && !"2".equals(payId)) throw new JhglArea.Err("pay.u_payment_error");
            // the payment itself is a stand-in: the order stays unpaid until a payment service reports it
            if ("2".equals(payId)) {
                // WeChat's prepay order, as its SDK's PayReq takes it (the merchant's signature is not here: an MD5 of the fields)
                String nonce = Long.toHexString(System.nanoTime()), time = String.valueOf(System.currentTimeMillis() / 1000);
                String prepay = "wx-prepay-" + Js.str(o, "order_id");
                // WeChat Pay's app signature is an MD5 over all six fields, sorted as key=value
                // pairs joined by &, with the merchant key appended. This stub instead hashes only
                // the prepay id, nonce and time joined together, with no key, so WeChat would not
                // accept this PayReq.
                return Js.obj("pay_params", Js.obj("appid", "YOUR_WEIXIN_APP_ID", "partnerid", "stand-in", "prepayid", prepay, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", time, "sign", JhglArea.md5(prepay + nonce + time).toUpperCase()));
            }
            // Alipay's older mobile payment takes a signed order string that also carries the
            // partner, seller, subject, notify URL, sign and sign_type; this stub returns only
            // out_trade_no and total_fee, with no signature.
            return Js.obj("pay_params", "out_trade_no=\"" + Js.str(o, "order_id") + "\"&total_fee=\"" + Js.str(o, "order_price") + "\"");
        });
        JhglArea.api(routes, "GET", "/get/my/order/get/orders", req -> {
            // the order lists' tabs: online (mall orders) and exhibition (expo orders and those uploaded from a visit), newest first, each row as its detail reads it
            String uid = Js.str(JhglArea.login(req), "uid");
            boolean expo = "exhibition".equals(req.need("type"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : Js.where(req.db.list("jhgl_orders"), o -> Js.same(o, "uid", uid) && !o.has("deleted") && expo != "mall".equals(Js.str(o, "order_type")))) {
                list.add(detail(req, o));
            }
            list.sort((a, b) -> Long.compare(Long.parseLong(Js.str(b, "create_time")), Long.parseLong(Js.str(a, "create_time"))));
            return Js.obj("total", list.size(), "list", Js.arr(page(list, req)));
        });
        JhglArea.api(routes, "GET", "/get/my/order/detail", req -> {
            // an order's detail as OrderDetailActivity reads it: a paid order (2) offers its cash-back, whose way (return_type 1 Alipay, 3 bank card, 2 cash at the expo, 0 none yet) is read back
            // also its price and voucher images with their ids, as the edit page (UpdateOrderDetailActivity) reads them in data
            JsonObject o = order(req);
            return Js.obj("detail", detail(req, o), "data", Js.obj("order_price", Js.str(o, "order_price"),
                    "contract_pic", o.has("contract_pics") ? o.get("contract_pics") : new JsonArray(),
                    "contract_pic_id", o.has("contract_pic_ids") ? o.get("contract_pic_ids") : new JsonArray()));
        });
        JhglArea.api(routes, "POST|GET", "/get/my/order/en/service", req -> {
            // customer service asked for an order not yet paid, waiting for review or refused in review: the detail posts order_id with op_type service,
            // the order lists ask by GET with the order's id as reserve_id; kept on the order, read back as is_service
            JsonObject o = req.str("reserve_id") == null ? order(req) : req.db.find("jhgl_orders", "order_id", req.str("reserve_id"));
            if (o == null || !Js.same(o, "uid", Js.str(JhglArea.login(req), "uid"))) throw new JhglArea.Err("order.u_order_err");
            if (req.str("reserve_id") == null && !"service".equals(req.need("op_type"))) throw new JhglArea.Err("hapn.u_args");
            if (!List.of("0", "3", "4").contains(Js.str(o, "order_status"))) throw new JhglArea.Err("order.u_status_is_wrong");
            if (o.has("service")) return Js.obj("msg", "您已申请过客服，请耐心等待客服联系");
            o.addProperty("service", String.valueOf(System.currentTimeMillis() / 1000));
            return Js.obj("msg", "申请成功，客服将尽快与您联系");
        });
        JhglArea.api(routes, "GET", "/get/my/order/address", req -> Js.obj("info", req.db.list("jhgl_back_address").get(0)));
        JhglArea.api(routes, "POST", "/get/my/order/back/info", req -> {
            JsonObject o = order(req);
            // a paid order, or one uploaded from a visit (waiting for review)
            if (!"1".equals(Js.str(o, "order_status")) && !"3".equals(Js.str(o, "order_status"))) throw new JhglArea.Err("order.u_status_is_wrong");
            String type = req.need("back_type");
            JsonObject back = Js.obj("back_type", type);
            if ("alipay".equals(type)) {
                back.addProperty("alipay_name", req.need("alipay_name"));
                back.addProperty("alipay_id", req.need("alipay_id"));
            } else if ("bank".equals(type)) {
                if (!req.need("bank_card_id").matches("\\d{19}")) throw new JhglArea.Err("hapn.u_input");
                back.addProperty("bank_card_id", req.str("bank_card_id"));
                back.addProperty("bank_card_name", req.need("bank_card_name"));
            } else if ("cash".equals(type)) {
                back.addProperty("id_card", req.need("id_card"));
            } else {
                throw new JhglArea.Err("hapn.u_args");
            }
            o.add("back", back);
            return Js.obj("status", "ok", "msg", "提交成功");
        });
        JhglArea.api(routes, "GET", "/get/my/order/bank/info", req -> {
            JsonObject o = order(req);
            if (!o.has("back")) throw new JhglArea.Err("hapn.u_notfound");
            JsonObject info = Js.pick(o.getAsJsonObject("back"), "alipay_name", "alipay_id", "bank_card_name", "bank_card_id");
            info.add("address", req.db.list("jhgl_back_address").get(0));
            return Js.obj("status", "ok", "info", info);
        });
        JhglArea.api(routes, "GET", "/search/invitation", req -> {
            // by a phone and its SMS code, or else by the signed-in user's own phone
            String phone = req.str("phone");
            if (phone != null && !phone.isEmpty()) {
                JhglArea.checkCode(req, phone);
            } else {
                phone = Js.str(JhglArea.login(req), "phone");
            }
            JsonObject ticket = req.db.find("jhgl_tickets", "phone", phone);
            if (ticket == null) throw new JhglArea.Err("hapn.u_notfound");
            return Js.obj("ticket", ticket);
        });
        JhglArea.api(routes, "GET", "/get/ticket/call", req -> Js.obj("tel", Js.arr(List.of(Js.tree("400-600-1000"), Js.tree("400-600-2000"))),
                "expo_name", "婚博会", "ticket_url", req.db.base + JhglArea.PREFIX + "/expo/index.html?page=ticket"));
        JhglArea.api(routes, "GET", "/zone/my/ask/q/lists", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            List<JsonObject> list = Js.where(req.db.list("jhgl_questions"), o -> Js.same(o, "uid", uid));
            return Js.obj("total", list.size(), "list", Js.arr(page(list, req)));
        });
        JhglArea.api(routes, "GET", "/gift/home", req -> Js.obj("list", req.db.list("jhgl_gift_home")));
        JhglArea.api(routes, "GET", "/gift/list", req -> {
            JsonObject user = JhglArea.user(req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : req.db.list("jhgl_gifts")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject vo = Js.pick(g, "gift_id", "store_id", "gift_name", "img_url", "total_num", "left_num", "end_time");
                vo.addProperty("exchanged_num", String.valueOf(Js.num(g, "total_num") - Js.num(g, "left_num")));
                vo.addProperty("change_status", giftStatus(req, g, user));
                list.add(vo);
            }
            return Js.obj("list", Js.arr(list));
        });
        JhglArea.api(routes, "GET", "/gift/detail", req -> {
            JsonObject g = gift(req);
            JsonObject user = JhglArea.user(req);
            JsonObject gift = Js.pick(g, "gift_id", "gift_name", "img_url", "total_num", "store_id", "left_num", "exchange_score", "exchange_creative", "content");
            gift.addProperty("exchanged_num", String.valueOf(Js.num(g, "total_num") - Js.num(g, "left_num")));
            gift.addProperty("change_status", giftStatus(req, g, user));
            gift.addProperty("discount", "0");
            gift.addProperty("u_exchanged", "5".equals(giftStatus(req, g, user)));
            JsonObject store = req.db.find("stores", "id", Js.str(g, "store_id"));
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject x : Js.where(req.db.list("jhgl_gift_exchanges"), o -> Js.same(o, "gift_id", Js.str(g, "gift_id")))) {
                JsonObject u = req.db.find("users", "uid", Js.str(x, "uid"));
                users.add(Js.obj("uname", Js.str(u, "uname"), "avatar", Js.obj("small", Js.str(u, "avatar"))));
            }
            // the picture code of the exchange: a new key each time, its code drawn in the picture (named by it)
            String code = String.valueOf(1000 + new java.util.Random().nextInt(9000));
            String key = "v" + req.db.nextId("jhgl_vcodes", "id");
            req.db.list("jhgl_vcodes").add(Js.obj("id", key.substring(1), "key", key, "code", code));
            JsonObject out = Js.obj("gift", gift, "exchange_users", Js.arr(users),
                    "store", Js.obj("store_id", Js.str(store, "id"), "cate_id", Js.str(store, "industry_id"), "store_name", Js.str(store, "name"),
                            "logo", Js.str(store, "logo"), "dp_num", Js.obj("all", "0")),
                    "_vkey", key, "_vurl", req.db.img("vcode-" + code), "getscore_link", req.db.base + JhglArea.PREFIX + "/expo/index.html?page=hqjf");
            if (user != null) out.add("my_score", Js.obj("z", Js.num(user, "putong_score"), "creative", Js.obj("z", Js.num(user, "creative_score"))));
            return out;
        });
        JhglArea.api(routes, "POST", "/gift/exchange", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject g = gift(req);
            JsonObject vcode = req.db.find("jhgl_vcodes", "key", req.need("_vkey"));
            if (vcode == null || !Js.same(vcode, "code", req.need("_vcode"))) throw new JhglArea.Err("hapn.u_vcode");
            req.db.list("jhgl_vcodes").remove(vcode);
            if (!"1".equals(giftStatus(req, g, user))) throw new JhglArea.Err("hapn.u_check_failed");
            long score = Js.num(user, "putong_score") - Js.num(g, "exchange_score");
            long creative = Js.num(user, "creative_score") - Js.num(g, "exchange_creative");
            if (score < 0 || creative < 0) throw new JhglArea.Err("cash_coupon.u_integral_lack");
            user.addProperty("putong_score", String.valueOf(score));
            user.addProperty("creative_score", String.valueOf(creative));
            g.addProperty("left_num", String.valueOf(Js.num(g, "left_num") - 1));
            long exchange = req.db.nextId("jhgl_gift_exchanges", "exchange_id");
            req.db.list("jhgl_gift_exchanges").add(Js.obj("exchange_id", exchange, "exchange_sn", "DH" + (100000 + exchange), "receive_status", "0", "gift_id", Js.str(g, "gift_id"),
                    "uid", Js.str(user, "uid"), "exchange_time", java.time.LocalDate.now().toString(),
                    "exchange_score", Js.str(g, "exchange_score"), "exchange_creative", Js.str(g, "exchange_creative")));
            return Js.obj("status", "ok", "msg", "兑换成功");
        });
        // The gifts the user exchanged, newest first (_pn from 0), each with its exchange number and whether it was collected.
        JhglArea.api(routes, "GET", "/gift/has/exchanged/list", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : Js.where(req.db.list("jhgl_gift_exchanges"), o -> Js.same(o, "uid", uid))) {
                JsonObject g = req.db.find("jhgl_gifts", "gift_id", Js.str(x, "gift_id"));
                JsonObject vo = Js.pick(x, "exchange_id", "exchange_sn", "gift_id", "uid", "exchange_time", "exchange_score", "exchange_creative", "receive_status");
                vo.addProperty("gift_name", Js.str(g, "gift_name"));
                vo.addProperty("img_url", Js.str(g, "img_url"));
                vo.addProperty("store_id", Js.str(g, "store_id"));
                vo.addProperty("store_name", Js.str(req.db.find("stores", "id", Js.str(g, "store_id")), "name"));
                list.add(0, vo);
            }
            return Js.obj("total", list.size(), "list", Js.arr(page(list, req)));
        });
        // expo sign-in gifts (jhgl_sign_gifts: two ticket gifts to choose from, the shake's prizes with their stock); the choice (jhgl_sign_choices), shakes (jhgl_shakes) and shares kept per user
        JhglArea.api(routes, "GET", "/my/sign/gift", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            JsonObject expo = req.db.list("jhgl_sign_expo").get(0).getAsJsonObject().deepCopy();
            JsonObject choice = req.db.find("jhgl_sign_choices", "uid", uid);
            List<JsonObject> tickets = new ArrayList<>();
            for (JsonObject g : Js.where(req.db.list("jhgl_sign_gifts"), o -> Js.same(o, "kind", "ticket")))
                if (choice == null || Js.same(g, "gift_id", Js.str(choice, "gift_id"))) tickets.add(signGift(req, g, uid));
            long limit = Js.num(expo, "count_limit");
            expo.addProperty("status", choice == null ? "many" : "selected");
            expo.addProperty("is_rock", "1");
            expo.addProperty("surplus_rock_count", Math.max(0, limit - shakesToday(req, uid).size()));
            expo.add("gift", Js.obj("ticket_gift", Js.arr(tickets)));
            return expo;
        });
        JhglArea.api(routes, "GET", "/confirm/gift", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            JsonObject g = req.db.find("jhgl_sign_gifts", "gift_id", req.need("gift_id"));
            if (g == null || !Js.same(g, "kind", "ticket")) throw new JhglArea.Err("hapn.u_notfound");
            if (req.db.find("jhgl_sign_choices", "uid", uid) != null) throw new JhglArea.Err("hapn.u_gift_selected");
            if (!"1".equals(Js.str(signGift(req, g, uid), "is_share"))) throw new JhglArea.Err("hapn.u_not_share");
            req.db.list("jhgl_sign_choices").add(Js.obj("uid", uid, "gift_id", Js.str(g, "gift_id"), "time", java.time.LocalDate.now().toString()));
            return Js.obj("confirm_tips", "您已选定" + Js.str(g, "gift_name") + "，请凭索票证到展会现场领取");
        });
        JhglArea.api(routes, "GET", "/share/confirm/gift", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            String id = req.need("rock_id"); // a ticket gift's id, or a shake's
            if (req.db.find("jhgl_sign_gifts", "gift_id", id) == null && req.db.find("jhgl_shakes", "rock_id", id) == null) throw new JhglArea.Err("hapn.u_notfound");
            req.db.list("jhgl_sign_shares").add(Js.obj("uid", uid, "id", id));
            return Js.obj("status", "ok");
        });
        JhglArea.api(routes, "GET", "/shake/rule", req -> Js.obj("rule_string", Js.str(req.db.list("jhgl_sign_expo").get(0).getAsJsonObject(), "rule_string")));
        JhglArea.api(routes, "GET", "/shake/result", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            JsonObject choice = req.db.find("jhgl_sign_choices", "uid", uid);
            if (choice == null) throw new JhglArea.Err("hapn.u_not_selected");
            if (shakesToday(req, uid).size() >= Js.num(req.db.list("jhgl_sign_expo").get(0).getAsJsonObject(), "count_limit")) throw new JhglArea.Err("hapn.u_user_already_rock");
            // the first prize still in stock is won; with none left the shake wins nothing
            List<JsonObject> left = Js.where(req.db.list("jhgl_sign_gifts"), o -> Js.same(o, "kind", "shake") && Js.num(o, "left_num") > 0);
            JsonObject prize = left.isEmpty() ? null : left.get(0);
            String rockId = String.valueOf(req.db.nextId("jhgl_shakes", "rock_id"));
            req.db.list("jhgl_shakes").add(Js.obj("rock_id", rockId, "uid", uid, "date", java.time.LocalDate.now().toString(), "gift_id", prize == null ? "" : Js.str(prize, "gift_id")));
            if (prize == null) return Js.obj("rock_id", rockId, "ticket_gift", "0");
            prize.addProperty("left_num", String.valueOf(Js.num(prize, "left_num") - 1));
            return Js.obj("rock_id", rockId, "ticket_gift", "1", "is_upgrade", "1", "gift_tips", "恭喜您摇中" + Js.str(prize, "gift_name"),
                    "gift_share_tips", "恭喜您摇中" + Js.str(prize, "gift_name") + "，已放入您的签到礼", "renminbi", Js.str(prize, "renminbi"), "coupon", Js.str(prize, "gift_name"),
                    "weixin_share", Js.arr(List.of()));
        });
        JhglArea.api(routes, "GET", "/quit/gift", req -> {
            JsonObject shake = req.db.find("jhgl_shakes", "rock_id", req.need("rock_id"));
            if (shake == null || !Js.same(shake, "uid", Js.str(JhglArea.login(req), "uid"))) throw new JhglArea.Err("hapn.u_notfound");
            shake.addProperty("quit", "1"); // kept without sharing
            return Js.obj("status", "ok");
        });
        JhglArea.api(routes, "GET", "/my/sign/gift/list", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            List<JsonObject> gifts = new ArrayList<>();
            for (JsonObject c : Js.where(req.db.list("jhgl_sign_choices"), o -> Js.same(o, "uid", uid)))
                gifts.add(signGift(req, req.db.find("jhgl_sign_gifts", "gift_id", Js.str(c, "gift_id")), uid));
            for (JsonObject r : Js.where(req.db.list("jhgl_shakes"), o -> Js.same(o, "uid", uid) && !Js.same(o, "gift_id", "")))
                gifts.add(signGift(req, req.db.find("jhgl_sign_gifts", "gift_id", Js.str(r, "gift_id")), uid));
            return Js.obj("gifts", Js.arr(gifts));
        });
        JhglArea.api(routes, "GET", "/common/app/jhgl/about", req -> Js.obj("list", req.db.list("jhgl_about")));
        JhglArea.api(routes, "POST", "/common/app/feedback", req -> {
            String content = req.need("content");
            JsonObject user = JhglArea.user(req);
            req.db.list("jhgl_feedbacks").add(Js.obj("content", content, "uid", user == null ? "" : Js.str(user, "uid")));
            return Js.obj("status", "ok", "msg", "感谢您的反馈");
        });
        JhglArea.api(routes, "GET", "/mall/my/coupon/lists", req -> {
            JsonObject user = JhglArea.login(req);
            boolean valid = req.num("type", 1) == 1;
            List<JsonObject> list = new ArrayList<>();
            int invalid = 0;
            for (JsonObject claim : Js.where(req.db.list("jhgl_claims"), o -> Js.same(o, "uid", Js.str(user, "uid")))) {
                JsonObject item = myCoupon(req, claim);
                boolean usable = "可使用".equals(Js.str(item, "status_notice"));
                if (!usable) invalid++;
                if (usable == valid) list.add(item);
            }
            return Js.obj("invalid_total", invalid, "qrcode", "", "soon", 0, "total", list.size(), "list", Js.arr(page(list, req)));
        });
        JhglArea.api(routes, "GET", "/my/mall/coupon/detail", req -> {
            JsonObject claim = claim(req);
            JsonObject c = req.db.find("jhgl_coupons", "coupon_id", Js.str(claim, "coupon_id"));
            JsonObject store = req.db.find("stores", "id", Js.str(c, "store_id"));
            JsonObject item = myCoupon(req, claim);
            item.addProperty("status", String.valueOf(Js.num(item, "status")));
            item.addProperty("receive_date", Js.str(claim, "receive_date") == null ? java.time.LocalDate.now().toString() : Js.str(claim, "receive_date"));
            item.add("summary", c.get("summary"));
            item.add("use_notice", c.get("use_notice"));
            item.addProperty("qrcode", req.db.img("qr-" + Js.str(claim, "cash_coupon_code")));
            item.add("store", Js.obj("store_name", Js.str(store, "name"), "logo", Js.str(store, "logo"), "tel", "010-6000" + Js.str(store, "id"), "address", Js.str(store, "address")));
            return item;
        });
        JhglArea.api(routes, "POST", "/zhanhui/xianjinquan/cancle", req -> {
            JsonObject claim = claim(req);
            if (claim.has("state")) throw new JhglArea.Err("cash_coupon.u_status_error");
            // mode "tips" only asks for the confirmation's texts; "confirm" cancels
            if ("confirm".equals(req.str("mode"))) claim.addProperty("state", "cancelled");
            return Js.obj("status", "ok", "msg", "已取消申领", "tips", Js.obj("cancel_tips", "每个手机号每月可取消 3 次申领", "score_tips", ""));
        });
        // The wedding memo: its categories (jhgl_memo_cates), each with its tags (jhgl_memo_tags); a user's note on an editable tag
        // (umtag_type 0) is kept in jhgl_memos with its pictures and the stores' prices; the other tags show the user's orders
        // (callback_type 1) or arrived visits (2) in the category still to review, and the reviews written.
        JhglArea.api(routes, "GET", "/mall/cate/pcate", req -> req.db.list("jhgl_memo_cates"));
        JhglArea.api(routes, "GET", "/mall/store/simple/lists", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : Js.where(req.db.list("stores"), o -> "0".equals(req.str("cate_id")) || JhglCateArea.inCate(req, o))) {
                list.add(Js.obj("store_id", Js.str(s, "id"), "store_name", Js.str(s, "name")));
            }
            return Js.obj("total", list.size(), "list", Js.arr(list));
        });
        JhglArea.api(routes, "GET", "/user/memo/lists", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : Js.where(req.db.list("jhgl_memo_tags"), o -> Js.same(o, "cate_id", req.need("cate_id")))) {
                JsonObject memo = memo(req, uid, Js.str(t, "umtag_id"));
                JsonObject vo = Js.pick(t, "umtag_id", "umtag_name", "umtag_type", "callback_type", "umemo_tip");
                vo.addProperty("reward_score", "0");
                vo.addProperty("create_time", memo == null ? "0" : Js.str(memo, "create_time"));
                vo.addProperty("update_time", memo == null ? "0" : Js.str(memo, "update_time"));
                if (memo != null) vo.addProperty("umemo_tip", Js.str(memo, "content"));
                vo.add("pic_ids", memoPics(req, memo));
                vo.add("um_extra", memoStores(req, memo));
                list.add(vo);
            }
            return Js.obj("list", Js.arr(list));
        });
        JhglArea.api(routes, "GET", "/user/memo/detail", req -> {
            JsonObject memo = memo(req, Js.str(JhglArea.login(req), "uid"), memoTag(req).get("umtag_id").getAsString());
            return Js.obj("umeno_remark", memo == null ? "" : Js.str(memo, "content"), "pic_ids", memoPics(req, memo), "um_extra", memoStores(req, memo));
        });
        JhglArea.api(routes, "POST", "/user/memo/save", req -> {
            // the note's text, its pictures (pic_ids[1], pic_ids[2]…, uploaded before) and the stores' prices (extra[store_id])
            String uid = Js.str(JhglArea.login(req), "uid");
            JsonObject tag = memoTag(req);
            if (!"0".equals(Js.str(tag, "umtag_type"))) throw new JhglArea.Err("hapn.u_args");
            String content = req.need("content_ss").trim();
            if (content.isEmpty()) throw new JhglArea.Err("hapn.u_input");
            List<JsonElement> pics = new ArrayList<>();
            List<JsonElement> stores = new ArrayList<>();
            for (String key : req.params.keySet()) {
                if (key.startsWith("pic_ids[")) {
                    if (req.db.find("jhgl_images", "img_id", req.str(key)) == null) throw new JhglArea.Err("image.u_formatWrong");
                    pics.add(Js.tree(req.str(key)));
                } else if (key.startsWith("extra[")) {
                    String store = key.substring(6, key.length() - 1);
                    if (req.db.find("stores", "id", store) == null) throw new JhglArea.Err("store.u_close");
                    stores.add(Js.obj("store_id", store, "price", req.str(key)));
                }
            }
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject memo = memo(req, uid, Js.str(tag, "umtag_id"));
            if (memo == null) {
                memo = Js.obj("uid", uid, "umtag_id", Js.str(tag, "umtag_id"), "create_time", now);
                req.db.list("jhgl_memos").add(memo);
            }
            memo.addProperty("content", content.replace("\n", "<br />"));
            memo.addProperty("update_time", now);
            memo.add("pic_ids", Js.arr(pics));
            memo.add("extra", Js.arr(stores));
            return Js.obj("status", "ok", "msg", "保存成功");
        });
        JhglArea.api(routes, "GET", "/mall/my/dp/memo/show/order", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : Js.where(req.db.list("jhgl_orders"), o -> Js.same(o, "uid", uid) && inCate(req, o))) {
                if ("1".equals(Js.str(o, "order_status")) && !o.has("remark_id")) orders.add(Js.obj("order_id", Js.str(o, "order_id"), "store_name", storeName(req, o)));
            }
            return memoReviews(req, uid, "order_id", orders, "您在该类商家还没有已支付的订单");
        });
        JhglArea.api(routes, "GET", "/mall/my/dp/memo/show/appoint", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            List<JsonObject> visits = new ArrayList<>();
            for (JsonObject a : Js.where(req.db.list("jhgl_appointments"), o -> Js.same(o, "uid", uid) && inCate(req, o))) {
                if (Js.num(a, "status") == 3 && !a.has("remark_id")) visits.add(Js.obj("reserve_id", Js.str(a, "reserve_id"), "store_id", Js.str(a, "store_id"),
                        "reserve_status", String.valueOf(Js.num(a, "status")), "store_name", storeName(req, a), "create_time", Js.str(a, "create_time")));
            }
            return memoReviews(req, uid, "reserve_id", visits, "您在该类商家还没有到店的预约");
        });
    }

    /** The memo tag named by umtag_id. */
    private static JsonObject memoTag(Req req) {
        JsonObject t = req.db.find("jhgl_memo_tags", "umtag_id", req.need("umtag_id"));
        if (t == null) throw new JhglArea.Err("hapn.u_notfound");
        return t;
    }

    /** The user's note on a memo tag, or null. */
    private static JsonObject memo(Req req, String uid, String tagId) {
        List<JsonObject> hit = Js.where(req.db.list("jhgl_memos"), o -> Js.same(o, "uid", uid) && Js.same(o, "umtag_id", tagId));
        return hit.isEmpty() ? null : hit.get(0);
    }

    /** A note's pictures as ImgObjectBase. */
    private static com.google.gson.JsonArray memoPics(Req req, JsonObject memo) {
        List<JsonObject> pics = new ArrayList<>();
        if (memo != null) for (JsonElement id : memo.getAsJsonArray("pic_ids")) {
            String url = Js.str(req.db.find("jhgl_images", "img_id", id.getAsString()), "origin");
            pics.add(Js.obj("img_id", id.getAsString(), "img_url", url, "small", url));
        }
        return Js.arr(pics);
    }

    /** A note's stores with their prices, as MemoSellerVo. */
    private static com.google.gson.JsonArray memoStores(Req req, JsonObject memo) {
        List<JsonObject> stores = new ArrayList<>();
        if (memo != null) for (JsonElement e : memo.getAsJsonArray("extra")) {
            JsonObject x = e.getAsJsonObject();
            stores.add(Js.obj("store_name", storeName(req, x), "price", Js.str(x, "price")));
        }
        return Js.arr(stores);
    }

    /** True when the order's or visit's store is in the request's category (cate_id). */
    private static boolean inCate(Req req, JsonObject o) {
        JsonObject store = req.db.find("stores", "id", Js.str(o, "store_id"));
        return store != null && JhglCateArea.inCate(req, store);
    }

    private static String storeName(Req req, JsonObject o) {
        return Js.str(req.db.find("stores", "id", Js.str(o, "store_id")), "name");
    }

    /** The memo's review block: the user's reviews of orders or visits (by key) in the category, those still to review, or tips when there is neither. */
    private static JsonObject memoReviews(Req req, String uid, String key, List<JsonObject> todo, String tips) {
        List<JsonObject> remarks = new ArrayList<>();
        for (JsonObject r : Js.where(req.db.list("jhgl_reviews"), o -> Js.same(o, "uid", uid) && o.has(key) && inCate(req, o))) {
            List<JsonObject> pics = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("pics")) {
                String url = Js.str(req.db.find("jhgl_images", "img_id", id.getAsString()), "origin");
                pics.add(Js.obj("img_id", id.getAsString(), "img_url", url, "small", url));
            }
            remarks.add(Js.obj("content", Js.str(r, "content"), "pics", Js.arr(pics)));
        }
        return Js.obj("remark", Js.arr(remarks), "order", Js.arr(todo), "tips", remarks.isEmpty() && todo.isEmpty() ? tips : "");
    }

    /** The gift named by gift_id. */
    private static JsonObject gift(Req req) {
        JsonObject g = req.db.find("jhgl_gifts", "gift_id", req.need("gift_id"));
        if (g == null) throw new JhglArea.Err("hapn.u_notfound");
        return g;
    }

    /** A gift's state for the user: 1 exchanging, 3 none left, 5 exchanged by this user. */
    private static String giftStatus(Req req, JsonObject g, JsonObject user) {
        if (user != null && !Js.where(req.db.list("jhgl_gift_exchanges"), o -> Js.same(o, "gift_id", Js.str(g, "gift_id")) && Js.same(o, "uid", Js.str(user, "uid"))).isEmpty()) return "5";
        return Js.num(g, "left_num") > 0 ? "1" : "3";
    }

    /** The appointment states by status code, as the program's list colours and opens them. */
    private static final String[] STATES = {"已取消", "待安排", "待确认", "已到店", "商家取消", "商家拒绝", "已过期", "已点评"};

    /** The signed-in user's appointment named by reserve_id. */
    private static JsonObject appointment(Req req) {
        JsonObject a = req.db.find("jhgl_appointments", "reserve_id", req.need("reserve_id"));
        if (a == null || !Js.same(a, "uid", Js.str(JhglArea.login(req), "uid"))) throw new JhglArea.Err("order.u_order_err");
        return a;
    }

    /** True when the user has booked a visit at the store (not cancelled). */
    static boolean booked(Req req, JsonObject user, String storeId) {
        return !Js.where(req.db.list("jhgl_appointments"), o -> Js.same(o, "uid", Js.str(user, "uid")) && Js.same(o, "store_id", storeId) && Js.num(o, "status") != 0).isEmpty();
    }

    /** The user's booking at a store still waiting (status 1 or 2), or null. */
    private static JsonObject open(Req req, JsonObject user, String storeId) {
        List<JsonObject> open = Js.where(req.db.list("jhgl_appointments"), o -> Js.same(o, "uid", Js.str(user, "uid")) && Js.same(o, "store_id", storeId)
                && (Js.num(o, "status") == 1 || Js.num(o, "status") == 2));
        return open.isEmpty() ? null : open.get(0);
    }

    /** The day (appoint_date, yyyy-M-d) and hour (appoint_time "HH:mm…", 10:00 when absent) of a booking, in seconds; a day already past is refused. */
    private static String appointTime(Req req) {
        String[] d = req.need("appoint_date").split("-");
        java.time.LocalDateTime at;
        try {
            at = java.time.LocalDate.of(Integer.parseInt(d[0].trim()), Integer.parseInt(d[1].trim()), Integer.parseInt(d[2].trim())).atTime(10, 0);
        } catch (RuntimeException e) {
            throw new JhglArea.Err("reserve.u_time_illegal");
        }
        String time = req.str("appoint_time");
        if (time != null && time.matches("\\d{1,2}:\\d{2}.*")) {
            at = at.withHour(Integer.parseInt(time.split(":")[0])).withMinute(Integer.parseInt(time.substring(time.indexOf(':') + 1, time.indexOf(':') + 3)));
        }
        if (at.toLocalDate().isBefore(java.time.LocalDate.now())) throw new JhglArea.Err("reserve.u_time_illegal");
        return String.valueOf(at.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
    }

    /** The signed-in user's review named by remark_id. */
    private static JsonObject review(Req req) {
        JsonObject r = req.db.find("jhgl_reviews", "remark_id", req.need("remark_id"));
        if (r == null || !Js.same(r, "uid", Js.str(JhglArea.login(req), "uid"))) throw new JhglArea.Err("hapn.u_notfound");
        return r;
    }

    /** A review's score (1 to 5) and its parts, datas[n] as "type:1,content:…" (the text) or "type:2,res_id:…" (an uploaded picture). */
    private static void writeReview(Req req, JsonObject review) {
        long score = req.num("score", 0);
        if (score < 1 || score > 5) throw new JhglArea.Err("hapn.u_input");
        String content = "";
        List<JsonElement> pics = new ArrayList<>();
        for (Map.Entry<String, JsonElement> p : req.params.entrySet()) {
            if (!p.getKey().startsWith("datas[")) continue;
            String part = p.getValue().getAsString();
            if (part.startsWith("type:1,content:")) content = part.substring("type:1,content:".length());
            else if (part.startsWith("type:2,res_id:")) {
                String id = part.substring("type:2,res_id:".length());
                if (req.db.find("jhgl_images", "img_id", id) == null) throw new JhglArea.Err("image.u_formatWrong");
                pics.add(Js.tree(id));
            }
        }
        if (content.trim().length() < 20) throw new JhglArea.Err("hapn.u_input");
        review.addProperty("score", String.valueOf(score));
        review.addProperty("content", content);
        review.add("pics", Js.arr(pics));
        review.addProperty("remark_title", req.str("title_ss") == null ? "" : req.str("title_ss"));
        review.addProperty("merit", req.str("merit_ss") == null ? "" : req.str("merit_ss"));
        review.addProperty("defect", req.str("defect_ss") == null ? "" : req.str("defect_ss"));
    }

    /**
     * An uploaded order's price, its form's fields (other_sa[name], a checkbox's other_sa[name][value]; a required one
     * missing is refused) and its voucher images (contract_pic_id[n], one at least), kept on the order.
     */
    private static void writeOrder(Req req, JsonObject order) {
        if (!req.need("order_price").matches("\\d+(\\.\\d+)?")) throw new JhglArea.Err("hapn.u_input");
        JsonObject fields = new JsonObject();
        for (JsonElement e : req.db.list("jhgl_order_form")) {
            String name = Js.str(e.getAsJsonObject(), "param_name");
            JsonArray checked = new JsonArray();
            for (String key : req.params.keySet()) if (key.startsWith("other_sa[" + name + "][")) checked.add(req.str(key));
            if (!checked.isEmpty()) fields.add(name, checked);
            else if (req.str("other_sa[" + name + "]") != null) fields.addProperty(name, req.str("other_sa[" + name + "]"));
            else if (Js.num(e.getAsJsonObject(), "required") == 1) throw new JhglArea.Err("hapn.u_args");
        }
        JsonArray ids = new JsonArray();
        JsonArray pics = new JsonArray();
        List<String> keys = new ArrayList<>();
        for (String key : req.params.keySet()) if (key.matches("contract_pic_id\\[\\d+]")) keys.add(key);
        keys.sort(java.util.Comparator.comparingInt(k -> Integer.parseInt(k.substring(16, k.length() - 1))));
        for (String key : keys) {
            JsonObject image = req.db.find("jhgl_images", "img_id", req.str(key));
            if (image == null) throw new JhglArea.Err("image.u_formatWrong");
            ids.add(req.str(key));
            pics.add(image.get("origin"));
        }
        if (pics.isEmpty()) throw new JhglArea.Err("hapn.u_args");
        order.addProperty("order_price", req.str("order_price"));
        order.add("fields", fields);
        order.add("contract_pic_ids", ids);
        order.add("contract_pics", pics);
    }

    /** An order's detail (and its row in the order lists) as OrderDetailActivity reads it. */
    private static JsonObject detail(Req req, JsonObject o) {
        JsonObject back = o.getAsJsonObject("back");
        String type = back == null ? "" : Js.str(back, "back_type");
        String status = Js.str(o, "order_status");
        JsonObject detail = Js.pick(o, "order_id", "order_price", "create_time");
        detail.addProperty("order_status", "1".equals(status) ? "2" : "3".equals(status) ? "1" : "2".equals(status) ? "5" : status);
        detail.addProperty("status_desc", Js.str(orderVo(req, o), "order_desc"));
        detail.addProperty("store_name", Js.str(req.db.find("stores", "id", Js.str(o, "store_id")), "name"));
        detail.addProperty("phone", Js.str(JhglArea.login(req), "phone"));
        detail.addProperty("remark", "");
        detail.addProperty("reserve_id", Js.str(req.db.find("jhgl_appointments", "order_id", Js.str(o, "order_id")), "reserve_id"));
        detail.addProperty("is_dp", o.has("remark_id") ? "1" : "0");
        detail.addProperty("remark_id", o.has("remark_id") ? Js.str(o, "remark_id") : "0");
        detail.addProperty("is_service", o.has("service") ? "1" : "0");
        detail.addProperty("return_type", "alipay".equals(type) ? "1" : "bank".equals(type) ? "3" : "cash".equals(type) ? "2" : "0");
        detail.add("contract_pic", o.has("contract_pics") ? o.get("contract_pics") : Js.arr(List.of()));
        // the form's fields the order was uploaded with, by their names (an option's words for its value)
        JsonArray other = new JsonArray();
        JsonObject fields = o.has("fields") ? o.getAsJsonObject("fields") : new JsonObject();
        for (JsonElement e : req.db.list("jhgl_order_form")) {
            JsonObject item = e.getAsJsonObject();
            JsonElement value = fields.get(Js.str(item, "param_name"));
            if (value == null) continue;
            List<String> words = new ArrayList<>();
            for (JsonElement v : value.isJsonArray() ? value.getAsJsonArray() : Js.arr(List.of(value))) {
                List<JsonObject> option = item.has("datas") ? Js.where(item.getAsJsonArray("datas"), d -> Js.same(d, "value", v.getAsString())) : List.of();
                words.add(option.isEmpty() ? v.getAsString() : Js.str(option.get(0), "text"));
            }
            other.add(Js.obj("key", Js.str(item, "param_name"), "name", Js.str(item, "name"), "value", String.join(",", words), "value_desc", String.join("、", words)));
        }
        detail.add("other", other);
        return detail;
    }

    /** The signed-in user's order named by orderId. */
    private static JsonObject order(Req req) {
        JsonObject o = req.db.find("jhgl_orders", "order_id", req.need("orderId", "order_id"));
        if (o == null || !Js.same(o, "uid", Js.str(JhglArea.login(req), "uid"))) throw new JhglArea.Err("order.u_order_err");
        return o;
    }

    /** An order as the program's order list reads it: status 0 waits for payment, 1 is paid, 2 cancelled (3 uploaded, in review; 4 refused in review); its actions by status. */
    private static JsonObject orderVo(Req req, JsonObject o) {
        JsonObject store = req.db.find("stores", "id", Js.str(o, "store_id"));
        String status = Js.str(o, "order_status");
        List<JsonObject> options = new ArrayList<>();
        if ("0".equals(status)) {
            options.add(Js.obj("action", "to_cancel_order", "desc", "取消订单"));
            options.add(Js.obj("action", "to_pay", "desc", "去支付", "remain", "1800"));
        } else if ("1".equals(status) && !o.has("remark_id")) {
            options.add(Js.obj("action", "create_dp", "desc", "去点评"));
        } else if ("2".equals(status)) {
            options.add(Js.obj("action", "remove_activity_order", "desc", "删除订单"));
        }
        JsonObject vo = Js.pick(o, "order_id", "order_price", "order_type", "create_time", "order_status");
        vo.addProperty("store_id", Js.str(store, "id"));
        vo.addProperty("store_name", Js.str(store, "name"));
        vo.addProperty("order_name", Js.str(store, "name"));
        vo.addProperty("order_desc", "0".equals(status) ? "待支付" : "1".equals(status) ? "已支付" : "3".equals(status) ? "审核中" : "4".equals(status) ? "审核未通过" : "已取消");
        vo.add("products", o.get("products"));
        vo.add("option", Js.arr(options));
        return vo;
    }

    /** The signed-in user's collected items of one type (2 stores, 3 products, 5 guides, 6 cars, 7 posts). */
    private static List<JsonObject> collects(Req req, String type) {
        String uid = Js.str(JhglArea.login(req), "uid");
        return Js.where(req.db.list("jhgl_collects"), o -> Js.same(o, "uid", uid) && Js.same(o, "item_type", type));
    }

    /** True when the signed-in user (none for a guest) has collected the item. */
    static boolean collected(Req req, String type, String id) {
        JsonObject user = JhglArea.user(req);
        return user != null && !Js.where(req.db.list("jhgl_collects"), o -> Js.same(o, "uid", Js.str(user, "uid")) && Js.same(o, "item_type", type) && Js.same(o, "item_id", id)).isEmpty();
    }

    /** A collected store, product or guide as the program's lists read them; other kinds as they were kept. */
    private static JsonObject collectVo(Req req, JsonObject c) {
        if ("2".equals(Js.str(c, "item_type"))) return storeVo(req, Js.str(c, "item_id"));
        if ("5".equals(Js.str(c, "item_type"))) {
            JsonObject t = req.db.find("jhgl_topics", "topic_id", Js.str(c, "item_id"));
            return Js.obj("topic_id", Js.num(t, "topic_id"), "topic_title", Js.str(t, "topic_title"), "create_time", Js.str(t, "create_time"), "img_url", req.db.img("jhgl-topic-" + Js.str(t, "topic_id")));
        }
        if (!"3".equals(Js.str(c, "item_type"))) return c.getAsJsonObject("item");
        JsonObject p = req.db.find("products", "id", Js.str(c, "item_id"));
        return Js.obj("product_id", Js.str(p, "id"), "cate_id", Js.num(p, "industry_id"), "store_id", Js.num(p, "store_id"), "product_name", Js.str(p, "title"),
                "img_url", Js.str(p, "img"), "mall_price", Js.str(p, "price"), "market_price", Js.str(p, "price"), "average_price", Js.str(p, "price"),
                "product_status", 1, "store", storeVo(req, Js.str(p, "store_id")));
    }

    private static JsonObject storeVo(Req req, String id) {
        JsonObject s = req.db.find("stores", "id", id);
        return Js.obj("store_id", Js.str(s, "id"), "cate_id", Js.str(s, "industry_id"), "store_name", Js.str(s, "name"), "logo", Js.str(s, "logo"),
                "address", Js.str(s, "address"), "average_price", Js.str(s, "price"), "distance", "",
                "verify", Js.obj("verify_cash", true, "verify_brand", false, "verify_coupon", false));
    }

    /** A sign-in gift as SignGiftDetailVo reads it; is_share "1" once the gift needs no share or the user shared it. */
    private static JsonObject signGift(Req req, JsonObject g, String uid) {
        JsonObject out = Js.pick(g, "gift_id", "gift_name", "not_money_gift_name", "renminbi", "gift_desc", "is_share");
        out.addProperty("gift_img", req.db.img("gift-" + Js.str(g, "gift_id")));
        if (!Js.where(req.db.list("jhgl_sign_shares"), o -> Js.same(o, "uid", uid) && Js.same(o, "id", Js.str(g, "gift_id"))).isEmpty()) out.addProperty("is_share", "1");
        return out;
    }

    private static List<JsonObject> shakesToday(Req req, String uid) {
        String today = java.time.LocalDate.now().toString();
        return Js.where(req.db.list("jhgl_shakes"), o -> Js.same(o, "uid", uid) && Js.same(o, "date", today));
    }

    /** The user's items of a list: all of them, or only those still unread. */
    private static List<JsonObject> mine(Req req, String list, String uid, boolean read) {
        return Js.where(req.db.list(list), o -> Js.same(o, "uid", uid) && (o.has("is_read") && o.get("is_read").getAsBoolean()) == read);
    }

    /** One page of a list: _pn counts from 0, _sz items a page (20 when absent). */
    private static List<JsonObject> page(List<JsonObject> items, Req req) {
        int size = (int) Math.max(1, req.num("_sz", 20));
        int from = (int) Math.min(items.size(), Math.max(0, req.num("_pn", 0)) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    /** The signed-in user's claim named by coupon_code. */
    private static JsonObject claim(Req req) {
        JsonObject claim = req.db.find("jhgl_claims", "cash_coupon_code", req.need("coupon_code"));
        if (claim == null || !Js.same(claim, "uid", Js.str(JhglArea.login(req), "uid"))) throw new JhglArea.Err("hapn.u_notfound");
        return claim;
    }

    /** A claimed coupon as the program's ApplyedCash reads it; status 1 usable, 2 used, 3 expired, 4 invalid (cancelled); for_expo "1" for one claimed at the expo. */
    private static JsonObject myCoupon(Req req, JsonObject claim) {
        JsonObject c = req.db.find("jhgl_coupons", "coupon_id", Js.str(claim, "coupon_id"));
        JsonObject store = req.db.find("stores", "id", Js.str(c, "store_id"));
        String state = Js.str(claim, "state");
        String valid = Js.str(c, "valid_date"); // "from至to"
        boolean expired = valid != null && valid.substring(valid.indexOf('至') + 1).compareTo(java.time.LocalDate.now().toString()) < 0;
        int status = "used".equals(state) ? 2 : "cancelled".equals(state) ? 4 : expired ? 3 : 1;
        String notice = status == 1 ? "可使用" : status == 2 ? "已使用" : status == 3 ? "已过期" : "无效";
        return Js.obj("coupon_code", Js.str(claim, "cash_coupon_code"), "title", Js.str(c, "title"), "price", Js.str(c, "price"),
                "valid_date", Js.str(c, "valid_date"), "for_expo", claim.has("for_expo") ? Js.str(claim, "for_expo") : "0", "status_notice", notice, "status", status,
                "store", Js.obj("store_name", Js.str(store, "name"), "logo", Js.str(store, "logo")));
    }
}
