// Stand-in for the older program's server (com.obnolin.jhgl): its category channel homes, served with JhglArea's envelope and signature check.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The older program's channel homes: the planning channel (/cate/cehua/home) from config jhgl_cehua_home (banners,
 * coupon entries, wedding forms and colours, guides, ads) with the ranking of the seed's stores of its industry, best
 * scored first; the other channels' homes (hotel, photography, wedding goods, jewelry, dress, travel, dowry) from
 * config jhgl_cate_homes by path, the same way; an article of the seed's jhgl_articles (the channels' guides) by its id.
 */
final class JhglCateArea implements Area {

    @Override
    public void register(Map<String, Handler> routes) {
        JhglArea.api(routes, "GET", "/cate/cehua/home", req -> {
            JsonObject home = req.db.config().getAsJsonObject("jhgl_cehua_home").deepCopy();
            home.add("ranking", ranking(req, Js.str(home, "industry_id")));
            return home;
        });
        // The other channels' homes, each from its path's entry of config jhgl_cate_homes, with the ranking of its industry's stores.
        for (String channel : new String[] {"/cate/hotel/home", "/cate/photo/home", "/cate/yongpin/home", "/cate/jwwelry/home",
                "/cate/lifu/home", "/cate/lvyou/home", "/cate/jiazhuang/home"}) {
            JhglArea.api(routes, "GET", channel, req -> {
                JsonObject home = req.db.config().getAsJsonObject("jhgl_cate_homes").getAsJsonObject(channel).deepCopy();
                if (home.has("industry_id")) home.add("ranking", ranking(req, Js.str(home, "industry_id")));
                return home;
            });
        }
        JhglArea.api(routes, "GET", "/mall/article/detail", req -> {
            JsonObject article = req.db.find("jhgl_articles", "article_id", req.need("acticle_id", "article_id"));
            if (article == null) throw new JhglArea.Err("hapn.u_notfound");
            return article;
        });
    }

    /** The stores of an industry as the channel's RankingVo reads them, best scored first. */
    private static JsonArray ranking(Req req, String industry) {
        java.util.List<JsonObject> stores = new java.util.ArrayList<>();
        for (JsonElement e : req.db.list("stores")) if (Js.same(e.getAsJsonObject(), "industry_id", industry)) stores.add(e.getAsJsonObject());
        stores.sort((a, b) -> Double.compare(Double.parseDouble(Js.str(b, "score")), Double.parseDouble(Js.str(a, "score"))));
        JsonArray list = new JsonArray();
        for (JsonObject s : stores) {
            list.add(Js.obj("store_id", Js.num(s, "id"), "store_name", Js.str(s, "name"), "logo", Js.str(s, "logo"),
                    "average_price", Js.str(s, "price"), "distance", Js.str(s, "area"),
                    "verify", Js.obj("verify_cash", true, "verify_brand", true, "verify_coupon", false)));
        }
        return list;
    }
}
