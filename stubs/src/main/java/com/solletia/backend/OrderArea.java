// Stand-in for the app's server: orders (order/api: the user's orders by status and their details and what the list does with them, the cart, checkout, payment, refunds, after-sales, orders bought elsewhere uploaded with their vouchers). Payment is a stand-in that answers unpaid.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class OrderArea implements Area {
    static final int PENDING_PAY = 1, PAID = 2, DONE = 3, CLOSED = 4;
    static final int VOUCHER_PENDING = 1, VOUCHER_REFUSED = 2;  // an uploaded order's review (compositeStatus); 3 passed

    @Override
    public void register(Map<String, Handler> r) {
        r.put("order/get-page-order", OrderArea::page);
        r.put("order/get-order-detail", OrderArea::detail);
        r.put("tmp/get-order-url", req -> Js.obj());
        r.put("morderapi/app/detail", OrderArea::storeDetail);
        r.put("morderapi/app/apply-init-data", req -> storeInfo(req, mine(req, "orderId")));
        r.put("morderapi/app/apply-refund", OrderArea::applyRefund);
        r.put("morderapi/app/refund-detail", OrderArea::refundDetail);
        r.put("orderafter/order/post-order-after", req -> {  // after-sales for one product row of the user's order (orderProductId: the order's id * 10 + its row), kept on the order
            JsonObject u = req.needUser();
            String row = req.need("orderProductId");
            JsonObject o = req.db.find("orders", "id", String.valueOf(Long.parseLong(row) / 10));
            if (o == null || !Js.same(o, "uid", Js.str(u, "uid"))) throw new Fail(Fail.NOT_FOUND, "订单不存在");
            if (!o.has("afters")) o.add("afters", new JsonObject());
            o.getAsJsonObject("afters").add(row, Js.obj("reason", req.need("orderProductAfterReason"), "remark", req.need("orderProductAfterRemark"),
                    "proof", req.str("orderProductAfterProof"), "time", System.currentTimeMillis() / 1000));
            return new Own(BackendServer.envelope(0, "售后申请已提交", true));
        });
        r.put("orderafter/order/delete-order-after", req -> {  // withdraws an after-sale (its id is its product row's): the row is as it was before the application
            String row = req.need("orderAfterId");
            rowOrder(req, row, true).getAsJsonObject("afters").remove(row);
            return true;
        });
        r.put("order/get-order-product-after", req -> {  // ServiceInfoResult: an after-sale as applied for, with its product row
            String row = req.need("orderProductId");
            JsonObject o = rowOrder(req, row, true);
            JsonObject a = o.getAsJsonObject("afters").getAsJsonObject(row);
            JsonObject product = null;
            for (JsonElement e : products(req, o)) if (Js.same(e.getAsJsonObject(), "orderProductId", row)) product = e.getAsJsonObject();
            return Js.obj("orderProduct", product, "orderProductAfterCreatedAt", time(Js.num(a, "time")), "orderProductAfterReason", a.get("reason"),
                    "orderProductAfterRemark", a.get("remark"), "orderProductAfterProof", a.get("proof"));
        });
        r.put("order/product/ship-info", req -> {  // TrackInfoVo: the carrier and number of a shipped product row
            JsonObject o = rowOrder(req, req.need("orderProductId"), false);
            if (!has(o, "ship")) throw new Fail(Fail.NOT_FOUND, "暂无物流信息");
            return Js.obj("orderShippedBy", o.getAsJsonObject("ship").get("by"), "orderShippedTrack", o.getAsJsonObject("ship").get("track"));
        });
        // what the order list does with an order: cancel one pending to pay, confirm receipt of a paid one, delete (hide) one that is over
        r.put("order/store/delete-order", req -> {
            JsonObject o = mine(req, "orderStoreId");
            String reason = req.need("cancelReason");
            if (Js.num(o, "status") != PENDING_PAY) throw new Fail(ORDER_PAID, "订单已支付，无法取消");
            o.addProperty("status", CLOSED);
            o.addProperty("cancel_reason", reason);
            o.addProperty("closed_at", System.currentTimeMillis() / 1000);
            return true;
        });
        r.put("order/store/put-done", req -> {
            JsonObject o = mine(req, "orderStoreId");
            if (Js.num(o, "status") != PAID) throw new Fail(ORDER_STATE, "该订单无法确认收货");
            o.addProperty("status", DONE);
            return true;
        });
        r.put("order/store/hide-order", req -> {
            JsonObject o = mine(req, "orderStoreId");
            if (Js.num(o, "status") == PENDING_PAY || Js.num(o, "status") == PAID) throw new Fail(ORDER_STATE, "订单进行中，无法删除");
            o.addProperty("hidden", true);
            return true;
        });
        r.put("my/dporder/get-lists", OrderArea::toReview);
        // orders bought elsewhere, uploaded with their payment vouchers (UploadOrderActivity): stored pending review, read back, re-uploaded once refused
        r.put("voucher/order/create", req -> {
            JsonObject v = Js.obj("orderRefundId", req.db.nextId("vouchers", "orderRefundId"), "uid", req.needUser().get("uid"));
            fillVoucher(req, v);
            req.db.list("vouchers").add(v);
            return Js.obj("link", "ciw://mall/dp/get-dp-gift-order-list");
        });
        r.put("voucher/order/get-detail", req -> voucher(req, myVoucher(req)));
        r.put("voucher/order/update", req -> {
            JsonObject v = myVoucher(req);
            if (Js.num(v, "status") != VOUCHER_REFUSED) throw new Fail(ORDER_STATE, "该订单审核中，无需重新上传");
            fillVoucher(req, v);
            return Js.obj("link", "ciw://mall/dp/get-dp-gift-order-list");
        });
        // the cart
        r.put("order/ordercart/post-product", OrderArea::addToCart);
        r.put("order/ordercart/get-product", OrderArea::cart);
        r.put("order/ordercart/put-product-num", req -> {
            for (Map.Entry<String, JsonElement> e : req.params.getAsJsonObject("productNumMap").entrySet()) cartItem(req, e.getKey()).add("qty", e.getValue());
            return true;
        });
        r.put("order/ordercart/delete-products", req -> {
            for (JsonElement id : req.params.getAsJsonArray("orderCartIds")) req.db.list("carts").remove(cartItem(req, id.getAsString()));
            return true;
        });
        r.put("order/ordercart/get-valid-stock", req -> {
            for (String id : req.params.getAsJsonObject("orderCartMap").keySet()) cartItem(req, id);
            return true;
        });
        // checkout: the preview, its check, the order, the store's and the platform's coupons for it
        r.put("my/address/get-default-addr", req -> {
            List<JsonObject> a = Js.where(req.db.list("addresses"), o -> Js.same(o, "uid", Js.str(req.needUser(), "uid")) && Js.same(o, "status", 1));
            return Js.obj("addr", a.isEmpty() ? null : a.get(0));
        });
        r.put("order/online/get-pre", req -> checkout(req, false));
        r.put("order/online/post-check", req -> {
            checkout(req, false);
            return true;
        });
        r.put("order/online/post-order", req -> checkout(req, true));
        // the goods page's buy button: how many the user has bought (its purchase limit), then whether it may go on to checkout
        r.put("order/product/history/count", req -> {
            JsonObject u = req.needUser();
            String product = req.need("productId");
            long n = 0;
            for (JsonObject o : Js.where(req.db.list("orders"), o -> Js.same(o, "uid", Js.str(u, "uid")) && Js.num(o, "status") != CLOSED)) {
                for (JsonElement e : items(o)) if (Js.same(e.getAsJsonObject(), "product_id", product)) n += Js.num(e.getAsJsonObject(), "qty");
            }
            return n;
        });
        r.put("order/online/live/post-check", req -> {
            JsonObject p = req.db.get("products", "id", req.need("productId"));
            if (Math.max(1, req.num("productQty", 1)) > Js.num(p, "stock")) throw new Fail(BUY_REFUSED, "库存不足，无法购买");
            return true;
        });
        r.put("user/coupon/get-store-order", req -> coupons(req, false));
        r.put("user/coupon/get-platform-order", req -> coupons(req, true));
        // payment: a stand-in that answers unpaid; the order stays pending to pay
        r.put("order/getPaymentType", req -> Js.arr(List.of(
                Js.obj("name", "微信支付", "payWayName", "微信支付", "configId", "1", "desc", "推荐使用", "paymentType", 3),
                Js.obj("name", "支付宝", "payWayName", "支付宝", "configId", "2", "desc", "", "paymentType", 1))));
        r.put("order/payment/post-payment-u", req -> {
            JsonObject o = mine(req, "orderPaymentStoreIds");
            if (Js.num(o, "status") != PENDING_PAY) throw new Fail(ORDER_PAID, "订单已支付");
            String url = req.db.base + "pay/cashier?order=" + Js.str(o, "id");
            return Js.obj("orderPaymentMainId", Js.num(o, "id"), "paymentMainStatus", 0, "wapPayUrl", url, "alipayWapPayUrl", url);
        });
        r.put("order/payment/get-status", req -> {
            JsonObject o = mine(req, "orderPaymentMainId");
            return Js.obj("payStatus", Js.num(o, "status") == PENDING_PAY ? 0 : 1, "paymentType", 3);
        });
    }

    static final int ORDER_PAID = 50700;      // ResponseCode.ERROR_HAS_PAYED
    static final int STOCK_SHORT = 51001;     // ResponseCode: 库存不足
    static final int ORDER_STATE = 50701;     // the order's state does not allow it: outside the codes ApiException rewrites, so the app shows the message
    static final int BUY_REFUSED = 1;         // the goods page's pre-check: its code for "cannot buy", shown with its message

    /** One of the user's cart items. */
    private static JsonObject cartItem(Req req, String id) {
        JsonObject c = req.db.find("carts", "cart_id", id);
        if (c == null || !Js.same(c, "uid", Js.str(req.needUser(), "uid"))) throw new Fail(Fail.NOT_FOUND, "购物车商品不存在");
        return c;
    }

    /** A product's one SKU: its id is the product's id. */
    private static JsonObject sku(Req req, String skuId) {
        JsonObject p = req.db.find("products", "id", skuId);
        if (p == null) throw new Fail(Fail.NOT_FOUND, "商品不存在");
        return p;
    }

    /** Adds a SKU to the cart, or more of it when it is there already. */
    private static Object addToCart(Req req) {
        JsonObject u = req.needUser();
        JsonObject p = sku(req, req.need("productSkuId"));
        long n = Math.max(1, req.num("productNum", 1));
        for (JsonObject c : Js.where(req.db.list("carts"), c -> Js.same(c, "uid", Js.str(u, "uid")) && Js.same(c, "sku_id", Js.str(p, "id")))) {
            c.addProperty("qty", Js.num(c, "qty") + n);
            return true;
        }
        req.db.list("carts").add(Js.obj("cart_id", req.db.nextId("carts", "cart_id"), "uid", u.get("uid"), "sku_id", p.get("id"), "qty", n));
        return true;
    }

    /** ShoppingCartStoreVo list: the user's cart by store. */
    private static Object cart(Req req) {
        JsonObject u = req.needUser();
        Map<String, JsonObject> stores = new java.util.LinkedHashMap<>();
        for (JsonObject c : Js.where(req.db.list("carts"), c -> Js.same(c, "uid", Js.str(u, "uid")))) {
            JsonObject p = sku(req, Js.str(c, "sku_id"));
            String sid = Js.str(p, "store_id");
            JsonObject s = req.db.find("stores", "id", sid);
            JsonObject group = stores.computeIfAbsent(sid, k -> Js.obj("storeId", Js.num(p, "store_id"), "storeName", s == null ? "" : Js.str(s, "name"), "productList", new JsonArray(), "totalPrice", "0"));
            group.getAsJsonArray("productList").add(Js.obj("orderCartId", Js.num(c, "cart_id"), "productSkuId", Js.num(p, "id"), "productId", Js.num(p, "id"),
                    "productName", p.get("title"), "title", p.get("title"), "productSkuPrice", Js.str(p, "price"), "productImg", p.get("img"), "productSkuQty", Js.num(c, "qty"),
                    "standard", "默认套餐", "stock", 3, "repertory", 99, "storeId", Js.num(p, "store_id"), "industryCateId", 1, "loseEfficacy", 0));
            group.addProperty("totalPrice", String.valueOf(Long.parseLong(Js.str(group, "totalPrice")) + Js.num(p, "price") * Js.num(c, "qty")));
        }
        return Js.arr(stores.values());
    }

    /** The user's unused coupon of the id, with its marketing coupon, or null. */
    private static JsonObject[] userCoupon(Req req, long userCouponId) {
        if (userCouponId <= 0) return null;
        JsonObject uc = req.db.find("user_coupons", "userCouponId", userCouponId);
        if (uc == null || !Js.same(uc, "uid", Js.str(req.needUser(), "uid")) || Js.num(uc, "status") != 0) return null;
        JsonObject mc = req.db.find("marketing_coupons", "marketingCouponId", Js.str(uc, "marketingCouponId"));
        return mc == null ? null : new JsonObject[]{uc, mc};
    }

    /** CouponVo list: the user's unused coupons of the store (or the platform's, without a store), usable when the goods reach their minimum. */
    private static Object coupons(Req req, boolean platform) {
        JsonObject u = req.needUser();
        String store = req.str("storeId");
        long total = 0;
        JsonArray skus = req.params.has("productSkuList") ? req.params.getAsJsonArray("productSkuList") : new JsonArray();
        for (JsonElement e : skus) total += Js.num(sku(req, Js.str(e.getAsJsonObject(), "productSkuId")), "price") * Math.max(1, Js.num(e.getAsJsonObject(), "productNum"));
        JsonArray out = new JsonArray();
        for (JsonObject uc : Js.where(req.db.list("user_coupons"), c -> Js.same(c, "uid", Js.str(u, "uid")) && Js.num(c, "status") == 0)) {
            JsonObject mc = req.db.find("marketing_coupons", "marketingCouponId", Js.str(uc, "marketingCouponId"));
            if (mc == null || platform == mc.has("store_id") || (!platform && !Js.same(mc, "store_id", store))) continue;
            boolean usable = total >= Js.num(mc, "min");
            out.add(Js.obj("userCouponId", Js.num(uc, "userCouponId"), "marketingCouponId", Js.num(mc, "marketingCouponId"),
                    "marketingCouponName", mc.get("name"), "couponType", platform ? 0 : 1, "couponUseType", 1, "couponUsable", usable ? 0 : 1,
                    "couponUseMoney", Js.num(mc, "amount") * 100, "couponMinMoney", Js.num(mc, "min") * 100, "couponShowUseMoney", Js.str(mc, "amount"),
                    "couponShowUserMoneyCondition", Js.num(mc, "min") > 0 ? "满" + Js.str(mc, "min") + "可用" : "无门槛",
                    "couponBeginTime", String.valueOf(Js.num(mc, "begin") * 1000), "couponEndTime", String.valueOf(Js.num(mc, "end") * 1000), "storeId", Js.num(mc, "store_id")));
        }
        return out;
    }

    /** OrderVo of the request's goods (amounts in fen): the preview, or with place the stored order, pending to pay; the cart items it came from leave the cart. */
    private static Object checkout(Req req, boolean place) {
        JsonObject u = req.needUser();
        JsonArray stores = req.params.getAsJsonArray("orderStoreSaveVOs");
        if (stores == null || stores.size() == 0) throw new Fail(Fail.ARGS_EMPTY, "orderStoreSaveVOs 不能为空");
        JsonObject st = stores.get(0).getAsJsonObject();
        JsonObject skuMap = st.getAsJsonObject("orderProductSaveVOs");
        if (skuMap == null || skuMap.size() == 0) throw new Fail(Fail.ARGS_EMPTY, "请选择商品");
        JsonArray effect = new JsonArray(), items = new JsonArray();
        long subtotal = 0, count = 0;
        String storeId = Js.str(st, "storeId");
        for (Map.Entry<String, JsonElement> e : skuMap.entrySet()) {
            JsonObject p = sku(req, e.getKey());
            long qty = Math.max(1, Js.num(e.getValue().getAsJsonObject(), "skuQty"));
            if (qty > 99) throw new Fail(STOCK_SHORT, "库存不足");
            long fen = Js.num(p, "price") * 100;
            subtotal += fen * qty;
            count += qty;
            if (storeId == null || "0".equals(storeId)) storeId = Js.str(p, "store_id");
            items.add(Js.obj("product_id", p.get("id"), "qty", qty));
            effect.add(Js.obj("skuId", Js.num(p, "id"), "productTitle", p.get("title"), "productCoverUrl", p.get("img"), "skuDesc", "默认套餐",
                    "stocks", 99, "shippingType", 0, "templateType", 0, "skuSubtotal", fen * qty, "orderProductShipping", Js.obj("orderProductShipping", 0),
                    "orderProduct", Js.obj("productSkuId", Js.num(p, "id"), "orderProductQty", qty, "orderProductShowPrice", fen, "productType", 1)));
        }
        long discount = 0;
        JsonObject storeCoupon = null, platformCoupon = null;
        JsonObject[] sc = userCoupon(req, Js.num(st, "storeUserCouponId"));
        if (sc != null && subtotal >= Js.num(sc[1], "min") * 100) {
            discount += Js.num(sc[1], "amount") * 100;
            storeCoupon = Js.obj("couponDiscount", Js.num(sc[1], "amount") * 100, "marketingCouponId", Js.num(sc[1], "marketingCouponId"), "userCouponId", Js.num(sc[0], "userCouponId"));
        }
        JsonObject[] pc = userCoupon(req, Js.num(st, "platformUserCouponId"));
        if (pc != null && subtotal >= Js.num(pc[1], "min") * 100) {
            discount += Js.num(pc[1], "amount") * 100;
            platformCoupon = Js.obj("couponDiscount", Js.num(pc[1], "amount") * 100, "marketingCouponId", Js.num(pc[1], "marketingCouponId"), "userCouponId", Js.num(pc[0], "userCouponId"));
        }
        long pay = Math.max(0, subtotal - discount);
        JsonObject s = req.db.find("stores", "id", storeId);
        JsonObject dto = Js.obj("storeId", Long.parseLong(storeId), "storeName", s == null ? "" : Js.str(s, "name"), "effectSkus", effect,
                "skuTotal", count, "skusShowPrice", subtotal, "paymentSubtotal", pay, "preferentialTotal", discount,
                "orderStore", Js.obj("orderStoreShipping", 0), "storeOrderStoreCoupon", storeCoupon, "platformOrderStoreCoupon", platformCoupon);
        if (place) {
            String name = Js.str(req.params, "infoName");
            if (name == null || name.isBlank()) throw new Fail(Fail.ARGS_EMPTY, "请填写联系人");
            long id = req.db.nextId("orders", "id");
            JsonObject o = Js.obj("id", String.valueOf(id), "uid", u.get("uid"), "store_id", storeId, "product_id", items.get(0).getAsJsonObject().get("product_id"),
                    "items", items, "amount", String.valueOf(pay / 100), "status", PENDING_PAY, "created_at", System.currentTimeMillis() / 1000,
                    "buyer_name", name, "buyer_phone", Js.str(req.params, "infoTelephone"), "address", Js.str(req.params, "infoAddrText"));
            req.db.list("orders").add(o);
            for (JsonObject[] used : new JsonObject[][]{sc, pc}) if (used != null) used[0].addProperty("status", 1);
            String carts = Js.str(req.params, "carts");
            if (carts != null) for (String c : carts.split(",")) if (!c.isBlank()) req.db.list("carts").remove(cartItem(req, c.trim()));
            dto.add("orderPaymentStore", Js.obj("orderPaymentStoreId", id));
            dto.add("orderStore", Js.obj("orderStoreId", id, "serialNumber", "HBH" + id, "orderStoreShipping", 0));
        }
        return Js.obj("orderStoreSaveDtos", Js.arr(List.of(dto)), "orderShippingType", 0);
    }

    /** The logged-in user's order of the id under the name; someone else's or an unknown one is not found. */
    static JsonObject mine(Req req, String... names) {
        JsonObject u = req.needUser();
        JsonObject o = req.db.find("orders", "id", req.need(names));
        if (o == null || !Js.same(o, "uid", Js.str(u, "uid"))) throw new Fail(Fail.NOT_FOUND, "订单不存在");
        return o;
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** The order's product rows (OrderProduct): its one product, or the items it was placed with. */
    private static JsonArray products(Req req, JsonObject o) {
        JsonArray out = new JsonArray();
        long status = Js.num(o, "status");
        for (var e : items(o)) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = req.db.find("products", "id", Js.str(item, "product_id"));
            if (p == null) continue;
            long row = Js.num(o, "id") * 10 + out.size();
            boolean after = o.has("afters") && o.getAsJsonObject("afters").has(String.valueOf(row));
            out.add(Js.obj("productId", Js.num(p, "id"), "productName", p.get("title"), "productLogo", p.get("img"),
                    "productSkuDesc", Js.str(item, "sku") == null ? "默认套餐" : Js.str(item, "sku"),
                    "orderProductQty", Js.num(item, "qty"), "orderProductUnit", Js.str(p, "price"),
                    "orderProductSubtotal", String.valueOf(Js.num(p, "price") * Js.num(item, "qty")),
                    "orderProductStatus", status == PENDING_PAY ? 1 : status == PAID ? 3 : status == CLOSED ? 5 : 4,
                    "orderType", has(o, "ship") ? 1 : 2, "showProductShipping", has(o, "ship") ? 1 : 0,  // goods sent by post (1) or a service used at the store (2)
                    "orderProductId", row, "orderProductAfterStatus", after ? 1 : 0, "orderProductAfterId", after ? row : 0, "orderProductAfterCancelHide", "0"));
        }
        return out;
    }

    /** The order's items: its one product, or the items it was placed with. */
    private static JsonArray items(JsonObject o) {
        return o.has("items") ? o.getAsJsonArray("items") : Js.arr(List.of(Js.obj("product_id", o.get("product_id"), "qty", 1)));
    }

    /** The user's order holding the product row (orderProductId: the order's id * 10 + its row), with an after-sale on it when asked. */
    private static JsonObject rowOrder(Req req, String row, boolean withAfter) {
        if (!row.matches("\\d+")) throw new Fail(Fail.ARGS_ERROR, "订单商品格式错误");
        JsonObject o = req.db.find("orders", "id", String.valueOf(Long.parseLong(row) / 10));
        if (o == null || !Js.same(o, "uid", Js.str(req.needUser(), "uid"))) throw new Fail(Fail.NOT_FOUND, "订单不存在");
        if (withAfter && !(o.has("afters") && o.getAsJsonObject("afters").has(row))) throw new Fail(Fail.NOT_FOUND, "售后申请不存在");
        return o;
    }

    /** OrderListResult: the user's orders of a status ("" or none: all), newest first, one page; deleted ones are left out. */
    private static Object page(Req req) {
        JsonObject u = req.needUser();
        String status = req.str("orderStatus");
        List<JsonObject> all = Js.where(req.db.list("orders"), o -> Js.same(o, "uid", Js.str(u, "uid")) && !o.has("hidden")
                && (status == null || status.isEmpty() || Js.same(o, "status", status)));
        all.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
        JsonArray list = new JsonArray();
        for (JsonObject o : Js.page(all, req)) {
            JsonObject s = req.db.find("stores", "id", Js.str(o, "store_id"));
            JsonArray products = products(req, o);
            list.add(Js.obj("orderStoreId", Js.str(o, "id"), "orderPaymentStoreId", Js.num(o, "id"), "storeId", Js.num(o, "store_id"),
                    "storeName", s == null ? "" : Js.str(s, "name"), "storeIndustryId", s == null ? 0 : Js.num(s, "industry_id"),
                    "orderStoreStatus", Js.num(o, "status"), "userCost", Js.str(o, "amount"), "productNum", String.valueOf(products.size()),
                    "preferential", "0", "orderProductList", products, "serialNumber", "HBH" + Js.str(o, "id"), "orderStoreShipping", "0"));
        }
        return Js.obj("total", String.valueOf(all.size()), "list", list);
    }

    /** OrderDetailResult of one of the user's orders (its time in the form the detail screen parses). */
    private static Object detail(Req req) {
        JsonObject o = mine(req, "order_id", "orderStoreId");
        JsonObject s = req.db.find("stores", "id", Js.str(o, "store_id"));
        JsonObject u = req.needUser();
        return Js.obj("orderStoreId", Js.str(o, "id"), "orderPaymentStoreId", Js.str(o, "id"), "serialNumber", "HBH" + Js.str(o, "id"),
                "storeId", Js.str(o, "store_id"), "storeName", s == null ? "" : Js.str(s, "name"),
                "storeIndustryId", s == null ? 0 : Js.num(s, "industry_id"), "orderStoreStatus", Js.str(o, "status"),
                "orderTotal", Js.str(o, "amount"), "userCost", Js.str(o, "amount"), "shippingCost", "0", "privilegeTotal", "0",
                "infoName", has(o, "buyer_name") ? Js.str(o, "buyer_name") : Js.str(u, "uname"),
                "infoTelephone", has(o, "buyer_phone") ? Js.str(o, "buyer_phone") : Js.str(u, "phone"),
                "infoAddr", Js.str(o, "address"), "orderTime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(1000 * (has(o, "created_at") ? Js.num(o, "created_at") : 1764900000))),
                "payWay", Js.num(o, "status") == PENDING_PAY ? "" : "微信支付", "productList", products(req, o),
                "updatedAt", has(o, "closed_at") ? time(Js.num(o, "closed_at")) : null);
    }

    /** OrderChoiceResult: the user's paid or finished orders not yet reviewed, newest first, one page, each linking to its review form; upload_link uploads an order bought elsewhere. */
    private static Object toReview(Req req) {
        JsonObject u = req.needUser();
        List<JsonObject> all = Js.where(req.db.list("orders"), o -> Js.same(o, "uid", Js.str(u, "uid")) && !o.has("hidden")
                && (Js.num(o, "status") == PAID || Js.num(o, "status") == DONE)
                && Js.where(req.db.list("comment_remarks"), c -> Js.same(c, "order_id", Js.str(o, "id"))).isEmpty());
        all.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
        JsonArray lists = new JsonArray();
        for (JsonObject o : Js.page(all, req)) {
            JsonObject s = req.db.find("stores", "id", Js.str(o, "store_id"));
            JsonObject p = req.db.find("products", "id", Js.str(o, "product_id"));
            String name = p == null ? "" : Js.str(p, "title");
            lists.add(Js.obj("order_id", Js.str(o, "id"), "store_id", Js.str(o, "store_id"), "product_id", Js.str(o, "product_id"),
                    "cate_id", s == null ? "" : Js.str(s, "industry_id"), "create_time", time(has(o, "created_at") ? Js.num(o, "created_at") : 1764900000),
                    "link", "ciw://mall/dp/get-template?order_id=" + Js.str(o, "id") + "&product_name=" + name,
                    "user", Js.obj("uid", Js.str(u, "uid"), "name", u.get("uname"), "face_id", u.get("avatar")),
                    "store", Js.obj("store_id", Js.str(o, "store_id"), "store_name", s == null ? "" : Js.str(s, "name"), "pic", s == null ? "" : Js.str(s, "logo")),
                    "product", Js.obj("product_id", Js.str(o, "product_id"), "product_name", name, "pic", p == null ? "" : Js.str(p, "img"))));
        }
        return Js.obj("lists", lists, "total", String.valueOf(all.size()), "upload_link", "ciw://voucher/order/create?type=1&activity_type=1&button_name=提交审核");
    }

    /** The logged-in user's uploaded order of the request's orderRefundId. */
    private static JsonObject myVoucher(Req req) {
        JsonObject v = req.db.find("vouchers", "orderRefundId", req.need("orderRefundId"));
        if (v == null || !Js.same(v, "uid", Js.str(req.needUser(), "uid"))) throw new Fail(Fail.NOT_FOUND, "订单不存在");
        return v;
    }

    /** Stores an upload's store, payment (payType 1: paid in full, 2: a deposit, frontMoney) and voucher pictures on it, pending review again. */
    private static void fillVoucher(Req req, JsonObject v) {
        JsonObject s = req.db.get("stores", "id", req.need("storeId"));
        long payType = req.num("payType", 1);
        String total = req.need("totalAmount");
        String front = payType == 2 ? req.need("frontMoney") : null;
        JsonElement pics = req.params.get("pics");
        if (pics == null || !pics.isJsonArray() || pics.getAsJsonArray().size() == 0) throw new Fail(Fail.ARGS_EMPTY, "请上传凭证图片");
        v.add("store_id", s.get("id"));
        v.addProperty("activity_type", req.num("activityType", 0));
        v.addProperty("pay_type", payType);
        v.addProperty("total_amount", total);
        v.addProperty("front_money", front);
        v.add("pics", pics);
        v.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        v.addProperty("status", VOUCHER_PENDING);
        v.remove("reject_reason");
    }

    /** ConsumerVoucherVo of an uploaded order. */
    private static JsonObject voucher(Req req, JsonObject v) {
        JsonObject s = req.db.find("stores", "id", Js.str(v, "store_id"));
        JsonArray pics = v.getAsJsonArray("pics");
        return Js.obj("orderRefundId", Js.num(v, "orderRefundId"), "storeId", Js.num(v, "store_id"), "storeName", s == null ? "" : Js.str(s, "name"),
                "title", (s == null ? "" : Js.str(s, "name")) + "消费凭证", "image", pics.size() == 0 ? null : pics.get(0), "created", v.get("created"),
                "compositeStatus", Js.num(v, "status"), "rejectReason", v.get("reject_reason"), "payType", Js.num(v, "pay_type"),
                "totalAmount", v.get("total_amount"), "frontMoney", v.get("front_money"), "activityType", Js.num(v, "activity_type"), "pics", pics);
    }

    /** The store part of an order's refund pages (RefundInfoVo, OrderDetailVo, RefundDetailsVo). */
    private static JsonObject storeInfo(Req req, JsonObject o) {
        JsonObject s = req.db.find("stores", "id", Js.str(o, "store_id"));
        JsonObject industry = s == null ? null : req.db.find("industries", "id", Js.str(s, "industry_id"));
        return Js.obj("orderId", Js.str(o, "id"), "storeId", Js.str(o, "store_id"), "storeName", s == null ? "" : Js.str(s, "name"),
                "storeImage", s == null ? "" : Js.str(s, "logo"), "industryId", s == null ? "0" : Js.str(s, "industry_id"),
                "industryName", industry == null ? "" : Js.str(industry, "name"), "storeOpenStatus", 0,
                "pageTitle", has(o, "refund") ? "退款详情" : "订单详情", "storeIM", "", "storeIMUploadInfo", "订单-" + Js.str(o, "id"));
    }

    /** OrderDetailVo (amounts in fen): a paid order with no refund yet can be refunded. */
    private static Object storeDetail(Req req) {
        JsonObject o = mine(req, "orderId");
        JsonObject d = storeInfo(req, o);
        long fen = Js.num(o, "amount") * 100;
        boolean paid = Js.num(o, "status") != PENDING_PAY;
        d.addProperty("pageTitle", "订单详情");
        d.addProperty("totalAmount", fen);
        d.addProperty("paidAmount", paid ? fen : 0);
        if (paid) d.addProperty("paidTime", time(Js.num(o, "paid_at") > 0 ? Js.num(o, "paid_at") : 1765000000));
        d.addProperty("canRefund", paid && !has(o, "refund") ? "1" : "0");
        d.addProperty("showComplete", Js.num(o, "status") == DONE ? 1 : 0);
        return d;
    }

    /** Stores the refund on the order: its detail no longer offers one, and the refund detail shows it. */
    private static Object applyRefund(Req req) {
        JsonObject o = mine(req, "orderId");
        String reason = req.need("refundReason");
        if (Js.num(o, "status") == PENDING_PAY) throw new Fail(Fail.ARGS_ERROR, "订单未支付，无法退款");
        if (has(o, "refund")) throw new Fail(Fail.ARGS_ERROR, "已申请过退款");
        o.add("refund", Js.obj("reason", reason, "phone", req.str("contactPhone"), "time", System.currentTimeMillis() / 1000));
        return true;
    }

    /** RefundDetailsVo: the order's refund, pending the store's review. */
    private static Object refundDetail(Req req) {
        JsonObject o = mine(req, "orderId");
        if (!has(o, "refund")) throw new Fail(Fail.NOT_FOUND, "该订单没有退款申请");
        JsonObject f = o.getAsJsonObject("refund");
        JsonObject d = storeInfo(req, o);
        d.add("refundReason", f.get("reason"));
        d.addProperty("applyTime", time(Js.num(f, "time")));
        d.addProperty("workStatus", 1);
        d.addProperty("workStatusStr", "退款审核中");
        d.addProperty("workStatusDesc", "商家将在3个工作日内处理您的退款申请");
        d.add("refundPrizeList", Js.arr(List.of(Js.obj("title", "退款金额", "prize", "¥" + Js.str(o, "amount")))));
        d.add("waitRefundPrizeList", new JsonArray());
        return d;
    }
}
