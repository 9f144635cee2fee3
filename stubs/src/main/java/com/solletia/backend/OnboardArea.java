// Stand-in for the app's server: login onboarding, wedding preferences and the wedding plan (login/api, loginv2, marriage, mine).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

final class OnboardArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        String pm = "content/center/api/prepare-marriage/";
        r.put(pm + "get-prepare-marriage-switch", req -> req.db.config().get("prepare_marriage_switch").getAsBoolean()
                && (req.user() == null || !req.user().has("interest_tags")));
        r.put(pm + "get-prepare-marriage", req -> {   // MatrimonialPreferenceVo
            JsonObject u = req.needUser();
            return Js.obj("tagList", tags(req, u), "weddingDate", u.get("wedding_date"), "nickname", u.get("uname"));
        });
        r.put(pm + "update-prepare-marriage", req -> {  // UpdateMatrimonialPreferenceVo
            JsonObject u = req.needUser();
            u.add("interest_tags", tagIds(req, "guideTagIdList"));
            weddingDate(req, u);
            String nick = req.str("nickname");
            if (nick != null && !nick.isEmpty()) u.addProperty("uname", nick);
            return true;
        });
        r.put("content/center/api/registerfollow/update-prepare-stage", req -> {  // UpdatePrepareStage
            JsonObject u = req.needUser();
            if (req.params.has("userInterestTagList")) u.add("interest_tags", tagIds(req, "userInterestTagList"));
            JsonObject stages = u.has("interest_stages") ? u.getAsJsonObject("interest_stages") : new JsonObject();
            if (req.params.has("interestStageList")) for (JsonElement e : req.params.getAsJsonArray("interestStageList")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject st = req.db.get("interest_stages", "guideTagId", Js.str(s, "guideTagId"));
                boolean known = false;
                for (JsonElement o : st.getAsJsonArray("options")) known |= Js.num(o.getAsJsonObject(), "chooseType") == Js.num(s, "chooseType");
                if (!known) throw new Fail(Fail.ARGS_ERROR, "chooseType 不支持：" + Js.str(s, "chooseType"));
                stages.add(Js.str(s, "guideTagId"), s.get("chooseType"));
            }
            u.add("interest_stages", stages);
            weddingDate(req, u);
            return true;
        });
        r.put("content/center/api/registerfollow/update-survey", req -> {  // UpDateSurveyVo: the expo ticket survey
            JsonObject u = req.needUser();
            JsonArray cates = req.params.has("cateIdList") ? req.params.getAsJsonArray("cateIdList") : new JsonArray();
            if (cates.isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "cateIdList 不能为空");
            u.add("ticket_survey", Js.obj("cateIdList", cates, "expoId", req.str("expoId")));
            weddingDate(req, u);
            return true;
        });
        r.put("expoapi/newticket/open/get-survey-scheme", req -> {  // List<TicketSurveySchemeVo>
            JsonObject u = req.user();
            JsonArray picked = u != null && u.has("ticket_survey") ? u.getAsJsonObject("ticket_survey").getAsJsonArray("cateIdList") : new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonObject s : surveys(req)) out.add(Js.obj("title", s.get("name"), "cate_id", s.get("cate_id"), "desc", s.get("msg"),
                    "isSelect", picked.contains(s.get("cate_id"))));
            return out;
        });
        r.put("cms/register/get-surveys", OnboardArea::surveysOf);
        r.put("uc/user/save-acquires", req -> {       // the preparation items chosen at registration
            JsonObject u = req.needUser();
            JsonArray ids = req.params.has("secondIndustryIds") && req.params.get("secondIndustryIds").isJsonArray()
                    ? req.params.getAsJsonArray("secondIndustryIds") : new JsonArray();
            if (ids.isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "请选择筹备项");
            for (JsonElement id : ids) if (surveys(req).stream().noneMatch(s -> Js.same(s, "cate_id", id.getAsString()))) throw new Fail(Fail.ARGS_ERROR, "筹备项不存在：" + id);
            u.add("acquires", Js.obj("industryId", req.str("industryId"), "secondIndustryIds", ids));
            return true;
        });
        r.put("uc/user/add-couple", req -> {          // the partner's phone and name
            JsonObject u = req.needUser();
            String phone = LoginArea.phone(req);
            if (phone.equals(Js.str(u, "phone"))) throw new Fail(Fail.ARGS_ERROR, "双方手机号不能一样哦~");
            u.add("couple", Js.obj("mobile", phone, "realName", req.str("realName")));
            return true;
        });
        r.put("wedding/plan/research/query", req -> { // PrepareWeddingInfoVo
            JsonObject u = req.needUser();
            JsonObject rs = req.db.find("researches", "uid", Js.str(u, "uid"));
            long notes = Js.where(req.db.list("notes"), n -> Js.same(n, "uid", Js.str(u, "uid"))).size();
            if (rs == null) return Js.obj("noteCount", notes, "researchId", 0);
            JsonObject o = Js.pick(rs, "cityCode", "provinceCode", "areaName", "researchId", "weddingDate");
            o.addProperty("noteCount", notes);
            return o;
        });
        r.put("wedding/plan/research", OnboardArea::saveResearch);
    }

    /** The seed's interest tags with the user's choice marked (InterestContentVo). */
    static JsonArray tags(Req req, JsonObject u) {
        JsonArray chosen = u.has("interest_tags") ? u.getAsJsonArray("interest_tags") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement t : req.db.list("interest_tags")) {
            JsonObject o = Js.pick(t.getAsJsonObject(), "guideTagId", "tagName", "tagIcon");
            o.addProperty("choose", chosen.contains(t.getAsJsonObject().get("guideTagId")));
            out.add(o);
        }
        return out;
    }

    /** The tag ids of a list field; each must name a seed interest tag. */
    private static JsonArray tagIds(Req req, String field) {
        JsonArray out = new JsonArray();
        if (!req.params.has(field) || !req.params.get(field).isJsonArray()) return out;
        for (JsonElement e : req.params.getAsJsonArray(field)) {
            JsonObject t = req.db.find("interest_tags", "guideTagId", (long) e.getAsDouble());
            if (t == null) throw new Fail(Fail.ARGS_ERROR, "标签不存在：" + e);
            out.add(t.get("guideTagId"));
        }
        return out;
    }

    /** 2026-05-20, 2026/5/20, 2026.05.20 or 2026年5月20日. */
    private static final java.util.regex.Pattern DATE = java.util.regex.Pattern.compile("(\\d{4})[-/.年](\\d{1,2})[-/.月](\\d{1,2})日?");

    /** Stores a sent weddingDate on the user as sent; a malformed or impossible date is refused. */
    private static String weddingDate(Req req, JsonObject u) {
        String d = req.str("weddingDate");
        if (d == null || d.isEmpty()) return Js.str(u, "wedding_date");
        java.util.regex.Matcher m = DATE.matcher(d);
        try {
            if (!m.matches()) throw new Fail(Fail.ARGS_ERROR, "婚期格式错误：" + d);
            LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (java.time.DateTimeException e) {
            throw new Fail(Fail.ARGS_ERROR, "婚期格式错误：" + d);
        }
        u.addProperty("wedding_date", d);
        return d;
    }

    private static List<JsonObject> surveys(Req req) {
        String city = req.cityId();
        return Js.where(req.db.list("surveys"), s -> Js.same(s, "city_id", city));
    }

    /** WeddingPrepareWrapVo: the city's preparation items, the user's earlier choice selected; is_completion once saved. */
    private static Object surveysOf(Req req) {
        JsonObject u = req.user();
        JsonArray picked = u != null && u.has("acquires") ? u.getAsJsonObject("acquires").getAsJsonArray("secondIndustryIds") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonObject s : surveys(req)) {
            JsonObject o = Js.pick(s, "cate_id", "name", "msg", "cash");
            o.addProperty("show", 1);
            boolean sel = false;
            for (JsonElement p : picked) sel |= Js.same(s, "cate_id", p.getAsString());
            o.addProperty("select", sel);
            list.add(o);
        }
        return Js.obj("survey", list, "survey_text", req.db.config().get("survey_text"), "completion_text", req.db.config().get("completion_text"),
                "is_completion", picked.isEmpty() ? 0 : 1);
    }

    /** Creates or (researchId) updates the user's wedding plan: date required, place codes optional. */
    private static Object saveResearch(Req req) {
        JsonObject u = req.needUser();
        String date = req.need("weddingDate");
        weddingDate(req, u);
        JsonObject rs = req.db.find("researches", "uid", Js.str(u, "uid"));
        String id = req.str("researchId");
        if (id != null && !id.isEmpty() && (rs == null || !Js.same(rs, "researchId", (long) Double.parseDouble(id)))) throw new Fail(Fail.NOT_FOUND, "备婚信息不存在：" + id);
        if (rs == null) {
            rs = Js.obj("researchId", req.db.nextId("researches", "researchId"), "uid", u.get("uid"));
            req.db.list("researches").add(rs);
        }
        rs.addProperty("weddingDate", date);
        for (String k : new String[]{"cityCode", "provinceCode"}) if (req.str(k) != null) rs.addProperty(k, req.num(k, 0));
        if (req.str("areaName") != null) rs.addProperty("areaName", req.str("areaName"));
        return rs.get("researchId");
    }
}
