// Stand-in for the app's server: the note publisher (content/common/api userContent, tags, the store/product/album/order cards a note links, diary nodes), and
// the upload vouchers of the cloud storage (lib.oss: cos/oss authorize, vos/tencent), which the app's COS stand-in takes to keep a file on the device.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PublisherArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("content/common/api/tag/list", req -> req.db.list("publisher_tags"));
        r.put("content/common/api/userContent/getCityList", PublisherArea::cityList);
        r.put("content/common/api/userContent/createNote2", PublisherArea::createNote);
        r.put("content/common/api/userContent/updateNote", PublisherArea::updateNote);
        r.put("content/common/api/userContent/getNoteDetail", req -> noteDetail(req.db.get("notes", "id", req.need("noteId"))));
        // the users one follows (getFollowPageList) are CommunityArea's follow list, publisher_follows included
        r.put("content/mall/store/list", PublisherArea::stores);
        r.put("content/mall/store/detail", req -> {
            JsonObject s = req.db.get("stores", "id", req.need("storeId"));
            JsonObject c = req.db.find("cities", "citySiteId", Js.str(s, "city_id"));
            return Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "broadwiseLogo", s.get("logo"),
                    "address", s.get("address"), "storeDescribe", Js.str(s, "area") + " · 人均 " + Js.str(s, "price"),
                    "cityNameList", Js.arr(c == null ? List.of() : List.of(c.get("cityName"))));
        });
        r.put("content/mall/product/list", req -> {
            List<JsonObject> hit = matching(req, "products", "title");
            JsonArray list = new JsonArray();
            for (JsonObject p : Js.page(hit, req)) list.add(product(p));
            return Js.obj("hasNextPage", Js.hasMore(hit, req), "list", list);
        });
        r.put("content/mall/product/detail", req -> {
            JsonObject p = req.db.get("products", "id", req.need("productId"));
            JsonObject s = req.db.find("stores", "id", Js.str(p, "store_id"));
            return Js.obj("productId", p.get("id"), "productTitle", p.get("title"), "name", s == null ? "" : Js.str(s, "name"),
                    "productCateId", p.get("industry_id"), "productCoverUrl", p.get("img"), "productStandardCoverUrl", p.get("img"),
                    "productSellPrice", p.get("price"), "storeId", p.get("store_id"),
                    "productPropertyList", Js.obj("类别", HomeArea.industryName(req.db, Js.str(p, "industry_id")), "价格", Js.str(p, "price") + " 元"));
        });
        r.put("content/mall/album/list", req -> {
            List<JsonObject> hit = matching(req, "albums", "albumName");
            JsonArray list = new JsonArray();
            for (JsonObject a : Js.page(hit, req)) list.add(album(req.db, a));
            return Js.obj("hasNextPage", Js.hasMore(hit, req), "list", list);
        });
        r.put("content/mall/album/detail", req -> album(req.db, req.db.get("albums", "albumId", req.need("albumId"))));
        r.put("content/mall/order/list", PublisherArea::orders);
        r.put("wedding/diary/node/list", req -> nodesOf(req, req.needUser()));
        r.put("wedding/diary/node/add", PublisherArea::addNodes);
        r.put("cos/authorize/upload/get", req -> voucher(req, "upload/" + bizFolder(req.need("bizcode")) + "/", ""));  // a picture's upload (bizcode) to the COS bucket
        r.put("oss/authorize/domain/get", req -> {  // the domain an uploaded file (url) is shown from: its own, as the stand-in's storage has no other
            String url = req.need("url");
            return url.matches("https?://.*") ? java.net.URI.create(url).getHost() : "";
        });
        r.put("vos/tencent/getVoucherByAppkey", req -> {  // a video's upload (appKey): a new video id and where it goes
            long id = req.db.nextId("vos_videos", "videoId");
            req.db.list("vos_videos").add(Js.obj("videoId", id, "uid", Js.str(req.needUser(), "uid"), "appKey", req.need("appKey"), "object", null));
            return voucher(req, "video/" + req.need("appKey") + "/", String.valueOf(id));
        });
        r.put("vos/tencent/callback", req -> {  // a video uploaded (videoId, its object key): kept on its video id; its play address
            JsonObject v = req.db.get("vos_videos", "videoId", req.need("videoId"));
            if (!Js.same(v, "uid", Js.str(req.needUser(), "uid"))) throw new Fail(Fail.NOT_FOUND, "视频不存在");
            v.addProperty("object", req.need("object"));
            v.addProperty("trans", req.num("trans", 0));
            return req.db.base + "vos/" + Js.str(v, "object");
        });
    }

    /** The bucket folders of the business codes (BizCodeEnum) the app uploads for; an unknown code is refused. */
    private static String bizFolder(String bizcode) {
        return switch (bizcode) {
            case "003" -> "invitation";
            case "201" -> "comment";
            case "202" -> "bbs";
            case "204" -> "avatar";
            case "205" -> "activity";
            default -> throw new Fail(Fail.ARGS_ERROR, "bizcode 不正确");
        };
    }

    /**
     * OssVoucherVo: a short-lived credential of the user for the COS bucket (type 1) under the folder (path), kept with what it was
     * issued for; the app names the file (objectKey) itself.
     */
    private static JsonObject voucher(Req req, String path, String videoId) {
        JsonObject u = req.needUser();
        String key = "tmp" + java.util.UUID.randomUUID().toString().replace("-", "");
        long expires = System.currentTimeMillis() / 1000 + 1800;
        req.db.list("oss_vouchers").add(Js.obj("uid", u.get("uid"), "accessKeyId", key, "path", path, "expiration", expires));
        return Js.obj("path", path, "videoId", videoId, "type", 1, "trans", 0, "bucket", "hbh-upload", "region", "ap-shanghai", "endpoint", "",
                "accessKeyId", key, "accessKeySecret", java.util.UUID.randomUUID().toString(), "securityToken", java.util.UUID.randomUUID().toString(),
                "appKey", "", "objectKey", "", "stsServer", "", "expiration", expires, "callbackUrl", "", "callbackBody", "", "callbackBodyType", "");
    }

    /** The longest note text the publisher takes. */
    static final int NOTE_MAX_WORDS = 1000;

    /** StoreCityListVo: the cities a note may be shown in, the industries a note may name, the word limit. */
    private static Object cityList(Req req) {
        JsonArray cities = new JsonArray();
        for (JsonObject c : Js.where(req.db.list("cities"), c -> !Js.same(c, "citySiteId", "0"))) {
            cities.add(Js.obj("cityId", c.get("citySiteId"), "cityName", c.get("cityName")));
        }
        JsonArray industries = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            industries.add(Js.obj("industryId", e.getAsJsonObject().get("id"), "industryName", e.getAsJsonObject().get("name")));
        }
        return Js.obj("cityList", cities, "userType", 2, "showActivitiesBtn", 0, "industryTitle", "笔记所属行业", "industryTip", "选择行业，让更多人看到",
                "industryRequired", false, "industryList", industries, "userNoteMaxWordCount", NOTE_MAX_WORDS,
                "showIndustryRequiredAlter", true);
    }

    /** A note needs an image list or a video, and a title or a text: the checks PublishMediaActivity makes before it posts. */
    private static JsonObject checked(Req req) {
        JsonElement images = req.params.get("imageList");
        boolean hasImages = images != null && images.isJsonArray() && !images.getAsJsonArray().isEmpty();
        String video = req.str("videoId");
        if (!hasImages && (video == null || video.isEmpty())) throw new Fail(Fail.ARGS_EMPTY, "请添加图片或视频");
        String title = req.str("title"), content = req.str("content");
        if ((title == null || title.isEmpty()) && (content == null || content.isEmpty())) throw new Fail(Fail.ARGS_EMPTY, "请填写标题或正文");
        return Js.obj("title", title == null ? "" : title, "content", content == null ? "" : content, "noteType", req.num("noteType", hasImages ? 2 : 1),
                "imageList", hasImages ? images : new JsonArray(), "videoId", video, "coverImageUrl", req.str("coverImageUrl"),
                "img", req.str("coverImageUrl"), "industry_id", req.str("industryId"), "subjectIdList", req.params.get("subjectIdList"),
                "catchUserIdList", req.params.get("catchUserIdList"), "cardList", req.params.get("cardList"), "cityIdList", req.params.get("cityIdList"));
    }

    /** NoteCreatedVo: stores the note as the user's, in the first chosen city (else the request's), likeNum 0. */
    private static Object createNote(Req req) {
        JsonObject user = req.needUser();
        JsonObject note = checked(req);
        String id = String.valueOf(req.db.nextId("notes", "id"));
        JsonElement cities = note.get("cityIdList");
        String city = cities != null && cities.isJsonArray() && !cities.getAsJsonArray().isEmpty() ? cities.getAsJsonArray().get(0).getAsString() : req.cityId();
        note.addProperty("id", id);
        note.add("uid", user.get("uid"));
        note.addProperty("city_id", city);
        note.addProperty("likeNum", 0);
        note.addProperty("createTime", System.currentTimeMillis());
        req.db.list("notes").add(note);
        return Js.obj("noteId", id, "changeNickNameType", 0);
    }

    /** Rewrites the user's own note with the checked fields; another user's note is refused. */
    private static Object updateNote(Req req) {
        JsonObject user = req.needUser();
        JsonObject note = req.db.get("notes", "id", req.need("noteId"));
        if (!Js.same(note, "uid", Js.str(user, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能编辑自己的笔记");
        checked(req).entrySet().forEach(e -> note.add(e.getKey(), e.getValue()));
        return Js.obj("noteId", note.get("id"), "changeNickNameType", 0);
    }

    /** NoteDetailsVo of a stored note (seed notes carry one image, "img"). */
    private static JsonObject noteDetail(JsonObject n) {
        JsonElement images = n.has("imageList") ? n.get("imageList") : Js.arr(List.of(n.get("img")));
        String cover = n.has("coverImageUrl") ? Js.str(n, "coverImageUrl") : Js.str(n, "img");
        return Js.obj("noteId", n.get("id"), "draftId", Js.str(n, "id"), "title", n.get("title"), "content", n.get("content"),
                "contentLength", Js.str(n, "content") == null ? 0 : Js.str(n, "content").length(), "noteType", n.has("noteType") ? Js.num(n, "noteType") : 2,
                "imageList", images, "coverImageUrl", cover, "videoId", n.get("videoId"), "industryId", n.get("industry_id"),
                "noteStatus", 1, "checkStatus", 1, "createTime", Js.num(n, "createTime"));
    }

    /** The items of a collection whose text field holds the keyword (if any) and whose industry is industryId (if not 0). */
    private static List<JsonObject> matching(Req req, String name, String textKey) {
        String key = req.str("keyword");
        String industry = req.str("industryId");
        return Js.where(req.db.list(name), o -> (key == null || key.isEmpty() || String.valueOf(Js.str(o, textKey)).contains(key))
                && (industry == null || "0".equals(industry) || Js.same(o, "industry_id", industry)));
    }

    /** StoreListVo: stores by keyword and industry, with the industries as tabs. */
    private static Object stores(Req req) {
        List<JsonObject> hit = matching(req, "stores", "name");
        JsonArray list = new JsonArray();
        for (JsonObject s : Js.page(hit, req)) {
            String id = Js.str(s, "id");
            list.add(Js.obj("storeId", id, "name", s.get("name"), "logo", s.get("logo"), "broadwiseLogo", s.get("logo"),
                    "shopStar", s.get("score"), "noteSize", Js.where(req.db.list("notes"), n -> Js.same(n, "store_id", id)).size(),
                    "shopAveragePrice", "人均 ¥" + Js.str(s, "price"), "shopAveragePriceNum", s.get("price"), "shopAveragePriceSuffix", "/人",
                    "currencySign", "¥", "cityIdList", Js.arr(List.of(s.get("city_id"))), "contentIndustryId", s.get("industry_id")));
        }
        JsonArray industries = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            industries.add(Js.obj("industryId", Js.num(e.getAsJsonObject(), "id"), "industryName", e.getAsJsonObject().get("name")));
        }
        return Js.obj("hasNextPage", Js.hasMore(hit, req), "industryList", industries, "list", list, "industryShow", true);
    }

    private static JsonObject product(JsonObject p) {
        return Js.obj("productId", p.get("id"), "productTitle", p.get("title"), "productCateId", p.get("industry_id"), "productCateName", "",
                "productCoverUrl", p.get("img"), "productStandardCoverUrl", p.get("img"), "productSellPrice", p.get("price"), "goodsPrice", p.get("price"),
                "currencySign", "¥", "cityIdList", Js.arr(List.of(p.get("city_id"))), "contentIndustryId", p.get("industry_id"));
    }

    private static JsonObject album(Db db, JsonObject a) {
        JsonObject s = db.find("stores", "id", Js.str(a, "store_id"));
        return Js.obj("albumId", a.get("albumId"), "albumName", a.get("albumName"), "picCount", 1, "showImgId", a.get("albumId"),
                "picUrlList", Js.arr(List.of(Js.obj("url", a.get("img"), "type", 1, "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE)))),
                "storeId", a.get("store_id"), "storeName", s == null ? "" : Js.str(s, "name"), "storeLogoUrl", s == null ? "" : Js.str(s, "logo"),
                "cityIdList", Js.arr(List.of(a.get("city_id"))), "contentIndustryId", s == null ? null : Js.str(s, "industry_id"));
    }

    /** The logged-in user's orders (OrderVo list), with their store and product. */
    private static Object orders(Req req) {
        JsonObject me = req.needUser();
        JsonArray out = new JsonArray();
        for (JsonObject o : Js.where(req.db.list("orders"), o -> Js.same(o, "uid", Js.str(me, "uid")))) {
            JsonObject s = req.db.find("stores", "id", Js.str(o, "store_id"));
            JsonObject p = req.db.find("products", "id", Js.str(o, "product_id"));
            long money = Js.num(o, "amount");
            out.add(Js.obj("orderId", o.get("id"), "storeId", o.get("store_id"), "orderName", s == null ? "" : Js.str(s, "name"),
                    "orderCoverUrl", s == null ? "" : Js.str(s, "logo"), "moneyInfo", (p == null ? "" : Js.str(p, "title")) + " ¥" + money,
                    "orderPrice", String.valueOf(money), "paidMoney", Js.num(o, "status") == 2 ? money : 0, "totalMoney", money, "orderType", 1,
                    "shopStar", s == null ? 0 : s.get("score"), "contentIndustryId", s == null ? null : Js.str(s, "industry_id")));
        }
        return out;
    }

    /** The user's diary nodes: the common nodes of publisher_nodes, then the user's own (added ones). */
    private static JsonArray nodesOf(Req req, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject n : Js.where(req.db.list("publisher_nodes"), n -> !n.has("uid") || Js.same(n, "uid", Js.str(user, "uid")))) {
            out.add(Js.obj("nodeId", n.get("nodeId"), "nodeName", n.get("nodeName"), "isCustomize", n.has("uid"), "sort", Js.num(n, "sort"),
                    "noteCount", MarriageArea.relations(req.db, Js.str(user, "uid")).stream().filter(x -> Js.same(x, "node_id", Js.str(n, "nodeId"))).count()));
        }
        return out;
    }

    /** Adds the user's named nodes (reqList); an empty name is refused; answers the added nodes. */
    private static Object addNodes(Req req) {
        JsonObject user = req.needUser();
        JsonElement reqList = req.params.get("reqList");
        if (reqList == null || !reqList.isJsonArray() || reqList.getAsJsonArray().isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "reqList 不能为空");
        JsonArray nodes = req.db.list("publisher_nodes");
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : reqList.getAsJsonArray()) {
            String name = Js.str(e.getAsJsonObject(), "nodeName");
            if (name == null || name.isBlank()) throw new Fail(Fail.ARGS_EMPTY, "节点名称不能为空");
            long next = 1;  // a node deleted from the diary leaves a gap: the next id is past the highest
            for (JsonElement o : nodes) next = Math.max(next, Long.parseLong(Js.str(o.getAsJsonObject(), "nodeId").substring(1)) + 1);
            JsonObject n = Js.obj("nodeId", "n" + next, "nodeName", name.trim(), "uid", user.get("uid"), "sort", next);
            nodes.add(n);
            added.add(Js.obj("nodeId", n.get("nodeId"), "nodeName", n.get("nodeName"), "isCustomize", true, "sort", n.get("sort"), "noteCount", 0));
        }
        return Js.arr(added);
    }
}
