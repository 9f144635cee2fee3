// Stand-in for the app's server: the city list and the user's city choice (city/api, api/ApiManagerImpl).
package com.solletia.backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class CityArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("base/citysite/get-list", CityArea::list);
        r.put("my/account/post-set-regcity", CityArea::choose);
        r.put("base/citysite/post-verify-jump", CityArea::verifyJump);
    }

    /** List&lt;CityListVo&gt;: every city, or those whose names contain "keyword"; "exhibition"=1 keeps expo cities only. */
    private static Object list(Req req) {
        String kw = req.str("keyword", "cityName");
        boolean expo = req.flag("exhibition");
        return Js.arr(Js.where(req.db.list("cities"), c -> (kw == null || kw.isEmpty()
                || Js.str(c, "cityName").contains(kw) || Js.str(c, "cityEname").contains(kw.toLowerCase()))
                && (!expo || Js.num(c, "exhibitionCity") == 1)));
    }

    /** Stores the chosen city on the logged-in user (later user info shows it); an unknown city is refused. */
    private static Object choose(Req req) {
        JsonObject city = req.db.get("cities", "citySiteId", req.need("cityId", "city_id"));
        JsonObject u = req.user();
        if (u != null) u.add("city_id", city.get("citySiteId"));
        return Js.obj("city_id", city.get("citySiteId"), "cityName", city.get("cityName"));
    }

    /** CitySiteVerifyVo: a seeded city is shown (cityIsShow 1); an unknown one is offline, and the seed's default city is the one to move to. */
    private static Object verifyJump(Req req) {
        if (!Js.where(req.db.list("cities"), c -> Js.same(c, "citySiteId", req.cityId())).isEmpty()) return Js.obj("cityIsShow", 1);
        JsonObject to = req.db.get("cities", "citySiteId", Js.str(req.db.config(), "default_city_id"));
        return Js.obj("cityIsShow", 0, "jumpCity", Js.obj("jumpCityId", to.get("citySiteId"), "jumpCityName", to.get("cityName"),
                "jumpCityShowName", to.get("cityShowName")));
    }
}
