// Stand-in for the app's server: the expo tab and the city's wedding expo (api/ApiManagerImpl, webview/api, login/api get-expoinfo).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class ExpoArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("plaza/get-plaza", req -> {           // home ExpoInfoVo
            JsonObject e = expo(req);
            if (e == null) return Js.obj("open", false, "preheat", false);
            return Js.obj("open", e.get("open"), "preheat", e.get("preheat"), "photoLink", e.get("photo"), "h5Link", e.get("h5"),
                    "latitude", e.get("latitude"), "longitude", e.get("longitude"), "range", e.get("range"));
        });
        r.put("expoapi/expo/get-expo-info", req -> {  // ExpoSettingVo (seconds)
            JsonObject e = expo(req);
            return e == null ? new JsonObject() : Js.obj("expo_start_time", e.get("start"), "expo_stop_time", e.get("stop"));
        });
        r.put("expo/get-setting", req -> {           // webview ExpoVo
            JsonObject e = expo(req);
            if (e == null) throw new Fail(Fail.SHOWN, "本城市暂无婚博会");
            return Js.obj("wap_url", e.get("h5"), "setting", Js.obj("need_login", false, "need_params", true),
                    "channel_setting", Js.obj("header_bg_img", e.get("photo"), "header_bg_colors", Js.obj("start", "#FF5A7D", "end", "#FF8A65"),
                            "search_switch", e.get("search_switch")));
        });
        r.put("expo/get-ldurl", req -> {             // RecordUrlVo: the recorded live of a scanned expo code
            JsonObject rec = req.db.find("live_records", "qrcode", req.need("qrcode"));
            if (rec == null) throw new Fail(Fail.SHOWN, "二维码无效");
            return Js.pick(rec, "ldurl");
        });
        r.put("content/center/api/get-expoinfo", ExpoArea::expoInfo);
    }

    /** The expo of the request's city (or of the expoId sent), or null. */
    static JsonObject expo(Req req) {
        String id = req.str("expoId", "expo_id");
        if (id != null && !id.isEmpty()) return req.db.get("expos", "id", id);
        String city = req.cityId();
        List<JsonObject> hit = Js.where(req.db.list("expos"), e -> Js.same(e, "city_id", city));
        return hit.isEmpty() ? null : hit.get(0);
    }

    /** loginv2 ExpoInfoVo: the onboarding page of the city's expo, with the user's chosen tags, stages and wedding date marked. */
    private static Object expoInfo(Req req) {
        JsonObject u = req.needUser();
        JsonObject e = expo(req);
        JsonArray tags = OnboardArea.tags(req, u);
        JsonObject stagesOf = u.has("interest_stages") ? u.getAsJsonObject("interest_stages") : new JsonObject();
        JsonArray stages = new JsonArray();
        for (JsonElement s : req.db.list("interest_stages")) {
            JsonObject st = s.getAsJsonObject();
            long pick = Js.num(stagesOf, Js.str(st, "guideTagId"));
            JsonArray opts = new JsonArray();
            for (JsonElement o : st.getAsJsonArray("options")) {
                JsonObject c = o.getAsJsonObject().deepCopy();
                c.addProperty("choose", Js.num(c, "chooseType") == pick);
                opts.add(c);
            }
            stages.add(Js.obj("guideTagId", st.get("guideTagId"), "tagName", st.get("tagName"), "chooseType", pick, "chooseTypeNameList", opts));
        }
        String date = Js.str(u, "wedding_date");
        return Js.obj("followType", date == null ? 1 : 2, "weddingType", date == null ? 0 : 1, "weddingDate", date,
                "expoCityId", e == null ? null : Integer.parseInt(Js.str(e, "city_id")), "expoId", e == null ? null : Js.num(e, "id"),
                "pageTopTitle", e == null ? "完善备婚信息" : Js.str(e, "name") + "专属福利", "weddingTitle", "你的婚期是？", "commitButtonText", "完成",
                "userInterestTagText", "你对哪些感兴趣？", "userTicketSurveyText", "领取婚博会门票", "userInterestTagAndStageText", "备婚进度",
                "weddingDateTimeout", "婚期已过", "weddingDateFollow", "距婚礼还有", "userInterestStageText", "当前进度",
                "userInterestTagList", tags, "userInterestStageList", stages);
    }
}
