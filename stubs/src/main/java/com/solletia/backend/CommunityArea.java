// Stand-in for the app's server: the forum home (bbs/api zone/section) and the community tab (marriage/api: A/B group, tabs, banner, follow recommendations, feed).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CommunityArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("zone/section/get-new-home", CommunityArea::bbsHome);
        r.put("zone/section/get-new-lists", CommunityArea::bbsList);
        // community tab: home (CommunityTabDataVo and CommunityFindHeaderVo share it), card tab, banner, feed tabs, feed
        r.put("content/center/api/app/content/community/home", req -> {
            JsonArray entries = new JsonArray();
            for (JsonElement e : req.db.list("industries")) {
                JsonObject i = e.getAsJsonObject();
                entries.add(Js.obj("entryId", Js.num(i, "id"), "name", i.get("name"), "url", "ciw://community/industry?id=" + Js.str(i, "id")));
            }
            return Js.obj("tabList", homeTabs(req), "entryList", entries, "resourceList", resources(req));
        });
        r.put("search/center/app/community/card/tab", req -> Js.obj("title", "社区", "bgImg", req.db.img("community-bg"),
                "searchHintList", req.db.config().get("community_search_hints"), "collectionTitle", "备婚合集", "collectionDesc", "大家都在看",
                "showStore", 1, "tabList", tabs(req), "collectionList", collections(req)));
        r.put("search/center/app/community/card/coll", CommunityArea::collections);
        r.put("search/center/app/community/banner/list", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : banners(req)) list.add(Js.obj("bannerId", Js.num(b, "id"), "bannerImg", b.get("img"), "bannerLink", b.get("link")));
            return Js.obj("bannerList", list);
        });
        r.put("search/center/app/community/feed/tab", req -> Js.obj("tabList", tabs(req)));
        r.put("search/content/app/community/feed/list", CommunityArea::feed);
        // community A/B: the viewer's group (community_diversion), 0 (not split) for the others and the logged-out
        r.put("content/center/api/diversion/get-community-diversion", req -> {
            JsonObject u = req.user();
            JsonObject d = u == null ? null : req.db.find("community_diversion", "uid", Js.str(u, "uid"));
            return Js.obj("communityDiversion", d == null ? 0 : Js.num(d, "communityDiversion"));
        });
        r.put("content/center/api/app/content/community/followrecommend", CommunityArea::followRecommend);
    }

    /** The community home's tabs (find 1, follow 2, newest 3), as CommunityTabDataVo.CommunityTabVo. */
    private static JsonArray homeTabs(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.list("community_home_tabs")) out.add(Js.pick(e.getAsJsonObject(), "tabId", "tabName"));
        return out;
    }

    /** The uids the viewer follows (community_follows); none when logged out. */
    private static List<String> followed(Req req, JsonObject viewer) {
        List<String> out = new ArrayList<>();
        if (viewer == null) return out;
        for (JsonObject f : Js.where(req.db.list("community_follows"), f -> Js.same(f, "uid", Js.str(viewer, "uid")))) out.add(Js.str(f, "follow_uid"));
        return out;
    }

    /** CommunityFollowHeaderVo: the authors other than the viewer, with their note count and whether the viewer follows them, paged. */
    private static Object followRecommend(Req req) {
        JsonObject viewer = req.user();
        List<String> followed = followed(req, viewer);
        List<JsonObject> users = Js.where(req.db.list("users"), u -> viewer == null || !Js.same(u, "uid", Js.str(viewer, "uid")));
        JsonArray list = new JsonArray();
        for (JsonObject u : Js.page(users, req)) {
            String uid = Js.str(u, "uid");
            list.add(Js.obj("userId", uid, "userName", u.get("uname"), "userIcon", u.get("avatar"), "identityIcon", "", "userRole", "",
                    "contentSource", "", "userWeddingStatus", "", "noteCount", Js.where(req.db.list("notes"), n -> Js.same(n, "uid", uid)).size(),
                    "relationStatus", followed.contains(uid) ? 1 : 0));
        }
        return Js.obj("followRecommendList", list, "hasNextPage", Js.hasMore(users, req), "page", req.pageNum());
    }

    private static JsonArray tabs(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.list("community_tabs")) out.add(Js.pick(e.getAsJsonObject(), "tabId", "tabName"));
        return out;
    }

    /** The city's community banners (seed banners of position community_banner, else the home banners). */
    private static List<JsonObject> banners(Req req) {
        String city = req.cityId();
        List<JsonObject> b = Js.where(req.db.list("banners"), o -> Js.same(o, "position", "community_banner") && Js.same(o, "city_id", city));
        return b.isEmpty() ? Js.where(req.db.list("banners"), o -> Js.same(o, "position", "home_banner") && Js.same(o, "city_id", city)) : b;
    }

    private static JsonArray resources(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject b : banners(req)) out.add(Js.obj("imageUrl", b.get("img"), "title", b.get("title"), "type", 1, "linkUrl", b.get("link")));
        return out;
    }

    /** Collections per industry: the city's notes of the industry (CommunityCollectionVo). */
    private static JsonArray collections(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            JsonObject i = e.getAsJsonObject();
            List<JsonObject> notes = Js.where(Js.arr(HomeArea.cityOf(req, "notes")), n -> Js.same(n, "industry_id", Js.str(i, "id")));
            if (notes.isEmpty()) continue;
            JsonArray subs = new JsonArray();
            for (JsonObject n : notes) {
                JsonObject s = req.db.find("stores", "id", Js.str(n, "store_id"));
                subs.add(Js.obj("abstractInfo", n.get("title"), "totalAmountStr", "", "scrapbookTotalAmountStr", "",
                        "storeName", s == null ? "" : Js.str(s, "name"), "defaultName", n.get("title")));
            }
            out.add(Js.obj("strategyId", "col-" + Js.str(i, "id"), "industryId", i.get("id"), "industryName", i.get("name"),
                    "title", Js.str(i, "name") + "合集", "noteNum", notes.size(), "communityColSubVOS", subs));
        }
        return out;
    }

    /**
     * NewPageVo&lt;CommunityDynamicVo&gt;: the city's notes of a tab, paged by page/pageNum: tab 2 (follow) the notes of the
     * users the viewer follows, tab 3 (newest) the newest first, else (find) the most liked first.
     */
    private static Object feed(Req req) {
        String tabId = req.str("tabId");
        JsonObject viewer = req.user();
        List<String> followed = followed(req, viewer);
        List<JsonObject> notes = new ArrayList<>(Js.where(Js.arr(HomeArea.cityOf(req, "notes")),
                n -> !"2".equals(tabId) || followed.contains(Js.str(n, "uid"))));
        if ("3".equals(tabId)) notes.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
        else notes.sort((a, b) -> Long.compare(Js.num(b, "likeNum"), Js.num(a, "likeNum")));
        JsonArray list = new JsonArray();
        int pos = (req.pageNum() - 1) * req.pageSize();
        for (JsonObject n : Js.page(notes, req)) {
            String id = Js.str(n, "id");
            JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
            list.add(Js.obj("position", pos++, "contentId", Js.num(n, "id"), "contentIdStr", id, "contentType", 2, "commentNum", 0,
                    "dataReadDTO", Js.obj("contentId", id), "dataReportDTO", Js.obj("contentId", id, "contentType", "2", "contentTypeName", "笔记"),
                    "dynamicTitle", n.get("title"), "dynamicContent", n.get("content"), "dynamicForwardUrl", "ciw://note/detail?id=" + id,
                    "dynamicTag", HomeArea.industryName(req.db, Js.str(n, "industry_id")), "dynamicTagUrl", "ciw://community/industry?id=" + Js.str(n, "industry_id"),
                    "dynamicType", 1, "dynamicTypeDescV2", "发布了笔记", "faceImage", n.get("img"), "imageList", Js.arr(List.of(n.get("img"))),
                    "likeFlag", HomeArea.liked(req.db, viewer, id) ? 1 : 0, "likeNum", Js.num(n, "likeNum"),
                    "shareInfoDTO", Js.obj("title", n.get("title"), "content", n.get("content"), "imgUrl", n.get("img"), "shareType", 1,
                            "targetUrl", "ciw://note/detail?id=" + id, "entityId", Js.num(n, "id")),
                    "userId", Js.str(n, "uid"), "userName", author == null ? "" : Js.str(author, "uname"),
                    "userAvatar", author == null ? "" : Js.str(author, "avatar"), "userHomeUrl", "ciw://user/home?uid=" + Js.str(n, "uid"),
                    "userInfoSplice", author == null ? "" : Js.str(author, "ulevel_name"), "isAd", false));
        }
        return Js.obj("dataList", list, "hasNextPage", Js.hasMore(notes, req), "scrollId", String.valueOf(req.pageNum()),
                "scrollTime", System.currentTimeMillis());
    }

    /** NewBBSVo: the forum header, banner (hot threads), navigation (sections), column and sections. */
    private static Object bbsHome(Req req) {
        JsonObject h = req.db.config().getAsJsonObject("bbs_home");
        JsonArray banner = new JsonArray(), nav = new JsonArray(), column = new JsonArray(), sections = new JsonArray();
        for (JsonObject t : Js.where(req.db.list("bbs_threads"), t -> t.get("hot").getAsBoolean())) {
            banner.add(Js.obj("title", t.get("title"), "sub_title", "", "num", Js.str(t, "view_num"), "tag", new JsonArray(), "icon_type", 0,
                    "img_url", t.get("img"), "video_url", "", "link", "ciw://bbs/thread?id=" + Js.str(t, "id")));
        }
        for (JsonElement e : req.db.list("bbs_sections")) {
            JsonObject s = e.getAsJsonObject();
            sections.add(Js.pick(s, "section_id", "name"));
            if (Js.num(s, "section_id") == 1) continue;
            nav.add(Js.obj("title", s.get("name"), "img_url", req.db.img("section-" + Js.str(s, "section_id")), "link", "ciw://bbs/section?id=" + Js.str(s, "section_id")));
            column.add(Js.obj("title", s.get("name"), "desc", "看看大家怎么说", "img_url", req.db.img("column-" + Js.str(s, "section_id")), "link", "ciw://bbs/section?id=" + Js.str(s, "section_id")));
        }
        JsonObject o = h.deepCopy();
        o.add("banner", banner);
        o.add("navlists", nav);
        o.add("scolumn", column);
        o.add("sections", sections);
        return o;
    }

    /** NewBBSListVo: the threads of a section (section 1: the hot ones), paged. */
    private static Object bbsList(Req req) {
        long section = req.num("section_id", 1);
        req.db.get("bbs_sections", "section_id", section);
        List<JsonObject> hit = Js.where(req.db.list("bbs_threads"), t -> section == 1 ? t.get("hot").getAsBoolean() : Js.num(t, "section_id") == section);
        JsonArray lists = new JsonArray();
        for (JsonObject t : Js.page(hit, req)) {
            JsonObject u = req.db.find("users", "uid", Js.str(t, "uid"));
            lists.add(Js.obj("itemViewType", 0, "title", t.get("title"), "img_url", t.get("img"), "img_width", Images.SIZE, "img_height", Images.SIZE,
                    "view_num", Js.str(t, "view_num"), "icon_type", 0, "community_url", "ciw://bbs/thread?id=" + Js.str(t, "id"),
                    "user_info", Js.obj("uname", u == null ? "" : Js.str(u, "uname"), "user_img", u == null ? "" : Js.str(u, "avatar"))));
        }
        return Js.obj("has_next", Js.hasMore(hit, req), "lists", lists);
    }
}
