// Stand-in for the app's server: the store detail page of the mall (mall/api: store base, extend modules, master flirt, call demands).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class MallArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("store/get-newdetail-base", MallArea::base);
        r.put("store/get-extend", MallArea::extend);
        r.put("store/im/master/getFlirt", req -> {  // FlirtVo: the stand-in's stores have no masters to chat with
            store(req);
            return null;
        });
        r.put("store/get-industryid", req -> Js.obj("firstIndustryCateId", store(req).get("industry_id")));  // IndustryDataVo: picks the page style
        r.put("product/get-industry-list", MallArea::products);
        r.put("album/get-wap-list", MallArea::albums);
        r.put("product/hotel/get-menu-list", MallArea::menus);
        r.put("live/get-store-live-entrance", req -> {  // LiveEntranceVo: the store's live room entrance (seed mall_live_entrances), or none
            JsonObject live = req.db.find("mall_live_entrances", "store_id", Js.str(store(req), "id"));
            return live == null ? null : Js.pick(live, "live_url", "live_status", "live_icon", "is_play", "video_url", "playback_url", "title");
        });
        r.put("im/store/getFlirt", req -> {  // IMTipVo: the store's chat tip (seed mall_im_tips), or none
            JsonObject tip = req.db.find("mall_im_tips", "store_id", Js.str(store(req), "id"));
            return tip == null ? null : Js.obj("popupMsg", tip.get("popupMsg"), "autoPopupTime", tip.get("autoPopupTime"),
                    "bouncedShowTime", tip.get("bouncedShowTime"), "autoGroupTime", tip.get("autoGroupTime"),
                    "teamId", tip.get("teamId"), "accid", tip.get("accid"));
        });
        r.put("mall/demand/add-active-call-store-demand", req -> {  // a logged-in user called the store: kept as a demand
            JsonObject s = store(req);
            JsonObject u = req.needUser();
            JsonArray demands = req.db.list("mall_call_demands");
            demands.add(Js.obj("id", req.db.nextId("mall_call_demands", "id"), "uid", u.get("uid"), "store_id", s.get("id"),
                    "cate_id", req.str("cate_id"), "position_name", req.str("position_name")));
            return true;
        });
    }

    /** ApiException.STORE_TAKE_OFF: the store is gone (the app shows its own "店铺信息不存在"). */
    private static final int STORE_TAKE_OFF = 30001;

    /** The store of the request's storeId (or store_id); an unknown one answers STORE_TAKE_OFF. */
    private static JsonObject store(Req req) {
        JsonObject s = req.db.find("stores", "id", req.need("storeId", "store_id"));
        if (s == null) throw new Fail(STORE_TAKE_OFF, "店铺信息不存在");
        return s;
    }

    /** StoreDetailVo: the store with its page extras from mall_store_details. */
    private static Object base(Req req) {
        JsonObject s = store(req);
        JsonObject more = req.db.find("mall_store_details", "store_id", Js.str(s, "id"));
        JsonObject o = Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "broadwiseLogo", s.get("logo"),
                "address", s.get("address"), "price", s.get("price"), "industryCateId", s.get("industry_id"),
                "shareUrl", req.db.base + "h5/store/" + Js.str(s, "id"), "navigationList", new JsonArray());
        if (more != null) o.add("contactMobile", more.get("contactMobile"));
        if (more != null) o.add("tagArray", more.get("tags"));
        return o;
    }

    /** StoreDetailExtendVo: one page (pageType 1) holding the store's goods module, when it has goods. */
    private static Object extend(Req req) {
        JsonObject s = store(req);
        List<JsonObject> goods = Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id")));
        JsonArray modules = new JsonArray();
        if (!goods.isEmpty()) {
            JsonArray data = new JsonArray();
            for (JsonObject p : goods) {
                data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                        "currency", "¥", "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name"),
                        "productCateId", p.get("industry_id")));
            }
            JsonObject product = Js.obj("title", "商品", "childTitle", s.get("name"), "anchorName", "product", "template", 0, "style", 1,
                    "total", String.valueOf(goods.size()), "totalStr", "共" + goods.size() + "款", "data", data);
            modules.add(Js.obj("type", 1, "template", 0, "style", 1, "name", "商品", "childTitle", s.get("name"), "anchorName", "product",
                    "product", product));
        }
        JsonObject more = req.db.find("mall_store_details", "store_id", Js.str(s, "id"));
        boolean multi = more != null && more.has("tabs");
        return Js.obj("pageType", multi ? more.get("pageType") : 1, "dataList", modules,
                "navigationList", multi ? more.get("tabs") : new JsonArray());
    }

    /** GoodsListNewInfo: a page of the store's goods (the products tab of a multi-page store). */
    private static Object products(Req req) {
        JsonObject s = store(req);
        List<JsonObject> goods = Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id")));
        JsonArray data = new JsonArray();
        for (JsonObject p : Js.page(goods, req)) {
            data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                    "currency", "¥", "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name"),
                    "productCateId", p.get("industry_id")));
        }
        return Js.obj("data", data, "total", goods.size(), "style", 0, "templateType", 1);  // templateType 1: the product list's plain row (GoodsListNewAdapter.TYPE_NORMAL_LIST)
    }

    /** StoreAlbumList: a page of the store's albums (the album tab of a multi-page store). */
    private static Object albums(Req req) {
        JsonObject s = store(req);
        List<JsonObject> all = Js.where(req.db.list("albums"), a -> Js.same(a, "store_id", Js.str(s, "id")));
        JsonArray list = new JsonArray();
        for (JsonObject a : Js.page(all, req)) {
            list.add(Js.obj("albumId", a.get("albumId"), "albumName", a.get("albumName"), "storeId", s.get("id"),
                    "imgUrl", Js.obj("url", a.get("img")), "cateId", s.get("industry_id")));
        }
        return Js.obj("total", all.size(), "list", list, "style", 0, "type", 0);
    }

    /** List&lt;StoreMenuItemListVo&gt;: the store's menus (seed mall_store_menus), each with its goods (the menu tab). */
    private static Object menus(Req req) {
        JsonObject s = store(req);
        JsonArray out = new JsonArray();
        for (JsonObject m : Js.where(req.db.list("mall_store_menus"), m -> Js.same(m, "store_id", Js.str(s, "id")))) {
            JsonArray data = new JsonArray();
            for (var id : m.getAsJsonArray("product_ids")) {
                JsonObject p = req.db.find("products", "id", id.getAsString());
                if (p != null) data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                        "currency", "¥", "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name")));
            }
            out.add(Js.obj("name", m.get("name"), "menuType", m.get("menuType"), "data", data));
        }
        return out;
    }
}
