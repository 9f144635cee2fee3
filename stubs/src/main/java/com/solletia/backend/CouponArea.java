// Stand-in for the app's server: the mall coupon tab, the user's coupons and redeem codes (mall/api, mall/coupon).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CouponArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("coupon/scene/get-industry", req -> {  // SceneVo: the ad and the scenes with their industries
            JsonArray scenes = new JsonArray();
            for (JsonElement e : req.db.list("coupon_scenes")) {
                JsonObject s = e.getAsJsonObject();
                JsonArray names = new JsonArray();
                for (JsonElement id : s.getAsJsonArray("industry_ids")) names.add(HomeArea.industryName(req.db, id.getAsString()));
                scenes.add(Js.obj("scene", s.get("scene"), "sceneName", s.get("sceneName"), "couponIndustry", names, "industryCateIdList", s.get("industry_ids")));
            }
            return Js.obj("ad", req.db.config().get("coupon_ad"), "industry", scenes);
        });
        r.put("mobile/get-coupon-use-rule", req -> req.db.config().get("coupon_use_rule"));
        r.put("coupon/scene/get-list", CouponArea::sceneList);
        r.put("coupon/get-one", req -> card(req, req.db.get("marketing_coupons", "marketingCouponId", req.need("marketingCouponId"))));
        r.put("coupon/get", CouponArea::detail);
        r.put("search/couponproduct/get-list", req -> {  // List<CouponFitGoodsVo>: a page of the coupon's store goods
            JsonObject m = req.db.get("marketing_coupons", "marketingCouponId", req.need("couponId"));
            JsonArray out = new JsonArray();
            for (JsonObject p : Js.page(Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(m, "store_id"))), req)) out.add(fitGoods(req, p));
            return out;
        });
        r.put("user/coupon/post-coupon", CouponArea::receive);
        r.put("coupon/getCouponByKezi", req -> {  // List<CouponVo>: the store's coupons still to be had, offered after a booking (times in ms, as the dialog formats them)
            JsonObject s = req.db.get("stores", "id", req.need("storeId"));
            JsonArray out = new JsonArray();
            for (JsonObject m : Js.where(req.db.list("marketing_coupons"), m -> Js.same(m, "store_id", Js.str(s, "id")) && Js.num(m, "received") < Js.num(m, "total"))) {
                out.add(Js.obj("marketingCouponId", Js.str(m, "marketingCouponId"), "couponNum", String.valueOf(Js.num(m, "total") - Js.num(m, "received")),
                        "couponUseBeginTime", Js.num(m, "begin") * 1000, "couponUseEndTime", Js.num(m, "end") * 1000, "couponAmount", Js.str(m, "amount"), "couponShowUseRule", money(m)));
            }
            return out;
        });
        r.put("yyl/user/get-popup-info", req -> null);  // BookPopupVo: the stand-in's stores run no marketing popup after a claim
        r.put("user/coupon/get-list", CouponArea::userList);
        r.put("user/coupon/get-detail", req -> userCoupon(req, mine(req)));
        r.put("user/coupon/delete", req -> {
            JsonObject c = mine(req);
            if (status(req, c) == 0) throw new Fail(Fail.ARGS_ERROR, "未使用的券不能删除");
            req.db.list("user_coupons").remove(c);
            return true;
        });
        r.put("user/coupon/get-coupon-exchange", req -> Js.obj("couponExchangeShow", 1));
        r.put("redeem/rule/get-rule", req -> Js.str(req.db.config(), "redeem_rule"));
        r.put("redeem/code/confirm", CouponArea::redeem);
    }

    private static JsonObject store(Req req, JsonObject m) {
        return req.db.get("stores", "id", Js.str(m, "store_id"));
    }

    private static String money(JsonObject m) {
        return Js.num(m, "min") > 0 ? "满" + Js.str(m, "min") + "可用" : "无门槛";
    }

    /** SearchVo.CouponList of a coupon template, with the viewer's receive state. */
    static JsonObject card(Req req, JsonObject m) {
        JsonObject s = store(req, m);
        JsonObject u = req.user();
        boolean had = u != null && owned(req, u, m) != null;
        long left = Js.num(m, "total") - Js.num(m, "received");
        return Js.obj("marketingCouponId", m.get("marketingCouponId"), "marketingCouponName", m.get("name"), "storeId", Js.num(s, "id"),
                "activityShowName", s.get("name"), "broadwiseLogo", s.get("logo"), "couponDetailPic", s.get("logo"), "currency", "¥",
                "couponAmount", Js.num(m, "price"), "couponShowAmount", m.get("amount"), "couponShowUseMoney", m.get("amount"), "couponShowUseMoneyPre", "",
                "couponShowUseRule", money(m) + "，到店出示券码", "couponShowUseSimpleRule", money(m), "couponShowUseTime", "领取后至有效期结束可用",
                "couponDeliveryNum", Js.num(m, "total"), "couponHasDeliveryNum", Js.num(m, "received"), "couponRemainNum", left,
                "couponRemainShowText", "剩余" + left + "张", "couponReceiveStatus", left <= 0 ? 1 : 0, "couponReceiveShowType", left <= 0 ? 2 : 0,
                "couponReceiveShowTypeShowText", left <= 0 ? "已抢空" : "", "couponType", 1, "couponRangeType", 1, "couponUseType", 1,
                "couponUseTimeType", 1, "couponUseBeginTime", m.get("begin"), "couponUseEndTime", m.get("end"), "couponUserLevel", 0,
                "couponUserLevelStr", "全部用户可用", "getType", 0, "openType", 0, "userReceiveStatus", had ? 1 : 0, "buyProductId", 0,
                "couponUseStatus", had ? status(req, owned(req, u, m)) : null);
    }

    private static JsonObject owned(Req req, JsonObject u, JsonObject m) {
        for (JsonObject c : Js.where(req.db.list("user_coupons"), c -> Js.same(c, "uid", Js.str(u, "uid"))
                && Js.same(c, "marketingCouponId", Js.str(m, "marketingCouponId")))) return c;
        return null;
    }

    /** PageVo&lt;SearchVo.CouponList&gt;: the city's coupons of a scene (its industries), narrowed by industryName, paged. */
    private static Object sceneList(Req req) {
        String sceneId = req.str("scene");
        String industryName = req.str("industryName");
        JsonObject scene = sceneId == null || sceneId.isEmpty() ? null : req.db.get("coupon_scenes", "scene", sceneId);
        List<JsonObject> hit = Js.where(Js.arr(HomeArea.cityOf(req, "marketing_coupons")), m ->
                (scene == null || scene.getAsJsonArray("industry_ids").contains(m.get("industry_id")))
                        && (industryName == null || industryName.isEmpty() || HomeArea.industryName(req.db, Js.str(m, "industry_id")).equals(industryName)));
        JsonArray list = new JsonArray();
        for (JsonObject m : Js.page(hit, req)) list.add(card(req, m));
        return Js.obj("list", list, "total", hit.size(), "isFirstPage", req.pageNum() == 1, "hasNextPage", Js.hasMore(hit, req),
                "couponTip", req.db.config().get("coupon_tip"));
    }

    /** Receives a coupon for the user: unknown 40002, none left 40003, already received 40007 (the app's coupon codes). */
    private static Object receive(Req req) {
        JsonObject u = req.needUser();
        JsonObject m = req.db.find("marketing_coupons", "marketingCouponId", req.need("marketingCouponId"));
        if (m == null) throw new Fail(Fail.COUPON_GONE, "现金券不存在");
        if (owned(req, u, m) != null) throw new Fail(Fail.COUPON_HAD, "已领取过这张现金券");
        if (Js.num(m, "received") >= Js.num(m, "total")) throw new Fail(Fail.COUPON_EMPTY, "现金券已经领完");
        m.addProperty("received", Js.num(m, "received") + 1);
        req.db.list("user_coupons").add(Js.obj("userCouponId", req.db.nextId("user_coupons", "userCouponId"), "uid", u.get("uid"),
                "marketingCouponId", m.get("marketingCouponId"), "status", 0, "received_at", System.currentTimeMillis() / 1000));
        JsonObject card = card(req, m);
        return new Own(BackendServer.envelope(0, "领取成功", Js.obj("storeId", Js.str(m, "store_id"), "message", "领取成功", "showTitle", "领取成功", "showDesc", "可在“我的优惠券”中查看",
                "coupon", Js.obj("marketingCouponId", Js.str(m, "marketingCouponId"), "marketingCouponName", m.get("name"), "storeId", Js.str(m, "store_id"),
                        "couponDetailPic", card.get("couponDetailPic"), "currency", "¥", "couponShowUseMoney", card.get("couponShowUseMoney"),
                        "couponShowUseRule", card.get("couponShowUseRule"), "couponShowUseTime", card.get("couponShowUseTime"), "activityShowType", 0))));
    }

    /** 0 unused, 1 used, 2 expired. */
    private static int status(Req req, JsonObject c) {
        if (Js.num(c, "status") == 1) return 1;
        JsonObject m = req.db.get("marketing_coupons", "marketingCouponId", Js.str(c, "marketingCouponId"));
        return Js.num(m, "end") < System.currentTimeMillis() / 1000 ? 2 : 0;
    }

    private static JsonObject mine(Req req) {
        JsonObject c = req.db.find("user_coupons", "userCouponId", req.need("userCouponId"));
        if (c == null || !Js.same(c, "uid", Js.str(req.needUser(), "uid"))) throw new Fail(Fail.COUPON_GONE, "券不存在");
        return c;
    }

    /** UserCouponVo of a received coupon. */
    private static JsonObject userCoupon(Req req, JsonObject c) {
        JsonObject m = req.db.get("marketing_coupons", "marketingCouponId", Js.str(c, "marketingCouponId"));
        JsonObject s = store(req, m);
        JsonObject u = req.needUser();
        return Js.obj("userCouponId", c.get("userCouponId"), "marketingCouponId", m.get("marketingCouponId"), "uid", u.get("uid"), "uname", u.get("uname"),
                "couponName", m.get("name"), "couponUseMoney", m.get("amount"), "couponMinMoney", m.get("min"), "couponUseMoneyCondition", money(m),
                "couponShowUseMoneyPre", "", "couponStatus", status(req, c), "couponBeginTime", Js.num(m, "begin") * 1000, "couponEndTime", Js.num(m, "end") * 1000,
                "couponShowUseTime", "有效期至 " + java.time.Instant.ofEpochSecond(Js.num(m, "end")).toString().substring(0, 10),
                "couponQrcode", req.db.base + "img/coupon-qr-" + Js.str(c, "userCouponId") + ".png", "couponDetailPic", s.get("logo"),
                "storeId", Js.num(s, "id"), "storeName", s.get("name"), "storeLogo", s.get("logo"), "activityShowName", s.get("name"),
                "useRule", money(m), "userRangRule", "限" + Js.str(s, "name") + "使用", "couponRangeType", 1, "associateGiftpack", 0);
    }

    /** PageVo&lt;UserCouponVo&gt;: the user's coupons of a status (userCouponStatus), newest first, paged; pageSize 0 counts only. */
    private static Object userList(Req req) {
        JsonObject u = req.needUser();
        String st = req.str("userCouponStatus");
        List<JsonObject> hit = new ArrayList<>(Js.where(req.db.list("user_coupons"), c -> Js.same(c, "uid", Js.str(u, "uid"))
                && (st == null || st.isEmpty() || String.valueOf(status(req, c)).equals(st))));
        hit.sort((a, b) -> Long.compare(Js.num(b, "received_at"), Js.num(a, "received_at")));
        JsonArray list = new JsonArray();
        if (req.num("pageSize", 10) > 0) for (JsonObject c : Js.page(hit, req)) list.add(userCoupon(req, c));
        return Js.obj("list", list, "total", hit.size(), "isFirstPage", req.pageNum() == 1, "hasNextPage", req.num("pageSize", 10) > 0 && Js.hasMore(hit, req),
                "couponTip", req.db.config().get("coupon_tip"),
                "couponButtonMap", Js.obj("buttonName", "去领券", "buttonLink", "ciw://coupon/list"),
                "usableCount", count(req, u, 0), "usedCount", count(req, u, 1), "timeoutCount", count(req, u, 2));
    }

    /** How many of the user's coupons have the status (0 unused, 1 used, 2 expired): the tab titles of my coupons. */
    private static int count(Req req, JsonObject u, int status) {
        return Js.where(req.db.list("user_coupons"), c -> Js.same(c, "uid", Js.str(u, "uid")) && status(req, c) == status).size();
    }

    /** A refused redeem code: outside the code ranges the app rewrites, so it shows the server's own message. */
    private static final int REDEEM_REFUSED = 40030;

    /** ExchangeResultVo: a redeem code gives coupons (1), a wallet subsidy (2) or an expo ticket (3), once. */
    private static Object redeem(Req req) {
        JsonObject u = req.needUser();
        String code = req.need("redeemCode");
        JsonObject rc = req.db.find("redeem_codes", "code", code);
        if (rc == null) throw new Fail(REDEEM_REFUSED, "兑换码无效，请检查后重新输入");
        if (Js.str(rc, "used_by") != null) throw new Fail(REDEEM_REFUSED, "该兑换码已被使用");
        rc.add("used_by", u.get("uid"));
        int type = (int) Js.num(rc, "redeemType");
        JsonObject out = Js.obj("redeemType", type);
        if (type == 1) {
            JsonArray list = new JsonArray();
            for (JsonElement id : rc.getAsJsonArray("coupons")) {
                JsonObject m = req.db.get("marketing_coupons", "marketingCouponId", id.getAsString());
                if (owned(req, u, m) == null) req.db.list("user_coupons").add(Js.obj("userCouponId", req.db.nextId("user_coupons", "userCouponId"),
                        "uid", u.get("uid"), "marketingCouponId", m.get("marketingCouponId"), "status", 0, "received_at", System.currentTimeMillis() / 1000));
                list.add(Js.obj("marketingCouponId", m.get("marketingCouponId"), "marketingCouponName", m.get("name"), "storeId", Js.num(m, "store_id"),
                        "couponShowUseMoney", m.get("amount"), "couponShowUseSimpleRule", money(m), "currency", "¥",
                        "industrySecondCateId", Js.num(m, "industry_id"), "industrySecondCateName", HomeArea.industryName(req.db, Js.str(m, "industry_id"))));
            }
            out.add("marketingCouponList", list);
        } else if (type == 2) {
            java.math.BigDecimal add = new java.math.BigDecimal(Js.str(rc, "subsidy"));
            u.addProperty("user_subsidy", new java.math.BigDecimal(Js.str(u, "user_subsidy") == null ? "0" : Js.str(u, "user_subsidy")).add(add).toPlainString());
            req.db.list("wallet_logs").add(Js.obj("id", req.db.nextId("wallet_logs", "id"), "uid", u.get("uid"), "type", 0,
                    "money", add.toPlainString(), "content", "兑换码补贴", "time", System.currentTimeMillis()));
            out.add("marketingSubsidy", Js.obj("activityShowMoney", add.toPlainString()));
        } else {
            JsonObject e = req.db.get("expos", "id", Js.str(rc, "expo_id"));
            JsonObject city = req.db.find("cities", "citySiteId", Js.str(e, "city_id"));
            out.add("expoTicket", Js.obj("cityName", city == null ? "" : Js.str(city, "cityName"), "expoPlace", e.get("place"),
                    "expoTime", java.time.Instant.ofEpochSecond(Js.num(e, "start")).toString().substring(0, 10), "expoUrl", e.get("h5")));
            u.add("expo_ticket", e.get("id"));
        }
        return out;
    }

    /** CouponFitGoodsVo of a product the coupon can be used on. */
    private static JsonObject fitGoods(Req req, JsonObject p) {
        JsonObject s = req.db.get("stores", "id", Js.str(p, "store_id"));
        return Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"), "productCoverUrl", p.get("img"),
                "storeId", Js.num(s, "id"), "storeName", s.get("name"), "currency", "¥", "link", "ciw://mall/product?product_id=" + Js.str(p, "id"));
    }

    /** CouponDetailVo: the coupon's card with its store, the store's goods it fits and, once received, the viewer's coupon. */
    private static Object detail(Req req) {
        JsonObject m = req.db.get("marketing_coupons", "marketingCouponId", req.need("marketingCouponId"));
        JsonObject s = store(req, m);
        JsonObject o = card(req, m);
        JsonArray goods = new JsonArray();
        for (JsonObject p : Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id")))) goods.add(fitGoods(req, p));
        o.add("storeName", s.get("name"));
        o.add("storeLogo", s.get("logo"));
        o.addProperty("couponShowRule", money(m));
        o.addProperty("couponUseRule", money(m) + "，到店出示券码");
        o.add("productList", goods);
        o.add("storeList", new JsonArray());
        JsonArray levels = new JsonArray();  // one level: the amount the detail shows
        levels.add(Js.obj("couponShowUseMoney", m.get("amount"), "couponUseMoney", Js.num(m, "amount"), "currency", "¥"));
        o.add("couponDeliveryTypeList", levels);
        JsonObject u = req.user();
        JsonObject mine = u == null ? null : owned(req, u, m);
        if (mine != null) {
            o.add("userCouponId", mine.get("userCouponId"));
            o.addProperty("couponQrcode", req.db.base + "img/coupon-qr-" + Js.str(mine, "userCouponId") + ".png");
        }
        return o;
    }
}
