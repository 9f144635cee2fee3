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
        return Js.obj("pageType", 1, "dataList", modules, "navigationList", new JsonArray());
    }
}
