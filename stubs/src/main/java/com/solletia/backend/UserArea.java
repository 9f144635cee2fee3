// Stand-in for the app's server: the logged-in user and the mine tab's screens (mine/api, api/ApiManagerImpl "my/…", "user/…").
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserArea implements Area {
    static final int MAX_ADDRESSES = 10;

    @Override
    public void register(Map<String, Handler> r) {
        r.put("user/get-userinfo", req -> LoginArea.userInfo(req.needUser()));
        r.put("my/account/get-info", req -> LoginArea.userInfo(req.needUser()));
        r.put("user/update-userinfo", UserArea::update);
        r.put("user/account/get-user-center", UserArea::center);
        r.put("user/account/get-mashup-num", UserArea::counts);
        r.put("user/account/get-personal-center", req -> Js.obj("isVip", Js.num(req.needUser(), "ulevel") >= 3,
                "my_right", Js.arr(List.of(Js.obj("title", "我的服务", "menu_type", "tools", "lists", menus(req)))),
                "platform_notice", banner(req, "mine_banner")));
        r.put("my/account/get-lever-explain", UserArea::levels);
        r.put("sign/get-entrance", UserArea::sign);
        r.put("user/qrcode", req -> req.db.base + "img/qrcode-" + Js.str(req.needUser(), "uid") + ".png");
        // phone binding (code sent first through user/account/post-sent-sms)
        r.put("my/account/post-bind-phone", UserArea::bindPhone);
        r.put("my/account/post-change-bind-phone", UserArea::bindPhone);
        r.put("my/account/post-un-bind-phone", req -> {
            JsonObject u = req.needUser();
            LoginArea.checkCode(req, LoginArea.phone(req));
            u.addProperty("phone", "");
            return true;
        });
        // addresses
        r.put("my/address/get-lists", req -> Js.arr(addresses(req)));
        r.put("my/address/post-user-addr", UserArea::addAddress);
        r.put("my/address/put-addr", req -> fill(req, address(req), false));
        r.put("my/address/delete-addr", req -> req.db.list("addresses").remove(address(req)));
        r.put("my/address/put-set-default", req -> {
            JsonObject a = address(req);
            for (JsonObject o : addresses(req)) o.addProperty("status", o == a ? 1 : 0);
            return a;
        });
        r.put("my/address/get-addr", req -> Js.obj("province", req.db.list("regions")));
        // wallet and vouchers
        r.put("user/wallet/get-wallet", UserArea::wallet);
        r.put("user/wallet/get-wallet-detail", UserArea::walletDetail);
        r.put("user/voucher/get-list", UserArea::vouchers);
        r.put("user/voucher/get-detail", req -> {
            JsonObject c = req.db.get("coupons", "id", req.need("userVoucherId", "user_voucher_id", "id"));
            if (!Js.same(c, "uid", Js.str(req.needUser(), "uid"))) throw new Fail(Fail.NOT_FOUND, "券不存在");
            JsonObject v = voucher(req.db, c);
            v.add("userVoucherCode", c.get("code"));
            v.add("logo", v.get("storeLogo"));
            return v;
        });
        // collections (follows) and browse history
        r.put("my/follow/post-save", UserArea::follow);
        r.put("my/follow/get-List", req -> {
            List<JsonObject> items = followed(req, null);
            JsonArray list = new JsonArray();
            for (JsonObject i : Js.page(items, req)) list.add(Js.obj("id", i.get("id"), "type", i.get("kind"), "type_name", i.get("kindName"),
                    "title", i.get("title"), "desc", i.get("desc"), "price", i.get("price"), "img", i.get("img"), "url", i.get("link"), "status", true));
            return Js.obj("total", String.valueOf(items.size()), "hasNextPage", Js.hasMore(items, req), "list", list);
        });
        r.put("my/follow/get-list", req -> pageVo(followed(req, null), req, i -> Js.obj("id", i.get("id"), "type", i.get("kind"),
                "title", i.get("title"), "desc", i.get("desc"), "img", i.get("img"), "price", i.get("price"), "status", true)));
        r.put("my/follow/get-store-list", req -> followPage(req, "stores", i -> Js.obj("storeId", i.get("id"), "name", i.get("title"),
                "logo", i.get("img"), "price", i.get("price"), "currency", "¥", "industryId", i.get("industry_id"), "areaName", i.get("area"),
                "scoreAvg", i.get("score"), "tagArray", new JsonArray(), "lastTagArray", new JsonArray(), "showEventList", new JsonArray(),
                "propertyValueList", new JsonArray(), "mentor", Js.obj("ciw", i.get("link")))));
        r.put("my/follow/get-product-and-album-list", req -> followPage(req, "products", i -> Js.obj("contentId", i.get("id"),
                "title", i.get("title"), "img", i.get("img"), "price", i.get("price"), "currency", "¥", "priceDesc", "", "priceSuffix", "",
                "priceUnit", "", "type", 1, "typeName", "商品", "url", i.get("link"))));
        r.put("my/follow/get-note-list", req -> followPage(req, "notes", i -> HomeArea.noteCard(req.db, req.db.get("notes", "id", Js.str(i, "id")), req.user())));
        r.put("my/follow/get-navigation-list", req -> Js.obj("navigation_list", req.db.config().get("collection_types"),
                "tips_desc", "收藏的内容会出现在这里", "no_content_desc", "还没有收藏"));
        r.put("content/center/user/browse", UserArea::browses);
        r.put("content/center/user/browse/delete", req -> {
            String uid = Js.str(req.needUser(), "uid");
            String id = req.str("businessId", "id");
            List<JsonObject> gone = Js.where(req.db.list("browses"), b -> Js.same(b, "uid", uid)
                    && (id == null || id.isEmpty() || Js.same(b, "item_id", id)));
            gone.forEach(req.db.list("browses")::remove);
            return gone.size();
        });
        r.put("search/content/app/notelike/list", req -> {
            String uid = Js.str(req.needUser(), "uid");
            List<JsonObject> notes = Js.where(req.db.list("notes"), n -> !Js.where(req.db.list("likes"),
                    l -> Js.same(l, "uid", uid) && Js.same(l, "id", Js.str(n, "id"))).isEmpty());
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject n : Js.page(notes, req)) cards.add(HomeArea.noteCard(req.db, n, req.user()));
            return Js.obj("dataList", Js.arr(cards), "hasNextPage", Js.hasMore(notes, req));
        });
    }

    private static Object update(Req req) {
        JsonObject u = req.needUser();
        String name = req.str("nickname", "uname");
        String avatar = req.str("avatar");
        if ((name == null || name.isEmpty()) && (avatar == null || avatar.isEmpty())) throw new Fail(Fail.ARGS_EMPTY, "nickname 不能为空");
        if (name != null && !name.isEmpty()) {
            for (JsonObject o : Js.where(req.db.list("users"), o -> Js.same(o, "uname", name))) {
                if (o != u) throw new Fail(10012, "该昵称已存在");
            }
            u.addProperty("uname", name);
        }
        if (avatar != null && !avatar.isEmpty()) u.addProperty("avatar", avatar);
        return LoginArea.userInfo(u);
    }

    private static JsonArray menus(Req req) {
        return req.db.config().getAsJsonArray("mine_menus");
    }

    private static JsonObject banner(Req req, String position) {
        String city = req.cityId();
        for (JsonObject b : Js.where(req.db.list("banners"), b -> Js.same(b, "position", position) && Js.same(b, "city_id", city))) {
            return Js.obj("image", b.get("img"), "img", b.get("img"), "link", b.get("link"), "url", b.get("link"), "title", b.get("title"),
                    "position_id", b.get("id"), "ad_group_id", b.get("id"), "ad_group_name", b.get("title"));
        }
        return null;
    }

    /** HomePageVo: the user, menus, ads, wallet and the header counts. */
    private static Object center(Req req) {
        JsonObject u = req.needUser();
        JsonObject top = banner(req, "mine_banner");
        JsonArray ads = new JsonArray();
        if (top != null) ads.add(top);
        return Js.obj("user", LoginArea.userInfo(u), "menus", menus(req), "ads", Js.obj("top", ads, "middle", new JsonArray(), "bottom", new JsonArray()),
                "cart_num", 0, "comment_num", count(req, "notes", u), "server_tel", Js.str(req.db.config(), "server_tel"),
                "wallet", wallet(req), "header_lists", headers(req, u), "notice1", top);
    }

    private static int count(Req req, String name, JsonObject u) {
        return Js.where(req.db.list(name), o -> Js.same(o, "uid", Js.str(u, "uid"))).size();
    }

    private static JsonArray headers(Req req, JsonObject u) {
        JsonArray a = new JsonArray();
        a.add(Js.obj("title", "收藏", "num", count(req, "follows", u), "showNum", String.valueOf(count(req, "follows", u)), "link", "ciw://my/collect", "need_login", "1", "type", "follow"));
        a.add(Js.obj("title", "优惠券", "num", count(req, "coupons", u), "showNum", String.valueOf(count(req, "coupons", u)), "link", "ciw://user/my/mycoupon/list", "need_login", "1", "type", "coupon"));
        a.add(Js.obj("title", "足迹", "num", count(req, "browses", u), "showNum", String.valueOf(count(req, "browses", u)), "link", "ciw://content/browse/records", "need_login", "1", "type", "browse"));
        return a;
    }

    /** HomePageNumVo; without a login the counts are zero. */
    private static Object counts(Req req) {
        JsonObject u = req.user();
        if (u == null) return Js.obj("is_svip", false, "cart_num", 0, "comment_num", 0, "notice_num", 0, "header_lists", new JsonArray());
        return Js.obj("is_svip", Js.num(u, "ulevel") >= 3, "cart_num", 0, "comment_num", count(req, "notes", u),
                "notice_num", Js.num(u, "unread"), "header_lists", headers(req, u), "user_community_lists", new JsonArray());
    }

    private static Object levels(Req req) {
        JsonObject u = req.needUser();
        JsonArray list = new JsonArray();
        for (JsonElement e : req.db.config().getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("select", Js.same(l, "level", Js.str(u, "ulevel")));
            list.add(l);
        }
        return Js.obj("list", list, "city_id", Js.num(u, "city_id"));
    }

    /** SignStatus; is_sign=1 in the request signs the user in for today (+10 points once a day). */
    private static Object sign(Req req) {
        JsonObject u = req.needUser();
        String today = java.time.LocalDate.now().toString();
        if (req.flag("is_sign") && !today.equals(Js.str(u, "signed_on"))) {
            u.addProperty("signed_on", today);
            u.addProperty("putong_score", String.valueOf(Js.num(u, "putong_score") + 10));
        }
        boolean signed = today.equals(Js.str(u, "signed_on"));
        return Js.obj("is_start", true, "is_sign", signed, "href", req.db.base + "h5/sign", "home_title", signed ? "今日已签到" : "签到领积分");
    }

    private static Object bindPhone(Req req) {
        JsonObject u = req.needUser();
        String phone = LoginArea.phone(req);
        JsonObject other = req.db.find("users", "phone", phone);
        if (other != null && other != u) throw new Fail(140510, "该手机号已经被绑定");
        LoginArea.checkCode(req, phone);
        u.addProperty("phone", phone);
        return LoginArea.userInfo(u);
    }

    private static List<JsonObject> addresses(Req req) {
        String uid = Js.str(req.needUser(), "uid");
        return Js.where(req.db.list("addresses"), a -> Js.same(a, "uid", uid));
    }

    private static JsonObject address(Req req) {
        String id = req.need("address_id");
        for (JsonObject a : addresses(req)) if (Js.same(a, "address_id", id)) return a;
        throw new Fail(Fail.NOT_FOUND, "地址不存在");
    }

    private static Object addAddress(Req req) {
        if (addresses(req).size() >= MAX_ADDRESSES) throw new Fail(Fail.ADDRESS_LIMIT, "用户地址限制10个");
        JsonObject a = Js.obj("address_id", req.db.nextId("addresses", "address_id"), "uid", Js.num(req.needUser(), "uid"),
                "status", addresses(req).isEmpty() ? 1 : 0);
        fill(req, a, true);
        req.db.list("addresses").add(a);
        return a;
    }

    /** Copies the sent fields onto the address (all required when new); region ids must name seed regions. */
    private static JsonObject fill(Req req, JsonObject a, boolean all) {
        for (String k : new String[]{"consignee", "mobile", "address", "zipcode"}) {
            String v = all && !"zipcode".equals(k) ? req.need(k) : req.str(k);
            if (v != null) a.addProperty(k, v);
        }
        String p = all ? req.need("province_id") : req.str("province_id");
        String c = all ? req.need("city_id") : req.str("city_id");
        String d = all ? req.need("district_id") : req.str("district_id");
        if (p != null || c != null || d != null) {
            JsonObject prov = region(req.db.list("regions"), p != null ? p : Js.str(a, "provinceId"));
            JsonObject city = region(prov.getAsJsonArray("city"), c != null ? c : Js.str(a, "cityId"));
            JsonObject dist = region(city.getAsJsonArray("district"), d != null ? d : Js.str(a, "districtId"));
            a.add("provinceId", prov.get("id"));
            a.add("province", prov.get("name"));
            a.add("cityId", city.get("id"));
            a.add("city", city.get("name"));
            a.add("districtId", dist.get("id"));
            a.add("district", dist.get("name"));
        }
        return a;
    }

    private static JsonObject region(JsonArray in, String id) {
        List<JsonObject> hit = Js.where(in, o -> Js.same(o, "id", id));
        if (hit.isEmpty()) throw new Fail(Fail.ARGS_ERROR, "地区不存在：" + id);
        return hit.get(0);
    }

    private static JsonObject wallet(Req req) {
        JsonObject u = req.needUser();
        List<JsonObject> unused = Js.where(req.db.list("coupons"), c -> Js.same(c, "uid", Js.str(u, "uid")) && Js.num(c, "status") == 0);
        return Js.obj("uid", u.get("uid"), "userCash", u.get("user_cash"), "userSubsidy", u.get("user_subsidy"), "userCouponNum", 0,
                "userVoucherNum", unused.size(), "withdrawalsMoney", u.get("user_cash"), "transferStatus", false, "transferUsable", true);
    }

    /** WalletDetailVo: the user's wallet log of one type (userWalletType 0 subsidy, 1 balance), newest first, paged. */
    private static Object walletDetail(Req req) {
        JsonObject u = req.needUser();
        String type = req.str("userWalletType");
        List<JsonObject> logs = Js.where(req.db.list("wallet_logs"), l -> Js.same(l, "uid", Js.str(u, "uid"))
                && (type == null || type.isEmpty() || Js.same(l, "type", type)));
        logs.sort((a, b) -> Long.compare(Js.num(b, "time"), Js.num(a, "time")));
        JsonObject page = pageVo(logs, req, l -> Js.obj("createdAt", l.get("time"), "walletContent", l.get("content"),
                "walletMoney", l.get("money"), "walletMoneyType", l.get("type")));
        page.add("userMoney", u.get("user_cash"));
        page.add("userShowMoney", u.get("user_cash"));
        return page;
    }

    private static JsonObject voucher(Db db, JsonObject c) {
        JsonObject s = db.get("stores", "id", Js.str(c, "store_id"));
        JsonObject p = db.find("products", "id", Js.str(c, "product_id"));
        return Js.obj("userVoucherId", c.get("id"), "userVoucherNumber", c.get("number"), "uid", c.get("uid"), "storeId", s.get("id"),
                "storeName", s.get("name"), "storeLogo", s.get("logo"), "productTitle", p == null ? null : p.get("title"),
                "productCoverUrl", p == null ? null : p.get("img"), "voucherStatus", c.get("status"), "voucherTimes", c.get("times"),
                "voucherUseTimes", c.get("use_times"), "notUseVoucherTimes", Js.num(c, "times") - Js.num(c, "use_times"),
                "voucherBeginTime", Js.num(c, "begin") * 1000, "voucherEndTime", Js.num(c, "end") * 1000, "infoName", s.get("name"), "mobile", "", "invalidCode", 0);
    }

    /** MyPointCouponVo: the user's vouchers split into unused (status 0) and finished. */
    private static Object vouchers(Req req) {
        String uid = Js.str(req.needUser(), "uid");
        JsonArray notUsed = new JsonArray(), finished = new JsonArray();
        for (JsonObject c : Js.where(req.db.list("coupons"), c -> Js.same(c, "uid", uid))) {
            (Js.num(c, "status") == 0 ? notUsed : finished).add(voucher(req.db, c));
        }
        return Js.obj("notUsed", notUsed, "finished", finished);
    }

    /** Collects (mode=1) or cancels (mode=0) the items item_ids[i]; each id must name a store, product or note. */
    private static Object follow(Req req) {
        JsonObject u = req.needUser();
        String mode = req.need("mode");
        String type = req.str("item_type");
        List<String> ids = new ArrayList<>();
        for (String k : req.params.keySet()) if (k.startsWith("item_ids")) ids.add(req.str(k));
        if (ids.isEmpty() || ids.contains("")) throw new Fail(Fail.ARGS_EMPTY, "item_ids 不能为空");
        for (String id : ids) {
            if (HomeArea.item(req.db, id) == null) throw new Fail(Fail.NOT_FOUND, "数据不存在：" + id);
            List<JsonObject> had = Js.where(req.db.list("follows"), f -> Js.same(f, "uid", Js.str(u, "uid")) && Js.same(f, "item_id", id));
            if ("1".equals(mode) && had.isEmpty()) {
                req.db.list("follows").add(Js.obj("id", req.db.nextId("follows", "id"), "uid", u.get("uid"), "item_type", type, "item_id", id));
            } else if ("0".equals(mode)) {
                had.forEach(req.db.list("follows")::remove);
            }
        }
        return Js.obj("status", "ok", "msg", "1".equals(mode) ? "收藏成功" : "已取消收藏");
    }

    /** The user's followed items (newest first), as HomeArea.item descriptors, from one collection or all. */
    private static List<JsonObject> followed(Req req, String collection) {
        String uid = Js.str(req.needUser(), "uid");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> follows = Js.where(req.db.list("follows"), f -> Js.same(f, "uid", uid));
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject item = HomeArea.item(req.db, Js.str(follows.get(i), "item_id"));
            if (item != null && (collection == null || collection.equals(Js.str(item, "collection")))) {
                item.add("followId", follows.get(i).get("id"));
                out.add(item);
            }
        }
        return out;
    }

    /** CollectionPageVo: after lastFollowId when sent, else by page. */
    private static Object followPage(Req req, String collection, java.util.function.Function<JsonObject, JsonObject> card) {
        List<JsonObject> items = followed(req, collection);
        String last = req.str("lastFollowId");
        if (last != null && !last.isEmpty()) {
            int at = 0;
            while (at < items.size() && !Js.same(items.get(at), "followId", last)) at++;
            items = items.subList(Math.min(items.size(), at + 1), items.size());
        }
        List<JsonObject> page = last != null && !last.isEmpty() ? items.subList(0, Math.min(items.size(), req.pageSize())) : Js.page(items, req);
        JsonArray list = new JsonArray();
        for (JsonObject i : page) list.add(card.apply(i));
        boolean more = last != null && !last.isEmpty() ? items.size() > page.size() : Js.hasMore(items, req);
        return Js.obj("hasNextPage", more, "lastFollowId", page.isEmpty() ? "" : Js.str(page.get(page.size() - 1), "followId"), "dataList", list);
    }

    static JsonObject pageVo(List<JsonObject> items, Req req, java.util.function.Function<JsonObject, JsonObject> card) {
        JsonArray list = new JsonArray();
        for (JsonObject i : Js.page(items, req)) list.add(card.apply(i));
        return Js.obj("list", list, "total", items.size(), "isFirstPage", req.pageNum() == 1, "hasNextPage", Js.hasMore(items, req));
    }

    private static final java.time.format.DateTimeFormatter DAY = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd").withZone(java.time.ZoneId.of("Asia/Shanghai"));

    /** PageVo of the user's browse records (UserBrowseRecordVo and RecentBrowseVo read the same answer), newest first; browseTime is the day's date text the pages group and show. */
    private static Object browses(Req req) {
        String uid = Js.str(req.needUser(), "uid");
        List<JsonObject> logs = Js.where(req.db.list("browses"), b -> Js.same(b, "uid", uid));
        logs.sort((a, b) -> Long.compare(Js.num(b, "time"), Js.num(a, "time")));
        return pageVo(logs, req, b -> {
            JsonObject a = "album".equals(Js.str(b, "type")) ? req.db.find("albums", "albumId", Js.str(b, "item_id")) : null;
            JsonObject i = a != null ? null : HomeArea.item(req.db, Js.str(b, "item_id"));
            String kind = a != null ? "albums" : i == null ? "" : Js.str(i, "collection");
            // UserBrowseRecordVo's types: 1 content, 2 store, 3 product, 4 album
            int type = "stores".equals(kind) ? 2 : "products".equals(kind) ? 3 : "albums".equals(kind) ? 4 : 1;
            JsonObject o = Js.obj("browseTime", DAY.format(java.time.Instant.ofEpochMilli(Js.num(b, "time"))), "businessId", b.get("item_id"),
                    "recordType", type, "recordTypeName", new String[]{"内容", "商家", "商品", "相册"}[type - 1]);
            if (a != null) o.add("albumVO", Js.obj("albumName", a.get("albumName"), "showImgId", a.get("img"), "storeId", a.get("store_id"),
                    "forwardUrl", "ciw://album/detail?album_id=" + Js.str(a, "albumId") + "&store_id=" + Js.str(a, "store_id")));
            if (i == null) return o;
            if (type == 2) o.add("storeVO", Js.obj("storeId", i.get("id"), "name", i.get("title"), "logo", i.get("img"), "price", i.get("price"),
                    "perPrice", i.get("price"), "currency", "¥", "address", i.get("area"), "forwardUrl", i.get("link")));
            else if (type == 3) o.add("productVO", Js.obj("productTitle", i.get("title"), "productCoverUrl", i.get("img"), "price", i.get("price"),
                    "currency", "¥", "storeId", i.get("store_id"), "forwardUrl", i.get("link")));
            else o.add("contentVO", Js.obj("contentId", i.get("id"), "title", i.get("title"), "faceImg", i.get("img"), "content", i.get("desc"),
                    "forwardUrl", i.get("link"), "storeId", i.get("store_id")));
            return o;
        });
    }
}
