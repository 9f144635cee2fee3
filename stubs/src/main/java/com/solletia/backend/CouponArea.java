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
        // a store's coupons, from its page or a product's (List<CashCouponVo>, the viewer's state on each)
        r.put("coupon/get-storedetail-list", req -> storeCoupons(req, Js.str(req.db.get("stores", "id", req.need("storeId")), "id")));
        r.put("coupon/get-productdetail-list", req -> storeCoupons(req, Js.str(MallGoodsArea.product(req), "store_id")));
        r.put("user/coupon/replace/list", CouponArea::replaceList);
        r.put("user/coupon/post-replace", req -> {  // PostCouponVo: the chosen store's coupons are given up for the one asked
            JsonObject u = req.needUser();
            JsonObject m = req.db.find("marketing_coupons", "marketingCouponId", req.need("marketingCouponId"));
            if (m == null) throw new Fail(Fail.COUPON_GONE, "现金券不存在");
            String storeId = req.str("storeId");
            if (!heldStores(req, u, m).contains(storeId)) throw new Fail(Fail.ARGS_ERROR, "请选择要替换的商家");
            Js.where(req.db.list("user_coupons"), c -> Js.same(c, "uid", Js.str(u, "uid")) && status(req, c) == 0
                    && Js.same(req.db.get("marketing_coupons", "marketingCouponId", Js.str(c, "marketingCouponId")), "store_id", storeId))
                    .forEach(req.db.list("user_coupons")::remove);
            return receive(req);
        });
        // expo (婚博会) coupons: a user's code is activated at a few stores at most (store_limit); at a further store one of them is replaced
        r.put("hbcoupon/base-status", CouponArea::hbStatus);
        r.put("hbcoupon/activate", req -> {  // ActivateVo: the code activated at the store
            JsonObject u = req.needUser();
            JsonObject code = req.db.find("hb_coupon_codes", "couponCodeId", req.need("coupon_code_id"));
            if (code == null || !Js.same(code, "uid", Js.str(u, "uid"))) throw new Fail(Fail.SHOWN, "婚博会券不存在");
            JsonObject s = hbStore(req, code);
            if (activations(req, code).size() >= Js.num(code, "store_limit")) throw new Fail(Fail.SHOWN, "激活的商家已达上限，请先替换");
            return activate(req, code, s, "激活成功");
        });
        r.put("hbcoupon/replace", req -> {  // ActivateVo: the chosen activation moved to this store
            JsonObject u = req.needUser();
            JsonObject act = req.db.find("hb_coupon_activations", "id", req.need("coupon_code_activated_id"));
            JsonObject code = act == null ? null : req.db.find("hb_coupon_codes", "couponCodeId", Js.str(act, "couponCodeId"));
            if (code == null || !Js.same(code, "uid", Js.str(u, "uid"))) throw new Fail(Fail.SHOWN, "请选择要替换的商家");
            JsonObject s = hbStore(req, code);
            req.db.list("hb_coupon_activations").remove(act);
            return activate(req, code, s, "替换成功");
        });
    }

    /** List&lt;CashCouponVo&gt;: the store's coupons as cards. */
    static JsonArray storeCoupons(Req req, String storeId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Js.where(req.db.list("marketing_coupons"), m -> Js.same(m, "store_id", storeId))) out.add(card(req, m));
        return out;
    }

    /** The other stores of the coupon's industry whose unused coupons the user holds, in the order received. */
    private static List<String> heldStores(Req req, JsonObject u, JsonObject m) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : Js.where(req.db.list("user_coupons"), c -> Js.same(c, "uid", Js.str(u, "uid")) && status(req, c) == 0)) {
            JsonObject held = req.db.get("marketing_coupons", "marketingCouponId", Js.str(c, "marketingCouponId"));
            String store = Js.str(held, "store_id");
            if (Js.same(held, "industry_id", Js.str(m, "industry_id")) && !Js.same(m, "store_id", store) && !out.contains(store)) out.add(store);
        }
        return out;
    }

    /** ReplaceCouponListVo: the stores the user holds coupons of in the coupon's industry, each with those coupons, to give one up. */
    private static Object replaceList(Req req) {
        JsonObject u = req.needUser();
        JsonObject m = req.db.get("marketing_coupons", "marketingCouponId", req.need("marketingCouponId"));
        JsonArray stores = new JsonArray();
        for (String id : heldStores(req, u, m)) {
            JsonObject s = req.db.get("stores", "id", id);
            JsonArray coupons = new JsonArray();
            for (JsonObject c : Js.where(req.db.list("user_coupons"), c -> Js.same(c, "uid", Js.str(u, "uid")) && status(req, c) == 0)) {
                JsonObject held = req.db.get("marketing_coupons", "marketingCouponId", Js.str(c, "marketingCouponId"));
                if (Js.same(held, "store_id", id)) coupons.add(Js.obj("couponUseMoney", held.get("amount"), "couponUseMoneyCondition", money(held),
                        "couponShowUseTime", userCoupon(req, c).get("couponShowUseTime"), "activityShowName", held.get("name"), "currency", "¥"));
            }
            stores.add(Js.obj("storeId", id, "storeName", s.get("name"), "storeLogo", s.get("logo"), "coupons", coupons, "isSelect", false));
        }
        return Js.obj("limitTop", limitText(m), "limitContent", "选择一家商家替换，该商家的现金券将失效", "storeCoupons", stores);
    }

    private static String limitText(JsonObject m) {
        return "同行业最多可领取" + Js.num(m, "industry_store_limit") + "家商家的现金券";
    }

    /** The request's store (store_id) for the user's expo code; already activated there answers its own message. */
    private static JsonObject hbStore(Req req, JsonObject code) {
        JsonObject s = req.db.get("stores", "id", req.need("store_id", "storeId"));
        for (JsonObject a : activations(req, code)) if (Js.same(a, "store_id", Js.str(s, "id"))) throw new Fail(Fail.SHOWN, "婚博会券已在本店激活");
        return s;
    }

    private static List<JsonObject> activations(Req req, JsonObject code) {
        return Js.where(req.db.list("hb_coupon_activations"), a -> Js.same(a, "couponCodeId", Js.str(code, "couponCodeId")));
    }

    /** HBCouponVo: whether the user's expo code can be activated at the store (type 1) or one of its stores must be replaced (type 2). */
    private static Object hbStatus(Req req) {
        JsonObject u = req.needUser();
        List<JsonObject> codes = Js.where(req.db.list("hb_coupon_codes"), c -> Js.same(c, "uid", Js.str(u, "uid")));
        if (codes.isEmpty()) throw new Fail(Fail.SHOWN, "你还没有婚博会券");
        JsonObject code = codes.get(0);
        JsonObject s = hbStore(req, code);
        List<JsonObject> acts = activations(req, code);
        long limit = Js.num(code, "store_limit");
        JsonObject o = Js.obj("couponCodeId", Js.num(code, "couponCodeId"), "leftBtnDesc", "取消", "storeId", Js.str(s, "id"));
        if (acts.size() < limit) {
            o.addProperty("type", 1);
            o.addProperty("title", "激活" + Js.str(code, "name"));
            o.addProperty("content", "激活后在" + Js.str(s, "name") + "可用，还可激活" + (limit - acts.size()) + "家商家");
            o.addProperty("rightBtnDesc", "确认激活");
            return o;
        }
        JsonArray stores = new JsonArray();
        for (JsonObject a : acts) {
            JsonObject active = req.db.get("stores", "id", Js.str(a, "store_id"));
            stores.add(Js.obj("couponCodeActivatedId", Js.num(a, "id"), "storeID", Js.num(active, "id"), "storeName", active.get("name"), "isSelect", false));
        }
        o.addProperty("type", 2);
        o.addProperty("title", Js.str(code, "name") + "最多激活" + limit + "家商家");
        o.addProperty("content", "选择一家已激活的商家，替换为" + Js.str(s, "name"));
        o.addProperty("rightBtnDesc", "确认替换");
        o.add("storeList", stores);
        return o;
    }

    /** ActivateVo: the code activated at the store, kept. */
    private static Object activate(Req req, JsonObject code, JsonObject s, String tips) {
        req.db.list("hb_coupon_activations").add(Js.obj("id", req.db.nextId("hb_coupon_activations", "id"), "couponCodeId", code.get("couponCodeId"),
                "store_id", Js.str(s, "id")));
        JsonObject o = hbCard(req, s);
        o.addProperty("successTips", tips);
        return o;
    }

    /** ActivateVo: the store page's expo coupon card for the viewer's code: activated there (type 2, its link), else to activate (type 1); null without a code. */
    static JsonObject hbCard(Req req, JsonObject s) {
        JsonObject u = req.user();
        List<JsonObject> codes = u == null ? List.of() : Js.where(req.db.list("hb_coupon_codes"), c -> Js.same(c, "uid", Js.str(u, "uid")));
        if (codes.isEmpty()) return null;
        JsonObject code = codes.get(0);
        boolean active = activations(req, code).stream().anyMatch(a -> Js.same(a, "store_id", Js.str(s, "id")));
        JsonObject rule = Js.obj("label", "使用规则", "title", Js.str(code, "name") + "使用规则",
                "content", "每张券最多在" + Js.num(code, "store_limit") + "家商家激活，激活后到店出示券码使用");
        return active ? Js.obj("type", 2, "iconDesc", "婚博会券", "title", Js.str(code, "name") + "已激活", "content", "到店出示券码即可使用",
                "btnDesc", "查看我的券", "link", "ciw://user/my/mycoupon/list", "rule", rule)
                : Js.obj("type", 1, "iconDesc", "婚博会券", "title", Js.str(code, "name"), "content", "激活后在本店可用", "btnDesc", "去激活", "rule", rule);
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

    /** ResponseCode.ERROR_REPLACE_COUPON: the user holds coupons of as many stores of the industry as the coupon allows (industry_store_limit). */
    private static final int COUPON_REPLACE = 40016;

    /** Receives a coupon for the user: unknown 40002, none left 40003, already received 40007, too many stores of its industry 40016 (the app's coupon codes). */
    private static Object receive(Req req) {
        JsonObject u = req.needUser();
        JsonObject m = req.db.find("marketing_coupons", "marketingCouponId", req.need("marketingCouponId"));
        if (m == null) throw new Fail(Fail.COUPON_GONE, "现金券不存在");
        if (owned(req, u, m) != null) throw new Fail(Fail.COUPON_HAD, "已领取过这张现金券");
        if (Js.num(m, "received") >= Js.num(m, "total")) throw new Fail(Fail.COUPON_EMPTY, "现金券已经领完");
        if (Js.num(m, "industry_store_limit") > 0 && heldStores(req, u, m).size() >= Js.num(m, "industry_store_limit")) {
            throw new Fail(COUPON_REPLACE, limitText(m), Js.obj("storeId", Js.str(m, "store_id"), "coupon", Js.obj("marketingCouponId", Js.str(m, "marketingCouponId"),
                    "couponShowUseMoney", m.get("amount"), "couponShowUseRule", money(m), "activityShowType", 0)));
        }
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
