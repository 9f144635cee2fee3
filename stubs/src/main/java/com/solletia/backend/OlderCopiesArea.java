// Stand-in for the app's server: the endpoints that only the older screens inside com.solletia call (the album case detail,
// the older channel page with its album and store tabs, the search page's hot words and store names).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class OlderCopiesArea implements Area {
    /** Photos shown before "查看更多" (AlbumCaseDetialActivity shows six at first). */
    static final int FIRST_PHOTOS = 6;

    @Override
    public void register(Map<String, Handler> r) {
        r.put("album/get-wap-detail", OlderCopiesArea::albumDetail);
        // The mall's channel home asks the same path with its isShowDistance; the older channel page sends only cate_id.
        Handler mallChannel = r.get("mobile/get-channel-page");
        r.put("mobile/get-channel-page", req -> mallChannel != null && req.str("isShowDistance") != null ? mallChannel.handle(req) : channelPage(req));
        r.putIfAbsent("album/get-album-list", OlderCopiesArea::industryAlbums);
        r.putIfAbsent("store/get-newstorelist", OlderCopiesArea::industryStores);
        r.put("search/get-hot-recommend", req -> {
            JsonArray words = new JsonArray();
            for (JsonObject w : Js.where(req.db.list("search_hot_words"), w -> !w.has("parent"))) words.add(Js.obj("title", w.get("name"), "link", w.get("url")));
            return words;
        });
        r.put("store/get-all-store-name", OlderCopiesArea::storeNames);
    }

    /** search.model.AssociateVo: a page of the city's stores whose name holds the typed keywords. */
    private static Object storeNames(Req req) {
        String k = req.need("keywords").trim();
        List<JsonObject> all = Js.where(req.db.list("stores"), s -> Js.same(s, "city_id", req.cityId()) && !k.isEmpty() && Js.str(s, "name").contains(k));
        JsonArray names = new JsonArray();
        for (JsonObject s : Js.page(all, req)) names.add(Js.obj("entryId", Js.num(s, "id"), "name", s.get("name"), "url", "ciw://mall/merchant?store_id=" + Js.str(s, "id")));
        return names;
    }

    /** The industry's stores in the request's city. */
    private static List<JsonObject> stores(Req req, String cateId) {
        String city = req.cityId();
        return Js.where(req.db.list("stores"), s -> Js.same(s, "industry_id", cateId) && Js.same(s, "city_id", city));
    }

    /** The albums of the industry's stores in the request's city. */
    private static List<JsonObject> albums(Req req, String cateId) {
        List<JsonObject> stores = stores(req, cateId);
        return Js.where(req.db.list("albums"), a -> stores.stream().anyMatch(s -> Js.same(a, "store_id", Js.str(s, "id"))));
    }

    /** channel.model.entity.HomeChannelVo: an industry's channel page: its title, its banners (seed position channel_banner)
     *  and a tab for each kind of entry the industry has in the city (albums, products, stores), the albums shown first. */
    private static Object channelPage(Req req) {
        JsonObject industry = req.db.get("industries", "id", req.need("cate_id"));
        String cateId = Js.str(industry, "id");
        JsonArray banners = new JsonArray();
        for (JsonObject b : Js.where(req.db.list("banners"), b -> Js.same(b, "position", "channel_banner")
                && Js.same(b, "industry_id", cateId) && Js.same(b, "city_id", req.cityId()))) {
            banners.add(Js.obj("title", b.get("title"), "link", b.get("link"), "imgUrl", b.get("img")));
        }
        List<JsonObject> stores = stores(req, cateId);
        boolean products = !Js.where(req.db.list("products"), p -> stores.stream().anyMatch(s -> Js.same(p, "store_id", Js.str(s, "id")))).isEmpty();
        JsonArray tables = new JsonArray();
        if (!albums(req, cateId).isEmpty()) tables.add(Js.obj("title", "案例", "type", "album"));
        if (products) tables.add(Js.obj("title", "商品", "type", "product"));
        if (!stores.isEmpty()) tables.add(Js.obj("title", "商家", "type", "store"));
        return Js.obj("pageTitle", industry.get("name"), "dataTotal", String.valueOf(stores.size()),
                "showType", tables.size() == 0 ? "" : Js.str(tables.get(0).getAsJsonObject(), "type"),
                "datas", banners, "tables", tables, "colors", Js.obj("beginColor", "#FF7A8C", "endColor", "#FFFFFF"));
    }

    /** mall.album.vo.AlbumCaseResult: a page of the industry's albums in the city (big cards), each with its store and photo count. */
    private static Object industryAlbums(Req req) {
        List<JsonObject> all = albums(req, req.need("cate_id"));
        JsonArray list = new JsonArray();
        for (JsonObject a : Js.page(all, req)) {
            JsonObject s = req.db.find("stores", "id", Js.str(a, "store_id"));
            JsonObject c = req.db.find("album_cases", "albumId", Js.str(a, "albumId"));
            JsonArray attrs = new JsonArray();
            attrs.add(s.get("area"));
            list.add(Js.obj("type", 0, "cate_id", s.get("industry_id"), "album_id", a.get("albumId"), "album_name", a.get("albumName"),
                    "view_times", String.valueOf(c == null ? 0 : Js.num(c, "views")),
                    "img_url", Js.obj("url", a.get("img"), "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE)),
                    "store_name", s.get("name"), "store_id", s.get("id"), "store_logo", s.get("logo"),
                    "pic_count", String.valueOf(c == null ? 1 : c.getAsJsonArray("photos").size()), "show_store_attrs", attrs,
                    "link", "ciw://album/detail?album_id=" + Js.str(a, "albumId") + "&store_id=" + Js.str(s, "id")));
        }
        return Js.obj("total", String.valueOf(all.size()), "type", "0", "list", list);
    }

    /** mall.store.vo.StoreListVo: a page of the industry's stores in the city. */
    private static Object industryStores(Req req) {
        List<JsonObject> all = stores(req, req.need("cate_id", "industryCateId", "industry_id"));
        JsonArray list = new JsonArray();
        for (JsonObject s : Js.page(all, req)) {
            JsonObject detail = Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "price", s.get("price"),
                    "currency", "¥", "priceUnit", "起", "areaName", s.get("area"), "address", s.get("address"),
                    "scoreAvg", s.get("score"), "templateType", 2);
            list.add(detail);
        }
        return Js.obj("templateType", 2, "list", list);
    }

    /** albumorcase.AlbumCaseDetailResult (and the mall's AlbumCaseDetailResult, the same answer read by its own fields): an album with its store's attributes, its photos (seed album_cases) and the store's products as related entries. */
    static Object albumDetail(Req req) {
        JsonObject a = req.db.get("albums", "albumId", req.need("album_id"));
        JsonObject s = req.db.find("stores", "id", Js.str(a, "store_id"));
        JsonObject c = req.db.find("album_cases", "albumId", Js.str(a, "albumId"));
        JsonArray photos = new JsonArray();
        if (c == null) {
            photos.add(Js.obj("type", "1", "desc", "", "img_url", Js.obj("url", a.get("img"))));
        } else {
            for (JsonElement e : c.getAsJsonArray("photos")) {
                JsonObject p = e.getAsJsonObject();
                photos.add(Js.obj("type", "1", "desc", p.get("desc"), "img_url", Js.obj("url", p.get("img"),
                        "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE))));
            }
        }
        JsonArray related = new JsonArray();
        JsonArray attrs = new JsonArray();
        if (s != null) {
            attrs.add(Js.obj("name", "商家", "value", s.get("name")));
            attrs.add(Js.obj("name", "行业", "value", HomeArea.industryName(req.db, Js.str(s, "industry_id"))));
            related.add(Js.obj("id", s.get("id"), "type", "store", "title", s.get("name"), "desc", s.get("address")));
            for (JsonObject p : Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id")))) {
                related.add(Js.obj("id", p.get("id"), "type", "product", "title", p.get("title"), "desc", "¥" + Js.str(p, "price")));
            }
        }
        JsonObject user = req.user();
        boolean collected = user != null && !Js.where(req.db.list("follows"),
                f -> Js.same(f, "uid", Js.str(user, "uid")) && Js.same(f, "item_id", Js.str(a, "albumId"))).isEmpty();
        return Js.obj("album_id", a.get("albumId"), "title", a.get("albumName"), "store_id", a.get("store_id"),
                "cate_id", s == null ? 0 : Js.num(s, "industry_id"),
                "store", s == null ? null : Js.obj("store_id", s.get("id"), "store_name", s.get("name"), "logo_url", s.get("logo")),
                "album_name", a.get("albumName"), "album_desc", c == null ? "" : c.get("desc"), "face", a.get("img"),
                "view_num", c == null ? 0 : Js.num(c, "views"), "collerc", collected, "show_lifu", c != null && c.get("portrait").getAsBoolean(),
                "show_vr", false, "show_more", photos.size() > FIRST_PHOTOS, "attrs", attrs, "list", photos, "wedding_related", related,
                "share_content", Js.obj("title", a.get("albumName"), "content", s == null ? "" : s.get("name"),
                        "link", s == null ? "" : "ciw://mall/merchant?store_id=" + Js.str(s, "id"), "img_url", a.get("img")));
    }
}
