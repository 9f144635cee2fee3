// Stand-in for the older program's server (com.obnolin.jhgl): its cash coupons, served with JhglArea's envelope and signature check.
package com.solletia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older program's cash coupons (tab 2, the coupon detail and its claim) from the seed's jhgl_coupons: the list
 * filters by category and pages (_pn counts from 0, as the tab sends it); a claim needs a login and a bound phone, is
 * stored in jhgl_claims and counted in the coupon's apply_num; one phone claims a coupon once.
 */
final class JhglShopArea implements Area {

    @Override
    public void register(Map<String, Handler> routes) {
        JhglArea.api(routes, "GET", "/mall/coupon/cates", req -> Js.obj("cates", req.db.list("jhgl_coupon_cates")));
        JhglArea.api(routes, "GET", "/mall/coupon/nanners", req -> Js.obj("list", req.db.list("jhgl_coupon_banners")));
        JhglArea.api(routes, "GET", "/mall/coupon/lists", req -> {
            long cate = req.num("cate_id", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : req.db.list("jhgl_coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (cate == 0 || Js.num(c, "cate_id") == cate) all.add(cashVo(req, c));
            }
            if ("new".equals(req.str("sort"))) all.sort((a, b) -> Long.compare(Js.num(b, "coupon_id"), Js.num(a, "coupon_id")));
            int size = (int) Math.max(1, req.num("_sz", 20));
            int from = (int) Math.min(all.size(), Math.max(0, req.num("_pn", 0)) * size);
            String sort = req.str("sort");
            return Js.obj("total", all.size(), "current_sort", sort == null ? "hot" : sort,
                    "list", Js.arr(all.subList(from, Math.min(all.size(), from + size))));
        });
        JhglArea.api(routes, "GET", "/mall/coupon/detail", req -> {
            JsonObject c = coupon(req);
            JsonObject store = req.db.find("stores", "id", Js.str(c, "store_id"));
            JsonObject user = JhglArea.user(req);
            JsonObject detail = cashVo(req, c);
            for (String key : new String[]{"summary", "use_notice", "valid_date", "exchange_limit", "branch_num", "level_prices"}) detail.add(key, c.get(key));
            detail.addProperty("can_apply", true);
            detail.addProperty("can_exchange", false);
            detail.addProperty("exchange_score", 0);
            detail.addProperty("for_expo", 0);
            detail.addProperty("my_score", user == null ? 0 : Js.num(user, "putong_score"));
            detail.add("store", Js.obj("store_id", Js.num(store, "id"), "store_name", Js.str(store, "name"), "address", Js.str(store, "address"),
                    "tel", "010-6000" + Js.str(store, "id"), "logo", Js.str(store, "logo"), "h_logo", Js.str(store, "logo")));
            return detail;
        });
        JhglArea.api(routes, "POST", "/mall/coupon/add", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject c = coupon(req);
            String phone = Js.str(user, "phone");
            if (phone == null || phone.isEmpty()) throw new JhglArea.Err("user.u_phone_not_bind");
            for (JsonElement e : req.db.list("jhgl_claims")) {
                JsonObject claim = e.getAsJsonObject();
                if (Js.same(claim, "phone", phone) && Js.same(claim, "coupon_id", Js.str(c, "coupon_id"))) throw new JhglArea.Err("cash_coupon.u_exchange_limit");
            }
            long id = req.db.nextId("jhgl_claims", "id");
            String code = "JH" + id;
            req.db.list("jhgl_claims").add(Js.obj("id", id, "uid", Js.str(user, "uid"), "phone", phone,
                    "coupon_id", Js.str(c, "coupon_id"), "cash_coupon_code", code));
            c.addProperty("apply_num", Js.num(c, "apply_num") + 1);
            return Js.obj("status", "ok", "msg", "领取成功", "ticket_url", "", "jie_url", "",
                    "cash_info", Js.obj("cash_coupon_code", code, "price", Js.str(c, "price"), "valid_end", Js.str(c, "valid_date")),
                    "text_info", Js.obj("title", "领取成功", "desc", "到店出示券码即可使用"));
        });
    }

    private static JsonObject coupon(Req req) {
        JsonObject c = req.db.find("jhgl_coupons", "coupon_id", req.need("coupon_id"));
        if (c == null) throw new JhglArea.Err("hapn.u_notfound");
        return c;
    }

    /** A coupon as the program's CashVo reads it, with its store's name and logo. */
    private static JsonObject cashVo(Req req, JsonObject c) {
        JsonObject store = req.db.find("stores", "id", Js.str(c, "store_id"));
        return Js.obj("coupon_id", Js.str(c, "coupon_id"), "title", Js.str(c, "title"), "price", Js.str(c, "price"),
                "total_num", Js.str(c, "total_num"), "apply_num", String.valueOf(Js.num(c, "apply_num")),
                "store", Js.obj("store_name", Js.str(store, "name"), "logo", Js.str(store, "logo"), "h_logo", Js.str(store, "logo")));
    }
}
