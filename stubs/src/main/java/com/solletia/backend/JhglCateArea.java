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
 * config jhgl_cate_homes by path, the same way; an article of the seed's jhgl_articles (the channels' guides) by its id;
 * a channel's sub-categories (config jhgl_cate_list), by which the store search filters (inCate); the hotel schedule's
 * home and its recommended dates by kind (config jhgl_schedule); its calendar and the halls free on a date (the seed's
 * jhgl_hall_bookings); a channel's product kinds (config jhgl_cate_products, the custom pages' tabs) and the filter groups
 * of a kind or of the hotel channel (config jhgl_search, /search), by which the product and store lists filter (matches).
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
        // A channel's sub-categories (config jhgl_cate_list), the store list's filter.
        JhglArea.api(routes, "GET", "/cate/list", req -> {
            String id = req.need("cate_id");
            JsonArray subs = new JsonArray();
            JsonArray listed = req.db.config().getAsJsonObject("jhgl_cate_list").getAsJsonArray(id);
            if (listed != null) for (JsonElement e : listed) {
                JsonObject sub = e.getAsJsonObject().deepCopy();
                sub.remove("stores");
                subs.add(sub);
            }
            JsonArray products = new JsonArray();
            JsonArray kinds = req.db.config().getAsJsonObject("jhgl_cate_products").getAsJsonArray(id);
            if (kinds != null) for (JsonElement e : kinds) {
                JsonObject kind = e.getAsJsonObject().deepCopy();
                kind.remove("products");
                products.add(kind);
            }
            return Js.arr(java.util.List.of(Js.obj("cate_id", Long.parseLong(id), "store", subs, "product", products)));
        });
        // The filter groups of a category (config jhgl_search: a product kind's, or the hotel channel's for its custom search), as SearchVo reads them.
        JhglArea.api(routes, "GET", "/search", req -> {
            JsonArray groups = new JsonArray();
            JsonArray listed = req.db.config().getAsJsonObject("jhgl_search").getAsJsonArray(req.need("cate_id"));
            if (listed != null) for (JsonElement e : listed) {
                JsonObject group = e.getAsJsonObject().deepCopy();
                group.remove("field");
                for (JsonElement o : group.getAsJsonArray("data")) for (String k : new String[] {"value", "min", "max"}) o.getAsJsonObject().remove(k);
                groups.add(group);
            }
            return Js.obj("data", groups);
        });
        // The hotel schedule's home (config jhgl_schedule): its kinds of good dates, the exclusive offers, and the first
        // kind's recommendations; the recommendations of a kind.
        JhglArea.api(routes, "GET", "/schedule/get/all", req -> {
            JsonObject schedule = schedule(req);
            return Js.obj("cate", schedule.get("cate"), "excl", schedule.get("excl"),
                    "rec", rec(schedule, Js.str(schedule.getAsJsonArray("cate").get(0).getAsJsonObject(), "cate_id")));
        });
        JhglArea.api(routes, "GET", "/schedule/good/rec", req -> Js.obj("rec", rec(schedule(req), req.need("cate_id"))));
        // A hotel's calendar from _st to _et: each day bookable (1) while one of its halls has a free time (config
        // jhgl_schedule's hall_times less the seed's jhgl_hall_bookings), else full (3).
        JhglArea.api(routes, "GET", "/schedule/search", req -> {
            JsonObject store = req.db.find("stores", "id", req.need("store_id"));
            if (store == null) throw new JhglArea.Err("hapn.u_notfound");
            JsonArray days = new JsonArray();
            for (java.time.LocalDate d = day(req.need("_st")); !d.isAfter(day(req.need("_et"))); d = d.plusDays(1)) {
                days.add(Js.obj("date", d.toString(), "status", freeHalls(req, Js.str(store, "id"), d).isEmpty() ? 3 : 1));
            }
            return Js.obj("store", Js.obj("store_name", Js.str(store, "name")), "list", days);
        });
        // The halls of a hotel with a free time on a date, each with its times and their status (1 free, or the booking's).
        JhglArea.api(routes, "GET", "/schedule/detail", req -> Js.arr(freeHalls(req, req.need("store_id"), day(req.need("date")))));
        JhglArea.api(routes, "GET", "/schedule/free/see", req -> Js.obj("type", "store"));
        // The settings' official WeChat account and recommended apps (seed config jhgl_webchat, jhgl_softrec).
        JhglArea.api(routes, "GET", "/common/app/jhgl/webchat", req -> Js.obj("list", req.db.config().get("jhgl_webchat")));
        JhglArea.api(routes, "GET", "/common/app/jhgl/softrec", req -> Js.obj("list", req.db.config().get("jhgl_softrec")));
        JhglArea.api(routes, "GET", "/mall/article/detail", req -> {
            JsonObject article = req.db.find("jhgl_articles", "article_id", req.need("acticle_id", "article_id"));
            if (article == null) throw new JhglArea.Err("hapn.u_notfound");
            return article;
        });
    }

    /** A date as yyyy-M-d, with or without leading zeros. */
    private static java.time.LocalDate day(String date) {
        String[] p = date.split("-");
        return java.time.LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** The halls of a store (the seed's jhgl_store_halls) that have a time not fully booked on a date, as ScheduleDetailVo reads them. */
    private static java.util.List<JsonObject> freeHalls(Req req, String storeId, java.time.LocalDate date) {
        java.util.List<JsonObject> halls = new java.util.ArrayList<>();
        for (JsonElement e : req.db.list("jhgl_store_halls")) {
            JsonObject hall = e.getAsJsonObject();
            if (!Js.same(hall, "store_id", storeId)) continue;
            JsonArray times = new JsonArray();
            boolean free = false;
            for (JsonElement t : req.db.config().getAsJsonObject("jhgl_schedule").getAsJsonArray("hall_times")) {
                String status = "1";
                for (JsonElement b : req.db.list("jhgl_hall_bookings")) {
                    JsonObject booking = b.getAsJsonObject();
                    if (Js.same(booking, "hall_id", Js.str(hall, "hall_id")) && inSeason(req.db.config().getAsJsonObject("jhgl_schedule"), Js.str(booking, "date")).equals(date.toString())
                            && Js.same(booking, "hall_times", t.getAsString())) status = Js.str(booking, "status");
                }
                free |= !"3".equals(status);
                times.add(Js.obj("schedule_id", Js.str(hall, "hall_id") + "-" + date + "-" + times.size(), "hall_times", t.getAsString(), "status", status));
            }
            if (free) halls.add(Js.obj("hall_name", Js.str(hall, "hall_name"), "max_table", Js.str(hall, "max_table"),
                    "menu_price", Js.str(hall, "menu_price"), "data", times));
        }
        return halls;
    }

    /**
     * The seed's schedule dates (its links' _st/_et, the hall bookings) lie in config jhgl_schedule's year; they are
     * served in the next season not yet begun: this year's before October, else the next year's.
     */
    private static String inSeason(JsonObject schedule, String text) {
        java.time.LocalDate today = java.time.LocalDate.now();
        int year = today.getMonthValue() < 10 ? today.getYear() : today.getYear() + 1;
        return text.replace(Js.str(schedule, "year") + "-", year + "-");
    }

    /** Config jhgl_schedule with its dates in season. */
    private static JsonObject schedule(Req req) {
        JsonObject schedule = req.db.config().getAsJsonObject("jhgl_schedule");
        return com.google.gson.JsonParser.parseString(inSeason(schedule, schedule.toString())).getAsJsonObject();
    }

    /** The recommended dates of a kind of the schedule; with no kind picked (-1), the first kind's. */
    private static JsonObject rec(JsonObject schedule, String cate) {
        if ("-1".equals(cate)) cate = Js.str(schedule.getAsJsonArray("cate").get(0).getAsJsonObject(), "cate_id");
        String name = "";
        for (JsonElement c : schedule.getAsJsonArray("cate")) if (Js.same(c.getAsJsonObject(), "cate_id", cate)) name = Js.str(c.getAsJsonObject(), "cate_name");
        JsonElement data = schedule.getAsJsonObject("rec").get(cate);
        return Js.obj("cate_id", cate, "cate_name", name, "is_more", "0", "data", data == null ? new JsonArray() : data);
    }

    /**
     * Whether a store is in what cate_id names: a channel (its id, or its name for photography and planning, as the store
     * list sends them) or one of its sub-categories (config jhgl_cate_list, which lists their stores); any store without it.
     */
    static boolean inCate(Req req, JsonObject store) {
        String cate = req.str("cate_id");
        if (cate == null || cate.isEmpty() || "-1".equals(cate)) return true;
        String channel = "hunshasheying".equals(cate) ? "2065" : "hunlicehua".equals(cate) ? "1040" : cate;
        String industry = Js.str(store, "industry_id");
        if (channel.equals("1".equals(industry) ? "2065" : "2".equals(industry) ? "1000" : "3".equals(industry) ? "1040" : null)) return true;
        for (Map.Entry<String, JsonElement> c : req.db.config().getAsJsonObject("jhgl_cate_list").entrySet()) {
            for (JsonElement sub : c.getValue().getAsJsonArray()) {
                if (Js.same(sub.getAsJsonObject(), "cate_id", cate)) return sub.getAsJsonObject().getAsJsonArray("stores").contains(store.get("id"));
            }
        }
        return false;
    }

    /**
     * Whether a store or product passes the filters picked in the groups of a category (config jhgl_search): a group sends
     * the id picked as its param_name, or several as param_name[n]; "0" (不限) picks none. The item passes a group with a
     * pick when one of the options picked matches its field: the same value, or a number in [min, max).
     */
    static boolean matches(Req req, String cateId, JsonObject item) {
        JsonArray groups = cateId == null ? null : req.db.config().getAsJsonObject("jhgl_search").getAsJsonArray(cateId);
        if (groups == null) return true;
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            String param = Js.str(group, "param_name");
            java.util.List<String> picked = new java.util.ArrayList<>();
            for (String key : req.params.keySet()) {
                if ((key.equals(param) || key.startsWith(param + "[")) && !"0".equals(req.str(key))) picked.add(req.str(key));
            }
            if (picked.isEmpty()) continue;
            String value = Js.str(item, Js.str(group, "field"));
            boolean hit = false;
            for (JsonElement o : group.getAsJsonArray("data")) {
                JsonObject option = o.getAsJsonObject();
                if (!picked.contains(Js.str(option, "id")) || value == null) continue;
                if (option.has("value")) hit |= Js.same(option, "value", value);
                else hit |= (!option.has("min") || Double.parseDouble(value) >= Js.num(option, "min")) && (!option.has("max") || Double.parseDouble(value) < Js.num(option, "max"));
            }
            if (!hit) return false;
        }
        return true;
    }

    /** Whether a product is of a category: a product kind (config jhgl_cate_products) or a channel (its store's industry); any product without one. */
    static boolean productInCate(Req req, JsonObject product, String cate) {
        if (cate == null || cate.isEmpty() || "-1".equals(cate)) return true;
        for (Map.Entry<String, JsonElement> c : req.db.config().getAsJsonObject("jhgl_cate_products").entrySet()) {
            for (JsonElement kind : c.getValue().getAsJsonArray()) {
                if (Js.same(kind.getAsJsonObject(), "cate_id", cate)) return kind.getAsJsonObject().getAsJsonArray("products").contains(product.get("id"));
            }
        }
        JsonObject store = req.db.find("stores", "id", Js.str(product, "store_id"));
        return store != null && cate.equals(JhglShopArea.catePid(store));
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
