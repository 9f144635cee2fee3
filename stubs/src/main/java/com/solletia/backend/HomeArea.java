// Stand-in for the app's server: the home tab (api/ApiManagerImpl home calls, galvitix/api): modules, feeds, likes, search entries.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class HomeArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("mobile/get-home", HomeArea::channels);
        r.put("content/center/api/app/home/module/list/v1", HomeArea::modules);
        r.put("search/content/app/home/feed/capsule/list", HomeArea::feeds);
        r.put("search/content/app/tab/feed/list", HomeArea::feeds);
        r.put("search/content/common/recommend/list", HomeArea::feeds);
        r.put("search/content/app/store/note/list", req -> {
            req.db.get("stores", "id", req.need("storeId", "store_id"));
            return feeds(req);
        });
        r.put("recommend/preference/get-industry-list", req -> {
            JsonArray names = new JsonArray();
            for (JsonElement e : req.db.list("industries")) names.add(e.getAsJsonObject().get("name"));
            return Js.obj("industry_list", names, "count", names.size(), "content", "为你推荐", "im_url", "");
        });
        r.put("recommend/preference/get-product-list", Area.biz(HomeArea::productList)); // mine HomePagePresenter reads bizData
        r.put("recommend/home/get-product-list", HomeArea::productList);
        r.put("preference/get-store-list", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject s : cityOf(req, "stores")) data.add(Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"),
                    "broadwiseLogo", s.get("logo"), "industryIds", Js.arr(List.of(s.get("industry_id"))), "industries", Js.arr(List.of(Js.tree(industryName(req.db, Js.str(s, "industry_id")))))));
            return Js.obj("title", "猜你喜欢", "data", data);
        });
        r.put("search/entry/list", req -> {
            String kw = req.str("keyword", "name");
            JsonArray out = new JsonArray();
            for (JsonObject s : cityOf(req, "stores")) {
                if (kw == null || Js.str(s, "name").contains(kw)) out.add(Js.obj("entryId", Js.num(s, "id"), "name", s.get("name"), "url", "ciw://mall/merchant?store_id=" + Js.str(s, "id")));
            }
            return out;
        });
        r.put("content/center/api/home/recommend/info", HomeArea::daily);
        r.put("content/center/api/user/info/config", req -> settings(req.needUser()));
        r.put("content/center/api/user/info/update-config", req -> {
            JsonObject u = req.needUser();
            String type = req.need("configType");
            String key = switch (type) {
                case "1", "userCollectStatus" -> "userCollectStatus";
                case "2", "userHomeRecommendStatus" -> "userHomeRecommendStatus";
                case "3", "userMineRecommendStatus" -> "userMineRecommendStatus";
                default -> throw new Fail(Fail.ARGS_ERROR, "configType 不支持：" + type);
            };
            JsonObject s = settings(u);
            s.addProperty(key, req.num("openStatus", 1));
            u.add("settings", s);
            return s;
        });
        r.put("content/common/api/action/updateLike", HomeArea::like);
        r.put("content/center/api/diversion/get-home-diversion", req -> {
            JsonObject d = req.db.find("home_diversions", "city_id", req.cityId());
            return Js.obj("homeDiversion", d == null ? 0 : Js.num(d, "homeDiversion"));
        });
    }

    static String industryName(Db db, String id) {
        JsonObject i = db.find("industries", "id", id);
        return i == null ? "" : Js.str(i, "name");
    }

    static List<JsonObject> cityOf(Req req, String name) {
        String city = req.cityId();
        return Js.where(req.db.list(name), o -> Js.same(o, "city_id", city));
    }

    /** A uniform view of a store, product or note by id (ids are unique across them), or null. */
    static JsonObject item(Db db, String id) {
        JsonObject s = db.find("stores", "id", id);
        if (s != null) return Js.obj("collection", "stores", "kind", "store", "kindName", "商家", "id", id, "title", s.get("name"),
                "img", s.get("logo"), "price", s.get("price"), "desc", s.get("address"), "area", s.get("area"), "score", s.get("score"),
                "industry_id", s.get("industry_id"), "store_id", id, "link", "ciw://mall/merchant?store_id=" + id);
        JsonObject p = db.find("products", "id", id);
        if (p != null) return Js.obj("collection", "products", "kind", "product", "kindName", "商品", "id", id, "title", p.get("title"),
                "img", p.get("img"), "price", p.get("price"), "desc", "", "industry_id", p.get("industry_id"), "store_id", p.get("store_id"),
                "link", "ciw://mall/product?product_id=" + id + "&industry_id=" + Js.str(p, "industry_id"));
        JsonObject n = db.find("notes", "id", id);
        if (n != null) return Js.obj("collection", "notes", "kind", "note", "kindName", "笔记", "id", id, "title", n.get("title"),
                "img", n.get("img"), "price", "", "desc", n.get("content"), "industry_id", n.get("industry_id"), "store_id", n.get("store_id"),
                "link", (n.has("video") ? "ciw://note/video/detail?id=" : "ciw://note/photo/detail?id=") + id);
        return null;
    }

    static boolean liked(Db db, JsonObject user, String id) {
        return user != null && !Js.where(db.list("likes"), l -> Js.same(l, "uid", Js.str(user, "uid")) && Js.same(l, "id", id)).isEmpty();
    }

    /** A note as a feed card (galvitix FeedsItemVo: entityType 1 content, mine CollectionNoteItemVo, LikeNoteFragment item). */
    static JsonObject noteCard(Db db, JsonObject n, JsonObject viewer) {
        JsonObject author = db.find("users", "uid", Js.str(n, "uid"));
        String id = Js.str(n, "id");
        return Js.obj("id", id, "contentId", id, "title", n.get("title"), "desc", n.get("content"), "faceImg", n.get("img"),
                "faceImgWidth", Images.SIZE, "faceImgHeight", Images.SIZE, "imgList", Js.arr(List.of(n.get("img"))),
                "forwardUrl", "ciw://note/photo/detail?id=" + id, "likeNum", n.get("likeNum"), "likeFlag", liked(db, viewer, id) ? 1 : 0,
                "subName", author == null ? "" : Js.str(author, "uname"), "subAvatar", author == null ? "" : Js.str(author, "avatar"),
                "publishUserId", n.get("uid"), "industryId", n.get("industry_id"), "industryName", industryName(db, Js.str(n, "industry_id")),
                "contentType", 2, "contentTypeName", "笔记", "feedType", 1, "entityType", 1);
    }

    /** A product as a feed card (galvitix FeedsItemVo: entityType 3, store goods with a price). */
    static JsonObject productCard(Db db, JsonObject p) {
        JsonObject store = db.find("stores", "id", Js.str(p, "store_id"));
        String id = Js.str(p, "id"), industry = industryName(db, Js.str(p, "industry_id"));
        JsonObject card = Js.obj("id", id, "contentId", id, "title", p.get("title"), "faceImg", p.get("img"), "faceImgWidth", Images.SIZE,
                "faceImgHeight", Images.SIZE, "price", p.get("price"), "forwardUrl", "ciw://mall/product?product_id=" + id + "&industry_id=" + Js.str(p, "industry_id"),
                "subName", store == null ? "" : Js.str(store, "name"), "subAvatar", store == null ? "" : Js.str(store, "logo"),
                "industryId", p.get("industry_id"), "industryName", industry,
                "contentType", 1, "contentTypeName", "商品", "feedType", 2, "entityType", 3, "likeNum", 0);
        if (industry.isEmpty()) card.remove("industryName"); // no tag for an industry the list lacks
        return card;
    }

    /** galvitix FeedsListVo: the city's notes, products and seed home_feed_cards (全国, city 0: those of every city), filtered by industry (industryId/tabId/cateId/type, 0 for all) and store, paged. */
    private static Object feeds(Req req) {
        String industry = req.str("industryId", "tabId", "cateId", "type");
        if ("0".equals(industry)) industry = null; // the home feed's 推荐 tab: every industry
        String store = req.str("storeId", "store_id");
        boolean everyCity = "0".equals(req.cityId());
        List<JsonObject> cards = new ArrayList<>();
        for (String name : new String[]{"notes", "products", "home_feed_cards"}) { // the seed's other cards (store, album, ad, collection, plan) have no industry: 推荐 only
            for (JsonObject o : everyCity ? Js.where(req.db.list(name), x -> true) : cityOf(req, name)) {
                boolean ok = (industry == null || industry.isEmpty() || Js.same(o, "industry_id", industry)
                        || industryName(req.db, Js.str(o, "industry_id")).equals(industry))
                        && (store == null || store.isEmpty() || Js.same(o, "store_id", store));
                if (ok) cards.add("notes".equals(name) ? noteCard(req.db, o, req.user()) : "products".equals(name) ? productCard(req.db, o) : o);
            }
        }
        JsonArray tags = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            JsonObject i = e.getAsJsonObject();
            tags.add(Js.obj("tagId", i.get("id"), "tagName", i.get("name"), "isSelected", Js.same(i, "id", industry)));
        }
        boolean more = Js.hasMore(cards, req);
        return Js.obj("currentPage", req.pageNum(), "dataList", Js.arr(Js.page(cards, req)), "hasNextPage", more, "total", cards.size(),
                "capsuleEnd", !more, "tagList", tags, "sortList", new JsonArray(), "scrollId", String.valueOf(req.pageNum()), "scrollTime", System.currentTimeMillis());
    }

    /** Answers both vo.FeedsListVo and GuessYouLikeProductListVo ({title, list, total}): the city's products of an industry, paged. */
    private static Object productList(Req req) {
        String type = req.str("type", "industryId");
        List<JsonObject> ps = Js.where(Js.arr(cityOf(req, "products")), p -> type == null || type.isEmpty()
                || Js.same(p, "industry_id", type) || industryName(req.db, Js.str(p, "industry_id")).equals(type));
        JsonArray list = new JsonArray();
        for (JsonObject p : Js.page(ps, req)) {
            list.add(Js.obj("item_id", p.get("id"), "content_id", p.get("id"), "title", p.get("title"), "img_url", p.get("img"),
                    "price", p.get("price"), "link", "ciw://mall/product?product_id=" + Js.str(p, "id") + "&industry_id=" + Js.str(p, "industry_id"), "industry_id", p.get("industry_id"),
                    "content_type", "1", "content_type_name", "商品", "desc", industryName(req.db, Js.str(p, "industry_id"))));
        }
        return Js.obj("title", "猜你喜欢", "list", list, "total", ps.size());
    }

    private static JsonObject dataItem(String title, JsonElement img, String link, String id) {
        return Js.obj("title", title, "img_url", img, "link", link, "position_id", id);
    }

    /** List&lt;ChannelDataVo&gt;: the city's banner, industry navigation and store blocks, its expo's count-down and its own blocks. */
    private static Object channels(Req req) {
        JsonArray banners = new JsonArray(), nav = new JsonArray(), stores = new JsonArray();
        for (JsonObject b : Js.where(req.db.list("banners"), b -> Js.same(b, "position", "home_banner") && Js.same(b, "city_id", req.cityId()))) {
            banners.add(dataItem(Js.str(b, "title"), b.get("img"), Js.str(b, "link"), Js.str(b, "id")));
        }
        for (JsonElement e : req.db.list("industries")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject d = dataItem(Js.str(i, "name"), Js.tree(req.db.img("industry-" + Js.str(i, "id"))), "ciw://mobile/get-home-channel?cate_id=" + Js.str(i, "id"), "nav" + Js.str(i, "id"));
            d.add("cate_id", i.get("id"));
            nav.add(d);
        }
        List<JsonObject> cityStores = cityOf(req, "stores");
        for (JsonObject s : cityStores) {
            JsonObject d = dataItem(Js.str(s, "name"), s.get("logo"), "ciw://mall/merchant?store_id=" + Js.str(s, "id"), "s" + Js.str(s, "id"));
            d.add("price", s.get("price"));
            d.add("store_id", s.get("id"));
            d.add("desc", s.get("area"));
            stores.add(d);
        }
        JsonArray out = new JsonArray();
        if (banners.size() > 0) out.add(Js.obj("block_tmpl", "banner", "block_name", "", "data", banners));
        out.add(Js.obj("block_tmpl", "home_nav", "block_name", "", "data", nav));
        if (stores.size() > 0) out.add(Js.obj("block_tmpl", "store_top", "block_name", "精选商家", "more_title", "更多", "more_link", "ciw://mall/merchants?cate_id=" + Js.str(cityStores.get(0), "industry_id"), "data", stores));
        // The city's expo counts down to its days (HomeCountDownAdapter reads yyyy-MM-dd HH:mm:ss), then the city's own blocks (seed home_blocks).
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonObject e : cityOf(req, "expos")) {
            JsonObject d = dataItem(Js.str(e, "name"), e.get("photo"), "ciw://tab/expo", "expo" + Js.str(e, "id"));
            d.add("desc", e.get("place"));
            d.addProperty("start_time", day.format(new Date(Js.num(e, "start") * 1000)));
            d.addProperty("end_time", day.format(new Date(Js.num(e, "stop") * 1000)));
            out.add(Js.obj("block_tmpl", "count_down", "block_name", "婚博会倒计时", "data", Js.arr(List.of(d))));
        }
        for (JsonObject b : cityOf(req, "home_blocks")) out.add(b);
        return out;
    }

    private static JsonObject module(String id, String title, JsonElement img, String link) {
        return Js.obj("id", id, "title", title, "faceImg", img, "forwardUrl", link, "contentType", 0);
    }

    /** galvitix HomeDataVo: the city's banners, the jingang (industry entries and the city's home_nav), the city's own modules
     *  (seed home_modules, in HomeDataVo's shape: home_adv, resource_icon, resource_carousel) and the feed, whose tabs are 推荐 (tab 0) and the industries. */
    private static Object modules(Req req) {
        List<JsonObject> banners = new ArrayList<>(), nav = new ArrayList<>(), tabs = new ArrayList<>();
        for (JsonObject b : Js.where(req.db.list("banners"), b -> Js.same(b, "position", "home_banner") && Js.same(b, "city_id", req.cityId()))) {
            banners.add(module(Js.str(b, "id"), Js.str(b, "title"), b.get("img"), Js.str(b, "link")));
        }
        tabs.add(module("0", "推荐", null, ""));
        for (JsonElement e : req.db.list("industries")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject entry = module(Js.str(i, "id"), Js.str(i, "name"), Js.tree(req.db.img("industry-" + Js.str(i, "id"))), "ciw://mobile/get-home-channel?cate_id=" + Js.str(i, "id"));
            nav.add(entry);
            tabs.add(entry);
        }
        // The city's own entries (seed home_nav), some with the title in their picture only.
        for (JsonObject n : cityOf(req, "home_nav")) {
            nav.add(module(Js.str(n, "id"), Js.str(n, "title"), n.get("img"), Js.str(n, "link")));
        }
        JsonArray list = new JsonArray();
        if (!banners.isEmpty()) list.add(Js.obj("type", "banner", "title", "", "list", Js.arr(banners)));
        list.add(Js.obj("type", "jingang", "title", "", "list", Js.arr(nav)));
        for (JsonObject m : cityOf(req, "home_modules")) list.add(m);
        list.add(Js.obj("type", "feed", "title", "推荐", "list", Js.arr(tabs)));
        return Js.obj("publishOn", 1, "bgImage", req.db.config().get("home_bg"), "moduleList", list);
    }

    /** DailyRecommendVo: the city's most liked note. */
    private static Object daily(Req req) {
        List<JsonObject> notes = cityOf(req, "notes");
        if (notes.isEmpty()) return null;
        notes.sort((a, b) -> Long.compare(Js.num(b, "likeNum"), Js.num(a, "likeNum")));
        JsonObject n = notes.get(0);
        JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
        return Js.obj("cardTitle", "每日推荐", "recommendTitle", n.get("title"), "recommendCoverPicUrl", n.get("img"),
                "recommendJumpUrl", "ciw://note/photo/detail?id=" + Js.str(n, "id"), "coverPicWidth", Images.SIZE, "coverPicHeight", Images.SIZE,
                "contentId", n.get("id"), "contentType", 2, "contentTypeName", "笔记", "remainingDays", "",
                "contentPublisher", Js.obj("avatar", author == null ? "" : Js.str(author, "avatar"), "nickname", author == null ? "" : Js.str(author, "uname")));
    }

    /** CommonSettingVo of the user (all on until changed). */
    private static JsonObject settings(JsonObject u) {
        return u.has("settings") ? u.getAsJsonObject("settings")
                : Js.obj("userCollectStatus", 1, "userHomeRecommendStatus", 1, "userMineRecommendStatus", 1);
    }

    /** Likes (status/likeFlag 1, default) or unlikes (0) a note; answers its new like count. */
    private static Object like(Req req) {
        JsonObject u = req.needUser();
        JsonObject n = req.db.get("notes", "id", req.need("contentId", "id", "targetId"));
        String id = Js.str(n, "id");
        String status = req.str("status", "likeFlag", "type");
        boolean on = status == null || !"0".equals(status);
        boolean had = liked(req.db, u, id);
        if (on && !had) {
            req.db.list("likes").add(Js.obj("uid", u.get("uid"), "id", id));
            n.addProperty("likeNum", Js.num(n, "likeNum") + 1);
        } else if (!on && had) {
            Js.where(req.db.list("likes"), l -> Js.same(l, "uid", Js.str(u, "uid")) && Js.same(l, "id", id)).forEach(req.db.list("likes")::remove);
            n.addProperty("likeNum", Js.num(n, "likeNum") - 1);
        }
        return Js.num(n, "likeNum");
    }
}
