// Stand-in for the app's server: the endpoints that only the older screens inside com.solletia call (the album case detail).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class OlderCopiesArea implements Area {
    /** Photos shown before "查看更多" (AlbumCaseDetialActivity shows six at first). */
    static final int FIRST_PHOTOS = 6;

    @Override
    public void register(Map<String, Handler> r) {
        r.put("album/get-wap-detail", OlderCopiesArea::albumDetail);
    }

    /** albumorcase.AlbumCaseDetailResult (and the mall's AlbumCaseDetailResult, the same answer read by its own fields): an album with its store's attributes, its photos (seed album_cases) and the store's products as related entries. */
    private static Object albumDetail(Req req) {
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
                        "link", s == null ? "" : "ciw://store/detail?id=" + Js.str(s, "id"), "img_url", a.get("img")));
    }
}
