// Stand-in for the older program's car-rental server (com.obnolin.jhgl, Settings.CAR_BASE_URL): served with JhglArea's envelope and signature check.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older program's wedding cars from the seed's jhgl_car_packs (packages) and jhgl_car_types (car models): the car
 * home's banners and menu (config jhgl_car_home) with the hot packages and models; the package list's filter groups
 * (config jhgl_car_conditions) and the list filtered by price range and colours, sorted and paged (_pn from 0); the
 * number of cars in the user's cart; a package's detail, and adding it to the user's cart (login needed, once a package).
 */
final class JhglCarArea implements Area {

    @Override
    public void register(Map<String, Handler> routes) {
        JhglArea.api(routes, "GET", "/car/home", req -> {
            JsonObject home = req.db.config().getAsJsonObject("jhgl_car_home").deepCopy();
            home.add("hot_serie", req.db.list("jhgl_car_packs"));
            home.add("hot_type", req.db.list("jhgl_car_types"));
            return home;
        });
        JhglArea.api(routes, "GET", "/car/search/conditon", req -> Js.obj("data", req.db.config().get("jhgl_car_conditions")));
        JhglArea.api(routes, "GET", "/car/set/menu/list", req -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : req.db.list("jhgl_car_packs")) {
                JsonObject p = e.getAsJsonObject();
                long price = Js.num(p, "mall_price");
                String range = req.str("price");
                if ("1".equals(range) && price >= 5000 || "2".equals(range) && price < 5000) continue;
                if (!colourMatches(req, Js.str(p, "color"))) continue;
                hits.add(p);
            }
            String sort = req.str("sort");
            String key = sort != null && sort.startsWith("num") ? "car_num" : "mall_price";
            hits.sort((a, b) -> Long.compare(Js.num(a, key), Js.num(b, key)));
            if (sort == null || sort.endsWith("_desc")) java.util.Collections.reverse(hits);
            int size = (int) Math.max(1, req.num("_sz", 10));
            int from = (int) Math.min(hits.size(), Math.max(0, req.num("_pn", 0)) * size);
            return Js.obj("total", hits.size(), "data", Js.arr(hits.subList(from, Math.min(hits.size(), from + size))));
        });
        JhglArea.api(routes, "GET", "/car/set/menu/detail", req -> {
            JsonObject pack = pack(req);
            JsonObject detail = pack.deepCopy();
            detail.addProperty("is_collect", 0);
            detail.addProperty("end_time", "1830268800");
            detail.add("serie_param", pack.getAsJsonArray("pack_cars"));
            detail.add("car_lists", new JsonArray());
            detail.add("serie_desc", new JsonArray());
            detail.add("expo_ensure", Js.obj("title", "婚博会保障", "content", "婚博会期间预订享先行赔付"));
            return detail;
        });
        JhglArea.api(routes, "POST", "/car/add/cart", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject pack = pack(req);
            for (JsonElement e : req.db.list("jhgl_car_cart")) {
                JsonObject item = e.getAsJsonObject();
                if (Js.same(item, "uid", Js.str(user, "uid")) && Js.same(item, "serie_id", Js.str(pack, "serie_id"))) {
                    return Js.obj("status", "fail", "msg", "该套餐已在预选车型中");
                }
            }
            req.db.list("jhgl_car_cart").add(Js.obj("cart_id", String.valueOf(req.db.nextId("jhgl_car_cart", "cart_id")),
                    "uid", Js.str(user, "uid"), "serie_id", Js.str(pack, "serie_id")));
            return Js.obj("status", "ok", "msg", "已加入预选车型");
        });
        JhglArea.api(routes, "GET", "/car/cart/num", req -> {
            JsonObject user = JhglArea.user(req);
            int num = 0;
            if (user != null) for (JsonElement e : req.db.list("jhgl_car_cart")) if (Js.same(e.getAsJsonObject(), "uid", Js.str(user, "uid"))) num++;
            return Js.obj("cart_num", num);
        });
    }

    private static JsonObject pack(Req req) {
        JsonObject pack = req.db.find("jhgl_car_packs", "serie_id", req.need("serie_id"));
        if (pack == null) throw new JhglArea.Err("hapn.u_notfound");
        return pack;
    }

    /** Colours picked as color[id]=id: a package passes when no colour is picked or its colour is one of them. */
    private static boolean colourMatches(Req req, String colour) {
        JsonArray names = new JsonArray();
        for (JsonElement e : req.db.config().getAsJsonArray("jhgl_car_conditions")) {
            JsonObject group = e.getAsJsonObject();
            if (!"color".equals(Js.str(group, "group_type"))) continue;
            for (JsonElement c : group.getAsJsonArray("data")) {
                JsonObject item = c.getAsJsonObject();
                if (req.str("color[" + Js.str(item, "id") + "]") != null) names.add(Js.str(item, "name"));
            }
        }
        return names.isEmpty() || names.toString().contains("\"" + colour + "\"");
    }
}
