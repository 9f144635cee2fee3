// Stand-in for the app's server, shared tools: real couples' wedding cases (weddingingtools/api/IApiManager) and share records (socialization/api).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ToolsArea implements Area {
    @Override
    public void register(java.util.Map<String, Handler> r) {
        r.put("wuc/get-case-list", ToolsArea::list);
        r.put("wuc/case-detail", ToolsArea::detail);
        r.put("wuc/wedding-photos", req -> photos(req.db, wedding(req)));
        r.put("wuc/share", ToolsArea::share);
        r.put("content/common/api/userHomepage/createShareRecord", ToolsArea::shareRecord);
    }

    /** UserCaseListVo: the cases of the page; the ids in "topWucIds" come first, in their order. */
    private static Object list(Req req) {
        List<JsonObject> all = new ArrayList<>();
        JsonElement top = req.params.get("topWucIds");
        if (top != null && top.isJsonArray()) {
            for (JsonElement id : top.getAsJsonArray()) {
                JsonObject c = req.db.find("user_cases", "id", id.getAsString());
                if (c != null) all.add(c);
            }
        }
        for (JsonElement e : req.db.list("user_cases")) if (!all.contains(e.getAsJsonObject())) all.add(e.getAsJsonObject());
        JsonArray records = new JsonArray();
        for (JsonObject c : Js.page(all, req)) {
            records.add(Js.obj("id", c.get("id"), "partnerName", Js.str(c, "groomName") + "&" + Js.str(c, "brideName"),
                    "avatarUrl", c.get("avatarUrl"), "weddingVenue", c.get("weddingVenue"), "weddingArea", c.get("weddingArea"),
                    "totalExpenses", c.get("totalExpenses"), "feetImgUrl", c.get("coverImgUrl")));
        }
        return Js.obj("wucListTitle", Js.str(settings(req.db), "wucListTitle"),
                "weddingUseCases", Js.obj("total", all.size(), "records", records));
    }

    /** UserCaseDetailVo: the case with its first photos, its bill, and whether the user follows it. */
    private static Object detail(Req req) {
        JsonObject c = wedding(req);
        JsonObject vo = Js.pick(c, "id", "brideName", "groomName", "weddingVenue", "weddingArea", "weddingTableQty", "weddingDate",
                "coverImgUrl", "totalExpensesComment", "totalExpenses", "bill");
        JsonArray photos = photos(req.db, c);
        int max = (int) Js.num(settings(req.db), "maxPhotoNum2Display");
        JsonArray shown = new JsonArray();
        for (int i = 0; i < Math.min(max, photos.size()); i++) shown.add(photos.get(i));
        vo.add("weddingPhotos", shown);
        vo.addProperty("haveMorePhoto", photos.size() > max);
        vo.addProperty("maxPhotoNum2Display", max);
        JsonObject u = req.user();
        vo.addProperty("followed", u != null && !Js.where(req.db.list("follows"),
                f -> Js.same(f, "uid", Js.str(u, "uid")) && Js.same(f, "item_id", Js.str(c, "id"))).isEmpty());
        return vo;
    }

    /** ShareVo: the case's share card, or the list's when no wucId is given. */
    private static Object share(Req req) {
        String id = req.str("wucId");
        if (id == null || id.isEmpty()) {
            return Js.obj("id", "", "imgUrl", req.db.img("wuc-share"), "target", req.db.base + "wuc/list.html",
                    "title", Js.str(settings(req.db), "wucListTitle"), "comment", "看看真实新人的结婚花费");
        }
        JsonObject c = req.db.get("user_cases", "id", id);
        return Js.obj("id", c.get("id"), "imgUrl", c.get("coverImgUrl"), "target", req.db.base + "wuc/detail.html?id=" + id,
                "title", Js.str(c, "groomName") + "&" + Js.str(c, "brideName") + "的婚礼", "comment", c.get("totalExpensesComment"));
    }

    private static JsonObject settings(Db db) {
        return db.list("user_case_settings").get(0).getAsJsonObject();
    }

    /** Stores one share (its channel and the shared content's fields) for the user, if any; a share without a channel is refused. */
    private static Object shareRecord(Req req) {
        req.need("shareChannel");
        JsonObject record = req.params.deepCopy();
        record.addProperty("id", req.db.nextId("share_records", "id"));
        JsonObject u = req.user();
        if (u != null) record.add("uid", u.get("uid"));
        req.db.list("share_records").add(record);
        return Js.obj("id", record.get("id"));
    }

    /** The case named by "wucId"; an empty or unknown id is refused. */
    private static JsonObject wedding(Req req) {
        return req.db.get("user_cases", "id", req.need("wucId"));
    }

    /** List&lt;UserCasePhotoVo&gt;: the case's photos with the store each was taken at. */
    private static JsonArray photos(Db db, JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("photos")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject store = db.find("stores", "id", Js.str(p, "storeId"));
            if (store != null) {
                p.add("storeName", store.get("name"));
                p.add("storeImgUrl", store.get("logo"));
                p.add("storeArea", store.get("area"));
            }
            out.add(p);
        }
        return out;
    }
}
