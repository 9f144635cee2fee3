// Stand-in for the older program's server (com.obnolin.jhgl): its cash coupons, served with JhglArea's envelope and signature check.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older program's cash coupons (tab 2, the coupon detail and its claim) from the seed's jhgl_coupons: the list
 * filters by category and pages (_pn counts from 0, as the tab sends it); a claim needs a login and a bound phone, is
 * stored in jhgl_claims and counted in the coupon's apply_num; one phone claims a coupon once. The stores' and products'
 * pages from the seed's stores and products; a store's activities (jhgl_store_activities); the wedding guides (jhgl_topics); a review's detail.
 * Also the product lists by store, kind and filters; questions asked to a store (kept, shown to their asker); the stores
 * booked at the expo (config jhgl_expo_booking): their booking page, and a booking there for a coupon given at the expo
 * (kept, the coupon claimed with it); a product's rich text, the expo's guarantees, a store's gift to visitors; the
 * guides' tabs and lists.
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
            // a coupon given with a visit (need_reserve) is claimed by booking one at its store first
            if (Js.same(c, "need_reserve", "1") && !JhglMineArea.booked(req, user, Js.str(c, "store_id"))) throw new JhglArea.Err("cash_coupon.u_for_normal");
            // one given with a visit at the expo (need_reserve hbh) is claimed by booking its store at the expo (/book/appoint/cash)
            if (Js.same(c, "need_reserve", "hbh") && Js.where(req.db.list("jhgl_expo_bookings"),
                    o -> Js.same(o, "uid", Js.str(user, "uid")) && Js.same(o, "store_id", Js.str(c, "store_id"))).isEmpty()) throw new JhglArea.Err("cash_coupon.u_for_expo");
            return claim(req, user, c);
        });
        JhglArea.api(routes, "GET", "/mall/product/detail", req -> {
            JsonObject p = product(req);
            JsonObject store = req.db.find("stores", "id", Js.str(p, "store_id"));
            JsonArray imgs = new JsonArray();
            imgs.add(Js.str(p, "img"));
            JsonObject detail = Js.obj("product_id", Js.str(p, "id"), "product_name", Js.str(p, "title"), "mall_price", Js.str(p, "price"),
                    "market_price", String.valueOf(Js.num(p, "price") * 6 / 5), "cate_id", catePid(store), "cate_topid", Integer.parseInt(catePid(store)),
                    "store_id", Js.str(p, "store_id"), "is_follow", JhglMineArea.collected(req, "3", Js.str(p, "id")), "is_offline", false, "is_reserve", 1, "has_cash", "1",
                    "order_mode", orderMode(req, Js.str(p, "store_id")), "rec_attrs", Js.obj("is_more", true, "data", attrs(req, p)),
                    "content", new JsonArray(), "tmpl_list", new JsonArray(),
                    "share_content", Js.obj("title", Js.str(p, "title"), "content", Js.str(store, "name"), "link", req.db.base + JhglArea.PREFIX + "/product/" + Js.str(p, "id")));
            detail.add("imgs", imgs);
            return detail;
        });
        // Guess-you-like: the other products of the same industry.
        JhglArea.api(routes, "GET", "/mall/product/guess", req -> {
            JsonObject p = product(req);
            JsonArray list = new JsonArray();
            for (JsonElement e : req.db.list("products")) {
                JsonObject o = e.getAsJsonObject();
                if (Js.same(o, "industry_id", Js.str(p, "industry_id")) && !Js.same(o, "id", Js.str(p, "id"))) {
                    list.add(Js.obj("product_id", Js.str(o, "id"), "product_name", Js.str(o, "title"), "img_url", Js.str(o, "img"),
                            "mall_price", Js.str(o, "price"), "store_id", Js.num(o, "store_id")));
                }
            }
            return list;
        });
        JhglArea.api(routes, "GET", "/mall/product/attrs", req -> {
            JsonArray groups = new JsonArray();
            groups.add(Js.obj("title", "基本参数", "data", attrs(req, product(req))));
            return groups;
        });
        JhglArea.api(routes, "GET", "/mall/store/simple/detail", req -> {
            JsonObject store = req.db.find("stores", "id", req.need("store_id"));
            if (store == null) throw new JhglArea.Err("hapn.u_notfound");
            String id = Js.str(store, "id");
            return Js.obj("store_id", id, "store_name", Js.str(store, "name"), "cate_pid", catePid(store), "logo", Js.str(store, "logo"),
                    "tel", "010-6000" + id, "address", Js.str(store, "address"), "dp_info", Js.obj("score_avg", Js.str(store, "score"), "dp_count", String.valueOf(reviewCount(req, id))),
                    "dp_num", Js.obj("all", reviewCount(req, id)), "product_num", products(req, id).size(), "album_num", 0, "order_mode", orderMode(req, id));
        });
        // The store's coupons on a product's page.
        JhglArea.api(routes, "GET", "/mall/store/show_coupon", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : req.db.list("jhgl_coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (Js.same(c, "store_id", req.need("store_id"))) {
                    list.add(Js.obj("coupon_id", Js.num(c, "coupon_id"), "cate_id", Js.num(c, "cate_id"), "title", Js.str(c, "title"),
                            "price", Js.num(c, "price"), "apply_num", Js.num(c, "apply_num"), "store_id", Js.str(c, "store_id")));
                }
            }
            return Js.obj("coupon", Js.obj("total", list.size(), "list", list));
        });
        // A store's reviews of orders or of visits (type), newest first in pages of 10 (_pn from 0).
        JhglArea.api(routes, "GET", "/mall/dingdan/comment", req -> {
            String type = req.str("type") == null ? "order" : req.str("type");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : req.db.list("jhgl_store_reviews")) {
                JsonObject r = e.getAsJsonObject();
                if (!Js.same(r, "store_id", req.need("store_id")) || !Js.same(r, "type", type)) continue;
                JsonObject u = req.db.find("users", "uid", Js.str(r, "uid"));
                JsonObject vo = Js.obj("remark_id", Js.str(r, "remark_id"), "score", Js.str(r, "score"), "content", Js.str(r, "content"),
                        "update_time", Js.str(r, "update_time"), "pics", new JsonArray(),
                        "user", Js.obj("uname", u == null ? "" : Js.str(u, "uname"), "avatar", Js.obj("small", req.db.img("avatar-" + Js.str(r, "uid")))));
                hits.add(0, vo);
            }
            int from = (int) Math.min(hits.size(), Math.max(0, req.num("_pn", 0)) * 10);
            return Js.obj("total", hits.size(), "list", Js.arr(hits.subList(from, Math.min(hits.size(), from + 10))));
        });
        // A store's activity (the seed's jhgl_store_activities): its title, dates and content blocks (type 1 text), booked at its store.
        JhglArea.api(routes, "GET", "/mall/store/activity/detail", req -> {
            JsonObject activity = req.db.find("jhgl_store_activities", "activity_id", req.need("activity_id"));
            if (activity == null) throw new JhglArea.Err("hapn.u_notfound");
            JsonObject detail = activity.deepCopy();
            detail.add("order_mode", orderMode(req, Js.str(activity, "store_id")));
            return detail;
        });
        // A wedding guide (the seed's jhgl_topics) with its content blocks, whether the user collected it, and its share link.
        JhglArea.api(routes, "GET", "/mall/store/gl/detail", req -> {
            JsonObject topic = req.db.find("jhgl_topics", "topic_id", req.need("topic_id"));
            if (topic == null) throw new JhglArea.Err("hapn.u_notfound");
            JsonObject detail = topic.deepCopy();
            detail.addProperty("is_follow", JhglMineArea.collected(req, "5", Js.str(topic, "topic_id")));
            detail.add("share_content", Js.obj("title", Js.str(topic, "topic_title"), "content", Js.str(topic, "source"),
                    "link", req.db.base + JhglArea.PREFIX + "/topic/" + Js.str(topic, "topic_id")));
            return detail;
        });
        // One of a store's reviews (the seed's jhgl_store_reviews) as its detail page reads it, with its writer and share link.
        JhglArea.api(routes, "GET", "/mall/dp/detail", req -> {
            JsonObject r = req.db.find("jhgl_store_reviews", "remark_id", req.need("remark_id"));
            if (r == null) throw new JhglArea.Err("hapn.u_notfound");
            JsonObject u = req.db.find("users", "uid", Js.str(r, "uid"));
            JsonObject store = req.db.find("stores", "id", Js.str(r, "store_id"));
            return Js.obj("remark_id", Js.num(r, "remark_id"), "store_id", Js.str(r, "store_id"), "score", Js.str(r, "score"), "content", Js.str(r, "content"),
                    "update_time", Js.str(r, "update_time"), "pics", new JsonArray(), "dp_reasons", new JsonArray(), "options", new JsonArray(),
                    "user", Js.obj("uid", Js.num(r, "uid"), "uname", u == null ? "" : Js.str(u, "uname")),
                    "share_content", Js.obj("title", Js.str(store, "name") + "的点评", "content", Js.str(r, "content"),
                            "link", req.db.base + JhglArea.PREFIX + "/dp/" + Js.str(r, "remark_id")));
        });
        // A hotel's banquet menus, and a menu's dishes.
        JhglArea.api(routes, "GET", "/getmenus", req -> Js.obj("list", menus(req, req.need("store_id"))));
        JhglArea.api(routes, "GET", "/getmenusdetail", req -> {
            JsonObject menu = req.db.find("jhgl_store_menus", "menu_id", req.need("menu_id"));
            if (menu == null) throw new JhglArea.Err("hapn.u_notfound");
            return Js.obj("menu_price", Js.str(menu, "menu_price"), "other", Js.str(menu, "other"), "detail", menu.get("detail"));
        });
        // A question's answer, in the content blocks (type 1 text) its page lays out.
        JhglArea.api(routes, "GET", "/faq/detail", req -> {
            JsonObject faq = req.db.find("jhgl_store_faqs", "faq_id", req.need("faq_id"));
            if (faq == null) throw new JhglArea.Err("hapn.u_notfound");
            return Js.obj("faq_content", faq.get("content"));
        });
        // A store's albums (the seed's jhgl_store_albums), pages counted from 0, and an album's photos.
        JhglArea.api(routes, "GET", "/mall/store/album/lists", req -> {
            JsonArray albums = albums(req, req.need("store_id"));
            return Js.obj("total", albums.size(), "list", page(albums, req));
        });
        JhglArea.api(routes, "GET", "/mall/store/album/detail", req -> {
            JsonObject album = req.db.find("jhgl_store_albums", "album_id", req.need("album_id"));
            if (album == null) throw new JhglArea.Err("hapn.u_notfound");
            JsonArray photos = new JsonArray();
            for (int i = 1; i <= Js.num(album, "photos"); i++) {
                String img = req.db.img("jhgl-album-" + Js.str(album, "album_id") + "-" + i);
                photos.add(Js.obj("img_url", Js.obj("small", img, "origin", img)));
            }
            return Js.obj("total", photos.size(), "list", page(photos, req));
        });
        // A hotel's banquet halls (the seed's jhgl_store_halls) and one hall's detail.
        JhglArea.api(routes, "GET", "/gethall", req -> Js.obj("list", halls(req, req.need("store_id"))));
        JhglArea.api(routes, "GET", "/gethalldetail", req -> {
            JsonObject hall = req.db.find("jhgl_store_halls", "hall_id", req.need("hall_id"));
            if (hall == null) throw new JhglArea.Err("hapn.u_notfound");
            return hall(req, hall);
        });
        // A store's wedding cases (the seed's jhgl_store_cases), newest first (for the planning and the hotel case lists), and one case with its story.
        for (String cases : new String[] {"/case/list", "/getexample"}) JhglArea.api(routes, "GET", cases, req -> {
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : req.db.list("jhgl_store_cases")) {
                JsonObject c = e.getAsJsonObject();
                if (Js.same(c, "store_id", req.need("store_id"))) list.add(0, Js.obj("example_id", Js.num(c, "example_id"), "example_title", Js.str(c, "example_title"),
                        "create_time", Js.str(c, "create_time"), "hall_name", Js.str(c, "hall_name"), "img", req.db.img("jhgl-case-" + Js.str(c, "example_id"))));
            }
            return Js.obj("total", String.valueOf(list.size()), "list", Js.arr(list));
        });
        for (String story : new String[] {"/mall/store/example/detail", "/getexampledetail"}) JhglArea.api(routes, "GET", story, req -> {
            JsonObject c = req.db.find("jhgl_store_cases", "example_id", req.need("example_id"));
            if (c == null) throw new JhglArea.Err("hapn.u_notfound");
            JsonObject detail = c.deepCopy();
            detail.addProperty("cover_img", req.db.img("jhgl-case-" + Js.str(c, "example_id")));
            detail.addProperty("is_follow", "false");
            detail.add("share_content", Js.obj("title", Js.str(c, "example_title"), "content", Js.str(c, "hall_name"),
                    "link", req.db.base + JhglArea.PREFIX + "/case/" + Js.str(c, "example_id")));
            return detail;
        });
        // A product list (PhotoListActivity, the custom pages' CustomizedFragment and CustomzieYongpinFragment): the products of
        // the stores named in store_ids[n], of a kind or channel (cate_id), passing the kind's filters (config jhgl_search),
        // by price when sort asks, 20 a page (_pn from 0).
        JhglArea.api(routes, "GET", "/cate/photo/list", req -> {
            List<String> stores = new ArrayList<>();
            for (String key : req.params.keySet()) if (key.startsWith("store_ids[")) stores.add(req.str(key));
            String cate = req.str("cate_id");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : req.db.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (!stores.isEmpty() && !stores.contains(Js.str(p, "store_id"))) continue;
                if (!JhglCateArea.productInCate(req, p, cate) || !JhglCateArea.matches(req, cate, p)) continue;
                hits.add(p);
            }
            String sort = req.str("sort");
            if ("price_asc".equals(sort) || "price_desc".equals(sort)) hits.sort((a, b) -> Long.compare(Js.num(a, "price"), Js.num(b, "price")));
            if ("price_desc".equals(sort)) java.util.Collections.reverse(hits);
            JsonArray list = new JsonArray();
            for (JsonObject p : hits) {
                JsonObject store = req.db.find("stores", "id", Js.str(p, "store_id"));
                list.add(Js.obj("product_id", Js.str(p, "id"), "product_name", Js.str(p, "title"), "img_url", Js.str(p, "img"), "mall_price", Js.str(p, "price"),
                        "is_new", false, "is_offline", false, "store", Js.obj("store_name", store == null ? "" : Js.str(store, "name"))));
            }
            return Js.obj("total", String.valueOf(list.size()), "list", page(list, req));
        });
        // A question asked on a store's page, to the store's account (to_uid): kept unanswered; the store's question list shows it to its asker.
        JhglArea.api(routes, "POST", "/add/faq", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject account = req.db.find("jhgl_store_accounts", "uid", req.need("to_uid"));
            if (account == null) throw new JhglArea.Err("hapn.u_store_notfound");
            String content = req.need("content_ss").trim();
            if (content.isEmpty()) throw new JhglArea.Err("hapn.u_input");
            req.db.list("jhgl_store_faqs").add(Js.obj("faq_id", req.db.nextId("jhgl_store_faqs", "faq_id"), "store_id", Js.str(account, "store_id"),
                    "faq_title", content, "uid", Js.str(user, "uid"), "content", new JsonArray()));
            return Js.obj("status", "ok", "msg", "提问成功，商家回答后可在商家问答中查看");
        });
        // A store that books at the expo (config jhgl_expo_booking): the expo's booking page and its words.
        JhglArea.api(routes, "GET", "/book/hbh/info", req -> {
            String store = req.need("store_id");
            JsonObject expo = req.db.config().getAsJsonObject("jhgl_expo_booking");
            if (!expo.getAsJsonArray("stores").contains(Js.tree(store))) throw new JhglArea.Err("appointhbh.u_close");
            return Js.obj("store_id", store, "link", req.db.base + JhglArea.PREFIX + "/expo/index.html?page=book&store_id=" + store,
                    "desc", Js.str(expo, "desc"), "btn_text", Js.str(expo, "btn_text"), "img_url", Js.str(expo, "img_url"));
        });
        // Booking a store at the expo for its coupon given there (need_reserve hbh): kept in jhgl_expo_bookings, one a store,
        // and the coupon claimed with it, marked as the expo's.
        JhglArea.api(routes, "POST", "/book/appoint/cash", req -> {
            JsonObject user = JhglArea.login(req);
            String store = req.need("store_id");
            if (!req.db.config().getAsJsonObject("jhgl_expo_booking").getAsJsonArray("stores").contains(Js.tree(store))) throw new JhglArea.Err("appointhbh.u_close");
            if (!Js.where(req.db.list("jhgl_expo_bookings"), o -> Js.same(o, "uid", Js.str(user, "uid")) && Js.same(o, "store_id", store)).isEmpty()) {
                throw new JhglArea.Err("appointhbh.u_overlimit");
            }
            JsonObject c = coupon(req);
            if (!Js.same(c, "store_id", store) || !Js.same(c, "need_reserve", "hbh")) throw new JhglArea.Err("hapn.u_args");
            JsonObject claimed = claim(req, user, c);
            req.db.find("jhgl_claims", "cash_coupon_code", Js.str(claimed.getAsJsonObject("cash_info"), "cash_coupon_code")).addProperty("for_expo", "1");
            req.db.list("jhgl_expo_bookings").add(Js.obj("uid", Js.str(user, "uid"), "store_id", store, "coupon_id", Js.str(c, "coupon_id"),
                    "qq", req.str("qq"), "create_time", String.valueOf(System.currentTimeMillis() / 1000)));
            claimed.add("text_info", Js.obj("title", "预约成功", "desc", "现金券已领取，婚博会现场出示券码即可使用"));
            return claimed;
        });
        // A product's rich-text page (the seed's jhgl_product_contents): its blocks, and how its store is booked.
        JhglArea.api(routes, "GET", "/mall/product/content", req -> {
            JsonObject p = product(req);
            JsonObject content = req.db.find("jhgl_product_contents", "product_id", Js.str(p, "id"));
            return Js.obj("store_id", Js.str(p, "store_id"), "order_mode", orderMode(req, Js.str(p, "store_id")),
                    "content", content == null ? new JsonArray() : content.get("content"));
        });
        // The expo's guarantees (config jhgl_xiaobao), the page of a product's or store's 优惠认证.
        JhglArea.api(routes, "GET", "/mall/product/xiaobao_text", req -> Js.obj("xiaobao_text", req.db.config().get("jhgl_xiaobao")));
        // A store's gift to those who visit (the seed's jhgl_store_gifts), its 到店礼 page.
        JhglArea.api(routes, "GET", "/mall/store/agift_detail", req -> {
            JsonObject gift = req.db.find("jhgl_store_gifts", "store_id", req.need("store_id"));
            if (gift == null) throw new JhglArea.Err("hapn.u_notfound");
            return gift;
        });
        // The wedding guides' tabs (config jhgl_guide_cates), and a tab's guides (the seed's jhgl_topics), newest first.
        JhglArea.api(routes, "GET", "/mall/store/gl/title", req -> req.db.config().get("jhgl_guide_cates"));
        JhglArea.api(routes, "GET", "/mall/store/gl/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : Js.where(req.db.list("jhgl_topics"), o -> Js.same(o, "fcate_id", req.need("fcate_id")))) {
                list.add(0, Js.obj("topic_id", Js.num(t, "topic_id"), "fcate_id", Js.num(t, "fcate_id"), "topic_title", Js.str(t, "topic_title"),
                        "create_time", Js.str(t, "create_time"), "view_num", Js.num(t, "view_num"), "img_url", req.db.img("jhgl-topic-" + Js.str(t, "topic_id"))));
            }
            return Js.obj("total", list.size(), "list", page(Js.arr(list), req));
        });
        // A hotel's other stores of its brand (seed jhgl_brands), and a brand's stores.
        JhglArea.api(routes, "GET", "/getsubs", req -> Js.obj("list", branches(req, req.need("store_id"))));
        JhglArea.api(routes, "GET", "/search/other/store", req -> {
            JsonObject brand = req.db.find("jhgl_brands", "brand_id", req.need("brand_id"));
            if (brand == null) throw new JhglArea.Err("hapn.u_notfound");
            JsonArray stores = new JsonArray();
            for (JsonElement id : brand.getAsJsonArray("stores")) stores.add(JhglArea.storeItem(req, req.db.find("stores", "id", id.getAsString())));
            return Js.obj("total", String.valueOf(stores.size()), "stores", page(stores, req));
        });
        // A store's page (the seed's stores): its info, products, coupons, albums, halls, questions, menus and branches.
        JhglArea.api(routes, "GET", "/mall/store/base", req -> {
            JsonObject store = req.db.find("stores", "id", req.need("store_id"));
            if (store == null) throw new JhglArea.Err("hapn.u_notfound");
            String id = Js.str(store, "id");
            JsonArray products = products(req, id);
            JsonArray coupons = new JsonArray();
            for (JsonElement e : req.db.list("jhgl_coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (Js.same(c, "store_id", id)) coupons.add(Js.obj("coupon_id", Js.num(c, "coupon_id"), "level_prices", c.get("level_prices")));
            }
            // the store's answered questions, and those the viewer asked that wait for an answer
            JsonObject viewer = JhglArea.user(req);
            JsonArray faqs = new JsonArray();
            for (JsonElement e : req.db.list("jhgl_store_faqs")) {
                JsonObject f = e.getAsJsonObject();
                if (Js.same(f, "store_id", id) && (!f.getAsJsonArray("content").isEmpty() || viewer != null && Js.same(f, "uid", Js.str(viewer, "uid")))) {
                    faqs.add(Js.obj("faq_id", Js.num(f, "faq_id"), "faq_title", Js.str(f, "faq_title")));
                }
            }
            JsonObject gift = req.db.find("jhgl_store_gifts", "store_id", id);
            JsonArray menus = menus(req, id);
            for (JsonElement m : menus) m.getAsJsonObject().add("img", Js.arr(List.of(Js.obj("banner", req.db.img("jhgl-menu-" + Js.str(m.getAsJsonObject(), "menu_id"))))));
            JsonObject none = Js.obj("total", 0, "title", "", "list", new JsonArray());
            JsonArray albums = albums(req, id);
            JsonArray halls = halls(req, id);
            JsonArray branches = branches(req, id);
            return Js.obj("store_id", id, "store_name", Js.str(store, "name"), "cate_pid", catePid(store), "city_sname", "北京",
                    "address", Js.str(store, "address"), "distance", Js.str(store, "area"), "latlng", "39.9,116.4", "tel", "010-6000" + id,
                    "average_price", Js.str(store, "price"), "display_order_num", "12", "is_reserve", 1, "has_cash", coupons.isEmpty() ? "0" : "1",
                    "dp_info", Js.obj("score_avg", Js.str(store, "score"), "dp_count", "0"), "is_collect", JhglMineArea.collected(req, "2", id),
                    "product", Js.obj("total", products.size(), "title", "热卖商品", "list", products), "product_num", String.valueOf(products.size()),
                    "album_num", String.valueOf(albums.size()), "album", Js.obj("total", albums.size(), "title", "作品相册", "list", albums), "faq", Js.obj("total", faqs.size(), "list", faqs), "order_dp", none, "appoint_dp", none, "hall_num", String.valueOf(halls.size()),
                    "hall", Js.obj("total", String.valueOf(halls.size()), "list", halls), "menu", menus, "menu_num", menus.size(), "branch_num", branches.size(), "substore", branches, "example_num", 0,
                    "coupon", Js.obj("list", coupons), "order_mode", orderMode(req, id),
                    "uid", Js.str(req.db.find("jhgl_store_accounts", "store_id", id), "uid"),
                    "arrival_gift", gift == null ? null : Js.pick(gift, "agift_id", "agift_title"),
                    "share_content", Js.obj("title", Js.str(store, "name"), "content", Js.str(store, "address"), "link", req.db.base + JhglArea.PREFIX + "/store/" + id));
        });
    }

    /** How a store is booked: at the expo for the stores of config jhgl_expo_booking, else a visit at the store. */
    static JsonObject orderMode(Req req, String storeId) {
        boolean expo = req.db.config().getAsJsonObject("jhgl_expo_booking").getAsJsonArray("stores").contains(Js.tree(storeId));
        return expo ? Js.obj("type", "hbh", "name", "预约到婚博会") : Js.obj("type", "store", "name", "预约到店");
    }

    private static JsonObject product(Req req) {
        JsonObject p = req.db.find("products", "id", req.need("product_id"));
        if (p == null) throw new JhglArea.Err("hapn.u_notfound");
        return p;
    }

    /** A product's parameters (name, price, store, area), as its detail and the compare page read them. */
    private static JsonArray attrs(Req req, JsonObject p) {
        JsonObject store = req.db.find("stores", "id", Js.str(p, "store_id"));
        JsonArray list = new JsonArray();
        for (String[] a : new String[][]{{"名称", Js.str(p, "title")}, {"价格", Js.str(p, "price") + "元"}, {"商家", Js.str(store, "name")}, {"区域", Js.str(store, "area")}}) {
            list.add(Js.obj("name", a[0], "value", a[1]));
        }
        return list;
    }

    /** A store's albums as its page and album list read them: id, name, tag (1 sample, 2 guest shots), photo count and cover. */
    private static JsonArray albums(Req req, String storeId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.db.list("jhgl_store_albums")) {
            JsonObject a = e.getAsJsonObject();
            if (Js.same(a, "store_id", storeId)) list.add(Js.obj("album_id", Js.num(a, "album_id"), "album_name", Js.str(a, "album_name"),
                    "tag", Js.num(a, "tag"), "total", Js.str(a, "photos"), "img_url", req.db.img("jhgl-album-" + Js.str(a, "album_id") + "-1")));
        }
        return list;
    }

    private static JsonArray halls(Req req, String storeId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.db.list("jhgl_store_halls")) if (Js.same(e.getAsJsonObject(), "store_id", storeId)) list.add(hall(req, e.getAsJsonObject()));
        return list;
    }

    /** A hall as the store page and the hall pages read it, with its pictures. */
    private static JsonObject hall(Req req, JsonObject h) {
        JsonObject hall = h.deepCopy();
        JsonArray imgs = new JsonArray();
        for (int i = 1; i <= Js.num(h, "photos"); i++) {
            String img = req.db.img("jhgl-hall-" + Js.str(h, "hall_id") + "-" + i);
            imgs.add(Js.obj("small", img, "medium", img, "origin", img));
        }
        hall.add("hall_imgs", imgs);
        return hall;
    }

    /** The brand (seed jhgl_brands) a store belongs to, or null. */
    static JsonObject brandOf(Req req, String storeId) {
        for (JsonElement e : req.db.list("jhgl_brands")) {
            if (e.getAsJsonObject().getAsJsonArray("stores").contains(Js.tree(storeId))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A store's branches: the other stores of its brand, as the program's StoreItem. */
    private static JsonArray branches(Req req, String storeId) {
        JsonObject brand = brandOf(req, storeId);
        JsonArray list = new JsonArray();
        if (brand != null) for (JsonElement id : brand.getAsJsonArray("stores")) {
            if (!id.getAsString().equals(storeId)) list.add(JhglArea.storeItem(req, req.db.find("stores", "id", id.getAsString())));
        }
        return list;
    }

    /** A page of a list, pages counted from 0 (_pn) of _sz items. */
    private static JsonArray page(JsonArray items, Req req) {
        int size = (int) Math.max(1, req.num("_sz", 20));
        JsonArray page = new JsonArray();
        for (int i = (int) Math.max(0, req.num("_pn", 0)) * size; i < items.size() && page.size() < size; i++) page.add(items.get(i));
        return page;
    }

    private static JsonArray menus(Req req, String storeId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.db.list("jhgl_store_menus")) {
            JsonObject m = e.getAsJsonObject();
            if (Js.same(m, "store_id", storeId)) list.add(Js.obj("menu_id", Js.num(m, "menu_id"), "menu_name", Js.str(m, "menu_name"), "menu_price", Js.str(m, "menu_price")));
        }
        return list;
    }

    /** The channel (cate_pid) of each seed industry: photography, hotel, planning. */
    static String catePid(JsonObject store) {
        switch (Js.str(store, "industry_id")) {
            case "2": return "1000";
            case "3": return "1040";
            default: return "2065";
        }
    }

    /** A store's products as the store and product pages' product lists read them. */
    static JsonArray products(Req req, String storeId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.db.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!Js.same(p, "store_id", storeId)) continue;
            list.add(Js.obj("product_id", Js.str(p, "id"), "product_name", Js.str(p, "title"), "mall_price", Js.str(p, "price"),
                    "market_price", String.valueOf(Js.num(p, "price") * 6 / 5), "img_url", Js.str(p, "img"), "is_new", false, "is_offline", false));
        }
        return list;
    }

    /** A coupon claimed by the user's bound phone (once a phone), as the claim and a booking for it answer. */
    static JsonObject claim(Req req, JsonObject user, JsonObject c) {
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
    }

    static JsonObject coupon(Req req) {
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

    /** How many reviews a store has (the seed's jhgl_store_reviews), as its simple detail counts them (共 N 条点评). */
    static int reviewCount(Req req, String storeId) {
        return Js.where(req.db.list("jhgl_store_reviews"), o -> Js.same(o, "store_id", storeId)).size();
    }
}
