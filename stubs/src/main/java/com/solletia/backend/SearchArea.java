// Stand-in for the app's server: the search page (hot words, ranking, suggestions) and the search results (search/api).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SearchArea implements Area {
    /** Block types of the result tabs (SearchResultActivity): 0 all, 1 stores, 2 goods, 3 albums, 4 coupons, 5 strategies, 6 users. */
    private static final int ALL = 0, STORES = 1, GOODS = 2, ALBUMS = 3, COUPONS = 4, STRATEGIES = 5, USERS = 6;

    @Override
    public void register(Map<String, Handler> r) {
        r.put("search/entry/hot/v1", req -> Js.obj("searchHomeSuggestionOn", 1, "searchIndustrySuggestionOn", 1, "communitySuggestionOn", 1,
                "entryList", Js.arr(Js.where(req.db.list("search_hot_words"), w -> !w.has("parent")))));
        r.put("search/entry/relation/list", req -> Js.arr(Js.where(req.db.list("search_hot_words"), w -> Js.same(w, "parent", req.str("entryId")))));
        r.put("search/ranking/list", SearchArea::ranking);
        r.put("search/get-suggestion-list", SearchArea::suggestion);
        r.put("search/entry/result/ad", req -> {
            String word = req.str("entryContent");
            for (JsonObject ad : Js.where(req.db.list("search_ads"), a -> Js.same(a, "keyword", word))) return ad;
            return JsonNull.INSTANCE;
        });
        r.put("search/allBlockList", SearchArea::allBlocks);
        r.put("search/store/common/list", req -> listVo(req, stores(req), SearchArea::store));
        r.put("search/product/common/list", req -> listVo(req, goods(req), SearchArea::product));
        r.put("search/strategy/common/list", req -> listVo(req, strategies(req), SearchArea::strategy));
        r.put("search/common/store/filter", SearchArea::filter);
        r.put("search/common/product/filter", SearchArea::filter);
        r.put("search/user/common/list", req -> listVo(req, users(req), SearchArea::user));  // SearchUserVo: the user tab, paged
        r.put("album/get-common-list", req -> {  // SearchAlbumVo: the album tab, all hits at once
            List<JsonObject> hits = albums(req);
            return Js.obj("total", String.valueOf(hits.size()), "type", "album", "store_id", "", "list", shaped(req, hits, SearchArea::album),
                    "filtersInfo", new JsonArray(), "highlight", highlight(req), "color", "#FF4A6F");
        });
        r.put("industry-search/coupon/get-list", req -> shaped(req, Js.page(coupons(req), req), CouponArea::card));  // List<SearchCouponVo>: the coupon tab
    }

    private static String keyword(Req req) {
        String k = req.str("keyword", "keywords");
        return k == null ? "" : k.trim();
    }

    /** The area chosen in the filter (sysAreasId: the area's name), if any. */
    private static boolean inArea(Req req, JsonObject store) {
        String area = req.str("sysAreasId");
        return area == null || area.isEmpty() || Js.same(store, "area", area);
    }

    private static boolean inIndustry(Req req, JsonObject o) {
        long industry = req.num("industryId", 0);
        return industry <= 0 || Js.num(o, "industry_id") == industry;
    }

    /** The city's stores whose name holds the keyword. */
    private static List<JsonObject> stores(Req req) {
        String k = keyword(req);
        return Js.where(Js.arr(HomeArea.cityOf(req, "stores")), s -> !k.isEmpty() && Js.str(s, "name").contains(k) && inIndustry(req, s) && inArea(req, s));
    }

    /** The city's products whose title or store name holds the keyword. */
    private static List<JsonObject> goods(Req req) {
        String k = keyword(req);
        return Js.where(Js.arr(HomeArea.cityOf(req, "products")), p -> {
            JsonObject s = req.db.get("stores", "id", Js.str(p, "store_id"));
            return !k.isEmpty() && inIndustry(req, p) && inArea(req, s) && (Js.str(p, "title").contains(k) || Js.str(s, "name").contains(k));
        });
    }

    /** The city's notes (strategies) whose title holds the keyword. */
    private static List<JsonObject> strategies(Req req) {
        String k = keyword(req);
        return Js.where(Js.arr(HomeArea.cityOf(req, "notes")), n -> !k.isEmpty() && Js.str(n, "title").contains(k));
    }

    /** The city's albums whose name or store's name holds the keyword (of the industry asked as cate_id). */
    private static List<JsonObject> albums(Req req) {
        String k = keyword(req);
        String cate = req.str("cate_id");
        return Js.where(Js.arr(HomeArea.cityOf(req, "albums")), a -> {
            JsonObject s = req.db.get("stores", "id", Js.str(a, "store_id"));
            return !k.isEmpty() && (cate == null || cate.isEmpty() || Js.same(s, "industry_id", cate)) && inIndustry(req, s)
                    && (Js.str(a, "albumName").contains(k) || Js.str(s, "name").contains(k));
        });
    }

    /** The city's coupons whose name or store's name holds the keyword. */
    private static List<JsonObject> coupons(Req req) {
        String k = keyword(req);
        return Js.where(Js.arr(HomeArea.cityOf(req, "marketing_coupons")), m -> {
            JsonObject s = req.db.get("stores", "id", Js.str(m, "store_id"));
            return !k.isEmpty() && inIndustry(req, m) && (Js.str(m, "name").contains(k) || Js.str(s, "name").contains(k));
        });
    }

    /** The users whose name holds the keyword. */
    private static List<JsonObject> users(Req req) {
        String k = keyword(req);
        return Js.where(req.db.list("users"), u -> !k.isEmpty() && Js.str(u, "uname").contains(k));
    }

    /** SearchAlbumVo.AlbumItem. */
    private static JsonObject album(Req req, JsonObject a) {
        JsonObject s = req.db.get("stores", "id", Js.str(a, "store_id"));
        return Js.obj("album_id", Js.str(a, "albumId"), "album_name", a.get("albumName"), "store_name", s.get("name"),
                "img_url", Js.obj("url", a.get("img"), "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE)),
                "pic_count", String.valueOf(MallArea.pictures(req, a)), "show_store_attrs", new JsonArray(),
                "link", "ciw://album/detail?album_id=" + Js.str(a, "albumId") + "&store_id=" + Js.str(s, "id"));
    }

    /** SearchUserVo.UserItem: the viewer's follow relation to the user (CommunityArea's), their notes and the likes they got. */
    private static JsonObject user(Req req, JsonObject u) {
        String uid = Js.str(u, "uid");
        List<JsonObject> notes = Js.where(req.db.list("notes"), n -> Js.same(n, "uid", uid));
        long likes = 0;
        for (JsonObject n : notes) likes += Js.num(n, "likeNum");
        return Js.obj("userid", Js.num(u, "uid"), "nickname", u.get("uname"), "img", u.get("avatar"), "introduction", u.get("desc"),
                "homepage", "ciw://content/homepage?userId=" + uid, "followStatus", CommunityArea.relation(req, uid), "isHaveStore", false,
                "identityIcon", "", "hotValue", likes, "publishContentValue", notes.size(), "weight", 0);
    }

    /** SearchStoreVo. */
    private static JsonObject store(Req req, JsonObject s) {
        return Js.obj("storeId", Js.num(s, "id"), "storeName", s.get("name"), "storeLogo", s.get("logo"), "area", s.get("area"),
                "commentNum", 0, "rating", s.get("score"), "showPrice", s.get("price"), "showPriceCurrency", "¥", "showPriceUnit", "起",
                "namingSponsor", "", "industryId", Js.num(s, "industry_id"), "recommendTraceId", "search-" + Js.str(s, "id"));
    }

    /** SearchGoodsVo. */
    private static JsonObject product(Req req, JsonObject p) {
        JsonObject s = req.db.get("stores", "id", Js.str(p, "store_id"));
        return Js.obj("productId", Js.num(p, "id"), "productName", p.get("title"), "productImg", p.get("img"), "showPrice", "¥" + Js.str(p, "price"),
                "storeName", s.get("name"), "storeArea", s.get("area"), "imgWidth", 300, "imgHeight", 300, "recommendTraceId", "search-" + Js.str(p, "id"));
    }

    /** StrategyVo of a note. */
    private static JsonObject strategy(Req req, JsonObject n) {
        JsonObject u = req.db.find("users", "uid", Js.str(n, "uid"));
        return Js.obj("strategyId", Js.num(n, "id"), "contentId", Js.str(n, "id"), "title", n.get("title"), "imgUrl", n.get("img"),
                "imgWidth", 300, "imgHeight", 300, "showType", 0, "strategyType", 0, "userName", u == null ? "" : Js.str(u, "uname"),
                "userPortrait", u == null ? "" : Js.str(u, "avatar"), "viewNum", Js.num(n, "likeNum") * 10, "contentTypeName", "攻略",
                "likeFlag", 0, "likeNum", Js.num(n, "likeNum"));
    }

    private interface Shape {
        JsonObject of(Req req, JsonObject o);
    }

    private static JsonArray shaped(Req req, List<JsonObject> items, Shape shape) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(shape.of(req, o));
        return a;
    }

    /** SearchStoreListVo / SearchGoodsListVo / StrategyListVo: one page of hits with the words to highlight. */
    private static JsonObject listVo(Req req, List<JsonObject> hits, Shape shape) {
        return Js.obj("currentPage", req.pageNum(), "dataList", shaped(req, Js.page(hits, req), shape), "hasNextPage", Js.hasMore(hits, req),
                "scrollId", "", "total", hits.size(), "highlight", highlight(req), "color", "#FF4A6F");
    }

    private static JsonArray highlight(Req req) {
        JsonArray a = new JsonArray();
        if (!keyword(req).isEmpty()) a.add(keyword(req));
        return a;
    }

    /** SearchAllBlockList: a forward word opens its link; otherwise the count of each tab and the first items of each kind for "all". */
    private static Object allBlocks(Req req) {
        String k = keyword(req);
        for (JsonObject f : Js.where(req.db.list("search_forwards"), f -> Js.same(f, "keyword", k))) {
            return Js.obj("isFindForward", true, "url", f.get("url"), "recommendTraceId", "", "countList", new JsonArray());
        }
        List<JsonObject> stores = stores(req), goods = goods(req), strategies = strategies(req);
        List<JsonObject> albums = albums(req), coupons = coupons(req), users = users(req);
        JsonArray counts = new JsonArray();
        counts.add(count(ALL, "综合", stores.size() + goods.size() + strategies.size() + albums.size() + coupons.size() + users.size()));
        counts.add(count(STORES, "商家", stores.size()));
        counts.add(count(GOODS, "商品", goods.size()));
        counts.add(count(STRATEGIES, "攻略", strategies.size()));
        counts.add(count(ALBUMS, "作品", albums.size()));
        counts.add(count(COUPONS, "优惠券", coupons.size()));
        counts.add(count(USERS, "用户", users.size()));
        JsonArray results = new JsonArray();
        if (!stores.isEmpty()) results.add(block(req, "商家", "list_1", shaped(req, stores, SearchArea::store)));
        if (!goods.isEmpty()) results.add(block(req, "商品", "list_2", shaped(req, goods, SearchArea::product)));
        if (!albums.isEmpty()) results.add(block(req, "作品", "list_3", shaped(req, albums, SearchArea::album)));
        if (!strategies.isEmpty()) results.add(block(req, "攻略", "list_5", shaped(req, strategies, SearchArea::strategy)));
        if (!users.isEmpty()) results.add(block(req, "用户", "list_6", shaped(req, users, SearchArea::user)));
        return Js.obj("isFindForward", false, "url", "", "recommendTraceId", "search-" + k, "countList", counts, "resultList", results);
    }

    private static JsonObject count(int type, String name, int count) {
        return Js.obj("type", type, "name", name, "count", count, "isShow", 1);
    }

    /** SearchSynthesizeVo: one kind's items on the "all" tab. */
    private static JsonObject block(Req req, String type, String listKey, JsonArray items) {
        return Js.obj("type", type, "ui_type", "", "color", "#FF4A6F", "highlight", highlight(req), listKey, items, "index", 0);
    }

    /** StoreFilterVo / ProductFilterVo: the areas and industries of the city's stores. */
    private static Object filter(Req req) {
        JsonArray areas = new JsonArray(), industries = new JsonArray();
        List<String> seenAreas = new ArrayList<>(), seenIndustries = new ArrayList<>();
        for (JsonObject s : HomeArea.cityOf(req, "stores")) {
            String area = Js.str(s, "area"), industry = Js.str(s, "industry_id");
            if (!seenAreas.contains(area)) {
                seenAreas.add(area);
                areas.add(Js.obj("area", Js.obj("areaName", area, "sysAreasId", area), "tradingArea", new JsonArray()));
            }
            if (!seenIndustries.contains(industry)) {
                seenIndustries.add(industry);
                industries.add(Js.obj("industryId", Js.num(s, "industry_id"), "industryName", HomeArea.industryName(req.db, industry)));
            }
        }
        return Js.obj("areaFilter", areas, "industryList", industries, "hotelTypeList", new JsonArray(), "filterCate", new JsonArray());
    }

    /** List&lt;SearchTopVo&gt;: each ranking with its stores. */
    private static Object ranking(Req req) {
        JsonArray tops = new JsonArray();
        for (JsonElement e : req.db.list("search_rankings")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("store_ids")) {
                JsonObject s = req.db.get("stores", "id", id.getAsString());
                list.add(Js.obj("storeId", Js.num(s, "id"), "storeName", s.get("name"), "link", "ciw://mall/merchant?store_id=" + Js.str(s, "id"),
                        "iconUrl", s.get("logo"), "industryId", Js.num(s, "industry_id")));
            }
            tops.add(Js.obj("topId", t.get("topId"), "childTopId", t.get("topId"), "childTopTitle", t.get("title"), "topIconUrl", JsonNull.INSTANCE,
                    "topSrc", "", "industryId", t.get("industry_id"), "storeTopList", list));
        }
        return tops;
    }

    /** SearchSuggestionVo: the stores whose name holds the word, then the hot words that hold it (as word rows, storeId 0). */
    private static Object suggestion(Req req) {
        String k = keyword(req);
        JsonArray rows = shaped(req, Js.where(req.db.list("stores"), s -> !k.isEmpty() && Js.str(s, "name").contains(k)), SearchArea::store);
        for (JsonObject w : Js.where(req.db.list("search_hot_words"), w -> !k.isEmpty() && Js.str(w, "name").contains(k))) {
            rows.add(Js.obj("storeId", 0, "storeName", w.get("name"), "namingSponsor", "", "commentNum", 0, "industryId", 0));
        }
        return Js.obj("highlight", highlight(req), "suggestion", rows);
    }
}
