// Stand-in for the app's server: the forum home (bbs/api zone/section), the community tab (marriage/api: A/B group, tabs, banner, follow recommendations, feed) and the photo-note detail (note, comments, like, collect, follow).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
                entries.add(Js.obj("entryId", Js.num(i, "id"), "name", i.get("name"), "url", "ciw://mobile/get-home-channel?cate_id=" + Js.str(i, "id")));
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
        // the feed tabs, and the live-replay tab (tabId 7656) while some live room has a recording
        r.put("search/center/app/community/feed/tab", req -> {
            JsonArray tabs = tabs(req);
            if (Js.where(req.db.list("live_rooms"), o -> Js.str(o, "vod_url") != null && !Js.str(o, "vod_url").isEmpty()).size() > 0) tabs.add(Js.obj("tabId", 7656, "tabName", "直播回放", "tabLiveId", "1"));
            return Js.obj("tabList", tabs);
        });
        r.put("search/content/app/community/feed/list", CommunityArea::feed);
        // community A/B: the viewer's group (community_diversion), 0 (not split) for the others and the logged-out
        r.put("content/center/api/diversion/get-community-diversion", req -> {
            JsonObject u = req.user();
            JsonObject d = u == null ? null : req.db.find("community_diversion", "uid", Js.str(u, "uid"));
            return Js.obj("communityDiversion", d == null ? 0 : Js.num(d, "communityDiversion"));
        });
        r.put("content/center/api/app/content/community/followrecommend", CommunityArea::followRecommend);
        // photo-note detail: the note (NoteItemVo), its expansion and related feed (none here), comments, like, collect, follow
        r.put("note/detail", req -> noteItem(req, req.db.get("notes", "id", req.need("noteId"))));
        r.put("wedding/plan/note/detail/new", req -> new JsonObject());
        r.put("search/content/note/details/feed/list", req -> Js.obj("currentPage", req.pageNum(), "dataList", new JsonArray(),
                "hasNextPage", false, "industryName", "", "scrollId", "", "total", 0));
        // NewPageVo of the video notes, the opened one (noteId) first
        r.put("note/video/feed", req -> {
            List<JsonObject> list = new ArrayList<>(Js.where(req.db.list("video_notes"), n -> true));
            JsonObject opened = req.db.get("video_notes", "id", req.need("noteId"));
            list.remove(opened);
            list.add(0, opened);
            JsonArray out = new JsonArray();
            for (JsonObject n : Js.page(list, req)) out.add(noteItem(req, n));
            return Js.obj("dataList", out, "hasNextPage", Js.hasMore(list, req), "scrollId", "");
        });
        r.put("note/add_view_num", req -> {
            JsonObject n = note(req.db, req.need("noteId"));
            n.addProperty("viewNum", Js.num(n, "viewNum") + 1);
            JsonObject u = req.user();  // each read is kept with its reader and time: the content statistics count them
            req.db.list("note_views").add(Js.obj("note_id", Js.str(n, "id"), "uid", u == null ? null : u.get("uid"), "at", System.currentTimeMillis()));
            return true;
        });
        r.put("content/common/api/userContent/checkEdit", req -> {
            JsonObject u = req.user();
            return u != null && Js.same(note(req.db, req.need("noteId")), "uid", Js.str(u, "uid"));
        });
        // the author deletes a note (photo or video): it goes from every list, with its comments, likes, collects, reads, diary places and topics
        r.put("content/common/api/userContent/deleteNote", req -> {
            JsonObject u = req.needUser();
            JsonObject n = note(req.db, req.need("noteId"));
            if (!Js.same(n, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能删除自己的笔记");
            String id = Js.str(n, "id");
            req.db.list("notes").remove(n);
            req.db.list("video_notes").remove(n);
            for (String[] t : new String[][]{{"note_comments", "note_id"}, {"likes", "id"}, {"note_collects", "note_id"}, {"note_views", "note_id"}, {"diary_relations", "note_id"}}) {
                Js.where(req.db.list(t[0]), o -> Js.same(o, t[1], id)).forEach(req.db.list(t[0])::remove);
            }
            Js.where(req.db.list("follows"), f -> Js.same(f, "item_type", "note") && Js.same(f, "item_id", id)).forEach(req.db.list("follows")::remove);
            Js.where(req.db.list("browses"), b -> Js.same(b, "type", "note") && Js.same(b, "item_id", id)).forEach(req.db.list("browses")::remove);
            for (JsonElement t : req.db.list("note_topics")) t.getAsJsonObject().getAsJsonArray("note_ids").remove(new JsonPrimitive(id));
            return true;
        });
        // pinning one's own note (type 2) or guide article (type 1) to the top of one's page (contentTop 1), or unpinning it (0)
        r.put("content/common/api/top", req -> {
            JsonObject u = req.needUser();
            String id = req.need("contentId");
            JsonObject c = "1".equals(req.str("type")) ? req.db.get("strategies", "id", id) : note(req.db, id);
            if (!Js.same(c, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能置顶自己的内容");
            c.addProperty("contentTop", req.num("contentTop", 0) == 1 ? 1 : 0);
            return true;
        });
        // ContentDataVo: the author's figures of one note, over all time (rangeType 1) or the last 7, 14 or 30 days (2, 3, 4)
        r.put("content/common/api/action/count/info", CommunityArea::contentData);
        r.put("note_comment/view_app_page", CommunityArea::comments);
        r.put("note_comment/detail", req -> Js.obj("commentCount", comments(req.db, req.need("noteId"), "").size()));
        r.put("note_comment/sub/list", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : comments(req.db, req.need("noteId"), req.need("commentId", "parentId"))) list.add(comment(req.db, c));
            return list;
        });
        r.put("note_comment/create", req -> {
            JsonObject u = req.needUser();
            JsonObject n = note(req.db, req.need("noteId"));
            String content = req.need("content");
            String parent = req.str("parentId");
            JsonObject c = Js.obj("id", String.valueOf(req.db.nextId("note_comments", "id")), "note_id", Js.str(n, "id"), "uid", u.get("uid"),
                    "parent_id", parent == null ? "" : parent, "content", content, "created_at", System.currentTimeMillis());
            req.db.list("note_comments").add(c);
            return comment(req.db, c);
        });
        // deleting one's own comment takes its replies with it; the answer is the deleted comment (CommentItemVo)
        r.put("note_comment/delete", req -> {
            JsonObject u = req.needUser();
            JsonObject c = req.db.get("note_comments", "id", req.need("commentId"));
            if (!Js.same(c, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能删除自己的评论");
            JsonObject out = comment(req.db, c);
            Js.where(req.db.list("note_comments"), o -> o == c || Js.same(o, "parent_id", Js.str(c, "id"))).forEach(req.db.list("note_comments")::remove);
            return out;
        });
        r.put("note_like/like", req -> {
            JsonObject u = req.needUser();
            JsonObject n = note(req.db, req.need("noteId"));
            String id = Js.str(n, "id");
            boolean on = !"0".equals(req.str("likeFlag"));
            boolean had = HomeArea.liked(req.db, u, id);
            // once per user: a second like of the same note changes nothing
            if (on && !had) {
                req.db.list("likes").add(Js.obj("uid", u.get("uid"), "id", id, "at", System.currentTimeMillis()));
                n.addProperty("likeNum", Js.num(n, "likeNum") + 1);
            } else if (!on && had) {
                Js.where(req.db.list("likes"), l -> Js.same(l, "uid", Js.str(u, "uid")) && Js.same(l, "id", id)).forEach(req.db.list("likes")::remove);
                n.addProperty("likeNum", Js.num(n, "likeNum") - 1);
            }
            return Js.num(n, "likeNum");
        });
        r.put("note_collect/collect", req -> {
            JsonObject u = req.needUser();
            String id = Js.str(note(req.db, req.need("noteId")), "id");
            boolean on = !"0".equals(req.str("collectFlag"));
            List<JsonObject> mine = Js.where(req.db.list("note_collects"), c -> Js.same(c, "uid", Js.str(u, "uid")) && Js.same(c, "note_id", id));
            if (on && mine.isEmpty()) req.db.list("note_collects").add(Js.obj("uid", u.get("uid"), "note_id", id, "at", System.currentTimeMillis()));
            if (!on) mine.forEach(req.db.list("note_collects")::remove);
            return Js.where(req.db.list("note_collects"), c -> Js.same(c, "note_id", id)).size();
        });
        // follow relation: 0 the viewer themself, 1 not followed (also logged out), 2 followed, 3 both follow each other
        r.put("content/common/api/userHomepage/getRelation", req -> relation(req, req.need("userId")));
        r.put("content/common/api/userHomepage/follow2", req -> {
            JsonObject u = req.needUser();
            String uid = Js.str(req.db.get("users", "uid", req.need("userId")), "uid");
            if (relation(req, uid) == 1) req.db.list("community_follows").add(Js.obj("uid", u.get("uid"), "follow_uid", Long.parseLong(uid), "updated_at", System.currentTimeMillis()));
            return Js.obj("changeNickNameType", 0, "relation", relation(req, uid));
        });
        // a user's home page: its header, its tabs (notes 2, collections 3), the notes or collected notes, followers and following
        r.put("content/common/api/userHomepage/getDetail", req -> {
            JsonObject u = owner(req);
            String uid = Js.str(u, "uid");
            List<JsonObject> notes = Js.where(req.db.list("notes"), n -> Js.same(n, "uid", uid));
            long hot = 0;
            for (JsonObject n : notes) hot += Js.num(n, "likeNum");
            return Js.obj("userId", uid, "nickName", u.get("uname"), "userIcon", u.get("avatar"), "info", Js.str(u, "desc"),
                    "fanNum", fans(req, uid).size(), "followNum", followed(req, u).size(), "hotValue", hot, "numberOfCreations", notes.size(),
                    "homeType", relation(req, uid) == 0 ? 1 : 0, "relationStatus", relation(req, uid), "isShowStoreBtn", false);
        });
        r.put("wedding/note/tab", req -> {
            JsonObject u = owner(req);
            String uid = Js.str(u, "uid");
            JsonArray tabs = new JsonArray();
            tabs.add(Js.obj("tabId", 2, "tabName", "笔记", "tabNum", Js.where(req.db.list("notes"), n -> Js.same(n, "uid", uid)).size()));
            tabs.add(Js.obj("tabId", 3, "tabName", "收藏", "tabNum", Js.where(req.db.list("note_collects"), c -> Js.same(c, "uid", uid)).size()));
            tabs.add(Js.obj("tabId", 1, "tabName", "日记", "tabNum", MarriageArea.relations(req.db, uid).size()));  // the diary: the user's notes by its nodes
            return Js.obj("homeType", relation(req, uid) == 0 ? 1 : 0, "diaryHomeTabDtos", tabs);
        });
        // NewPageWrapVo<HomePageDynamicVo>: tabType 1 the user's notes (newest first), 2 the notes the user collected
        // WeddingFashionBrandVo list: the brand page, the stores' notes (newest first) with their store, paged
        r.put("content/center/api/app/hunshang/brand", req -> {
            List<JsonObject> notes = new ArrayList<>(Js.where(req.db.list("notes"), n -> req.db.find("stores", "id", Js.str(n, "store_id")) != null));
            notes.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
            JsonArray list = new JsonArray();
            for (JsonObject n : Js.page(notes, req)) {
                JsonObject store = req.db.find("stores", "id", Js.str(n, "store_id"));
                JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
                list.add(Js.obj("contentType", 2, "contentId", Js.str(n, "id"), "content", n.get("title"), "imgUrl", n.get("img"), "imgWidth", Images.SIZE, "imgHeight", Images.SIZE,
                        "avatar", author == null ? "" : Js.str(author, "avatar"), "nickName", author == null ? "" : Js.str(author, "uname"),
                        "storeUrl", store.get("logo"), "storeName", store.get("name"), "forwardUrl", "ciw://note/photo/detail?id=" + Js.str(n, "id")));
            }
            return list;
        });
        // StrategyShareWrapVo: a store's dynamics (StoreDynamicActivity, sourceType 4: the store's notes), paged
        r.put("content/common/api/page/list", req -> {
            if (req.num("sourceType", 0) != 4) throw new Fail(Fail.ARGS_ERROR, "sourceType 不支持：" + req.str("sourceType"));
            JsonObject store = req.db.get("stores", "id", String.valueOf(req.num("sourceTypeId", 0)));
            List<JsonObject> notes = Js.where(req.db.list("notes"), n -> Js.same(n, "store_id", Js.str(store, "id")));
            JsonArray list = new JsonArray();
            for (JsonObject n : Js.page(notes, req)) {
                JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
                list.add(Js.obj("strategyId", Js.num(n, "id"), "title", n.get("title"), "imgUrl", n.get("img"), "imgWidth", Images.SIZE, "imgHeight", Images.SIZE,
                        "userName", author == null ? "" : Js.str(author, "uname"), "userPortrait", author == null ? "" : Js.str(author, "avatar"),
                        "viewNum", Js.num(n, "viewNum"), "likeFlag", HomeArea.liked(req.db, req.user(), Js.str(n, "id")) ? 1 : 0, "likeNum", Js.num(n, "likeNum"),
                        "forwardUrl", "ciw://note/photo/detail?id=" + Js.str(n, "id"), "sourceType", 4, "sourceTypeId", Js.num(store, "id")));
            }
            return Js.obj("title", store.get("name"), "logo", store.get("logo"),
                    "shareInfoDTO", Js.obj("title", store.get("name"), "content", "", "imgUrl", store.get("logo"), "targetUrl", "ciw://mall/dongtai/get-dongtai-list?store_id=" + Js.str(store, "id")),
                    "list", Js.obj("currentPage", req.pageNum(), "dataList", list, "hasNextPage", Js.hasMore(notes, req), "scrollId", "", "total", notes.size()));
        });
        r.put("content/common/api/userHomepage/dynamic/page", req -> {
            JsonObject u = owner(req);
            String uid = Js.str(u, "uid");
            List<JsonObject> notes = new ArrayList<>();
            if ("2".equals(req.str("tabType"))) {
                for (JsonObject c : Js.where(req.db.list("note_collects"), c -> Js.same(c, "uid", uid))) notes.add(note(req.db, Js.str(c, "note_id")));
            } else {
                notes.addAll(Js.where(req.db.list("notes"), n -> Js.same(n, "uid", uid)));
                // the notes the user pinned (content/common/api/top) first, then the newest
                notes.sort((a, b) -> Js.num(a, "contentTop") != Js.num(b, "contentTop") ? Long.compare(Js.num(b, "contentTop"), Js.num(a, "contentTop"))
                        : Long.compare(Js.num(b, "id"), Js.num(a, "id")));
            }
            JsonArray list = new JsonArray();
            for (JsonObject n : Js.page(notes, req)) {
                String id = Js.str(n, "id");
                JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
                list.add(Js.obj("type", 0, "title", n.get("title"), "coverImageUrl", n.get("img"), "coverImageWidth", Images.SIZE, "coverImageHeight", Images.SIZE,
                        "userId", Js.str(n, "uid"), "nickName", author == null ? "" : Js.str(author, "uname"), "userIcon", author == null ? "" : Js.str(author, "avatar"),
                        "forwardUrl", (n.has("video") ? "ciw://note/video/detail?id=" : "ciw://note/photo/detail?id=") + id, "industryId", Js.str(n, "industry_id"), "noteId", Js.num(n, "id"), "noteIdStr", id,
                        "noteType", n.has("video") ? 1 : 2, "contentType", 2, "viewNum", Js.num(n, "viewNum"), "likeFlag", HomeArea.liked(req.db, req.user(), id) ? 1 : 0,
                        "likeNum", Js.num(n, "likeNum"), "contentTop", Js.num(n, "contentTop"), "auditStatus", 2, "sourceType", 0, "draftCount", 0));
            }
            return Js.obj("homeType", relation(req, uid) == 0 ? 1 : 0, "dynamicNum", notes.size(),
                    "page", Js.obj("dataList", list, "hasNextPage", Js.hasMore(notes, req)));
        });
        // the creator centre (CreatorCenterVo): the viewer's notes with their counts; without a note yet, the guide page (pageType 2)
        r.put("note/author/homepage", req -> {
            JsonObject u = req.needUser();
            String uid = Js.str(u, "uid");
            List<JsonObject> notes = new ArrayList<>(Js.where(req.db.list("notes"), n -> Js.same(n, "uid", uid)));
            notes.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
            long views = 0, likes = 0;
            JsonArray list = new JsonArray();
            for (JsonObject n : notes) {
                views += Js.num(n, "viewNum");
                likes += Js.num(n, "likeNum");
            }
            for (JsonObject n : Js.page(notes, req)) {
                String id = Js.str(n, "id");
                list.add(Js.obj("noteId", Js.num(n, "id"), "noteType", 2, "coverImageUrl", n.get("img"), "title", n.get("title"), "publishTime", Js.num(n, "createTime"),
                        "noteStatus", 2, "industryName", HomeArea.industryName(req.db, Js.str(n, "industry_id")), "showContentLevel", 0,
                        "commentNum", String.valueOf(comments(req.db, id, "").size()),
                        "collectNum", String.valueOf(Js.where(req.db.list("note_collects"), c -> Js.same(c, "note_id", id)).size()), "shareNum", "0"));
            }
            return Js.obj("pageType", notes.isEmpty() ? 2 : 1, "message", "发布第一篇笔记，成为婚礼创作者", "tips", "分享你的备婚经验",
                    "userId", uid, "userName", u.get("uname"), "userIcon", u.get("avatar"), "userRole", "", "viewNum", views, "likeNum", likes,
                    "thisWeekLikeNum", 0, "authorRecruitEntrySwitch", false,
                    "authorRecruitEntry", Js.obj("mainTitle", "", "subTitle", "", "backImage", "", "jumpLink", ""),
                    "notePageList", Js.obj("list", list, "total", notes.size(), "hasNextPage", Js.hasMore(notes, req)), "contentLevelExplainUrl", "");
        });
        // a user's note collection of one industry ("<uid>-<industryId>", CollectionDetailVo): its notes and whether the viewer collected it
        r.put("note/collection/detail", req -> {
            String id = req.need("collectionId");
            String[] key = id.split("-");
            if (key.length != 2) throw new Fail(Fail.NOT_FOUND, "数据不存在：" + id);
            JsonObject author = req.db.get("users", "uid", key[0]);
            JsonObject industry = req.db.get("industries", "id", key[1]);
            JsonArray items = new JsonArray();
            for (JsonObject n : Js.where(req.db.list("notes"), x -> Js.same(x, "uid", key[0]) && Js.same(x, "industry_id", key[1]))) {
                items.add(Js.obj("noteId", Js.num(n, "id"), "contentId", Js.str(n, "id"), "noteType", 2, "title", n.get("title"), "content", n.get("content"),
                        "abstractInfo", n.get("content"), "coverImageUrl", n.get("img"), "nickname", author.get("uname"), "avatar", author.get("avatar"),
                        "authorId", key[0], "ciw", "ciw://note/photo/detail?id=" + Js.str(n, "id")));
            }
            if (items.isEmpty()) throw new Fail(Fail.NOT_FOUND, "数据不存在：" + id);
            JsonObject viewer = req.user();
            boolean collected = viewer != null && !Js.where(req.db.list("collection_collects"),
                    c -> Js.same(c, "uid", Js.str(viewer, "uid")) && Js.same(c, "collection_id", id)).isEmpty();
            String title = Js.str(author, "uname") + "的" + Js.str(industry, "name") + "合集";
            return Js.obj("collectionId", id, "authorId", key[0], "authorName", author.get("uname"), "industryId", key[1], "industryName", industry.get("name"),
                    "title", title, "frontCover", items.get(0).getAsJsonObject().get("coverImageUrl"), "noteNum", String.valueOf(items.size()),
                    "noteList", Js.arr(List.of(Js.obj("industryId", key[1], "industryName", industry.get("name"), "appNoteList", items))),
                    "collectFlag", collected ? 1 : 0, "userHomePageCiw", "ciw://content/homepage?userId=" + key[0], "updateTimeStr", "",
                    "shareInfoDTO", Js.obj("title", title, "content", "", "imgUrl", author.get("avatar"), "targetUrl", "ciw://note/collections/detail/new?collId=" + id));
        });
        // NoteCollectionDetailsVo: a collection's header and its notes, shown as the stage 种草过程
        r.put("content/center/api/noteCollections/details", req -> {
            String id = req.need("collId");
            List<JsonObject> notes = collectionNotes(req.db, id);
            JsonObject author = req.db.get("users", "uid", id.split("-")[0]);
            JsonObject industry = req.db.get("industries", "id", id.split("-")[1]);
            JsonArray stage = new JsonArray();
            for (JsonObject n : notes) {
                String link = (n.has("video") ? "ciw://note/video/detail?id=" : "ciw://note/photo/detail?id=") + Js.str(n, "id");
                stage.add(Js.obj("noteId", Js.num(n, "id"), "contentId", Js.str(n, "id"), "noteType", n.has("video") ? 1 : 2, "title", n.get("title"),
                        "content", n.get("content"), "abstractInfo", n.get("content"), "coverImageUrl", n.get("img"), "authorId", Js.str(author, "uid"),
                        "nickname", author.get("uname"), "avatar", author.get("avatar"), "ciw", link, "industryId", Js.str(industry, "id"), "secondIndustryName", industry.get("name"),
                        "noteContentDTO", Js.obj("imageList", Js.arr(List.of(n.get("img"))), "coverImageUrl", n.get("img"), "coverWidth", Images.SIZE, "coverHeight", Images.SIZE)));
            }
            String title = Js.str(author, "uname") + "的" + Js.str(industry, "name") + "合集";
            return Js.obj("frontCover", notes.get(0).get("img"), "title", title, "subtitle", notes.size() + "篇笔记", "authorId", Js.str(author, "uid"),
                    "authorName", author.get("uname"), "industryId", Js.str(industry, "id"), "industryName", industry.get("name"), "userRole", "", "recommendStageList", stage,
                    "shareInfoDTO", Js.obj("title", title, "content", "", "imgUrl", author.get("avatar"), "targetUrl", "ciw://note/collections/detail?collId=" + id));
        });
        // NoteCollectionRecommendVo: the other authors' collections of the same industry
        r.put("content/center/api/noteCollections/recommend", req -> {
            String id = req.need("collId");
            collectionNotes(req.db, id);
            String industryId = id.split("-")[1];
            JsonArray list = new JsonArray();
            for (String other : collectionIds(req.db)) {
                if (other.equals(id) || !other.endsWith("-" + industryId)) continue;
                List<JsonObject> notes = collectionNotes(req.db, other);
                JsonObject author = req.db.get("users", "uid", other.split("-")[0]);
                String industryName = HomeArea.industryName(req.db, industryId);
                list.add(Js.obj("collId", other, "author", author.get("uname"), "userId", Js.num(author, "uid"), "title", Js.str(author, "uname") + "的" + industryName + "合集",
                        "industryId", Long.parseLong(industryId), "sysIndustryId", Long.parseLong(industryId), "industryName", industryName,
                        "frontCover", notes.get(0).get("img"), "topImage", notes.get(0).get("img"), "noteCount", notes.size()));
            }
            return Js.obj("collRecommendVOList", list);
        });
        // the note collections (WeddingPreparationCollectionVo): every author's collection of an industry, paged; the viewer's collected ones
        r.put("note/collection/recommend/list", req -> collections(req, false));
        r.put("note/collection/collect/list", req -> collections(req, true));
        // collecting a collection (collectFlag 1) or taking it back (0); the answer is the new flag
        r.put("note/collection/collect", req -> {
            JsonObject u = req.needUser();
            String id = req.need("collectionId");
            boolean on = !"0".equals(req.str("collectFlag"));
            List<JsonObject> mine = Js.where(req.db.list("collection_collects"), c -> Js.same(c, "uid", Js.str(u, "uid")) && Js.same(c, "collection_id", id));
            if (on && mine.isEmpty()) req.db.list("collection_collects").add(Js.obj("uid", u.get("uid"), "collection_id", id));
            if (!on) mine.forEach(req.db.list("collection_collects")::remove);
            return on ? 1 : 0;
        });
        // NoteUserInfoVo: a user's name, avatar and the viewer's follow relation
        r.put("content/center/api/user/info", req -> {
            JsonObject u = req.db.get("users", "uid", req.need("userId"));
            return Js.obj("nickname", u.get("uname"), "userIcon", u.get("avatar"), "info", Js.str(u, "desc"), "relationStatus", relation(req, Js.str(u, "uid")), "list", new JsonArray());
        });
        // a topic's notes (CustomPageVo<NoteSimpleItemVo>), newest first, with the topic's title and share
        r.put("note/page_by_subject", req -> {
            JsonObject t = req.db.get("note_topics", "id", req.need("subjectId"));
            List<JsonObject> notes = new ArrayList<>();
            for (JsonElement id : t.getAsJsonArray("note_ids")) notes.add(req.db.get("notes", "id", id.getAsString()));
            notes.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
            JsonArray list = simpleNotes(req, notes);
            return Js.obj("title", t.get("title"), "list", list, "total", notes.size(), "hasNextPage", Js.hasMore(notes, req),
                    "shareInfoDTO", Js.obj("title", "#" + Js.str(t, "title"), "content", "", "imgUrl", "", "targetUrl", "ciw://note/topic/list?topicId=" + Js.str(t, "id")));
        });
        // note search (PageVo<NoteSimpleItemVo>): photo and video notes whose title or text holds the keyword, of the
        // category (cateId, an industry) when one is given, newest first
        r.put("note/page_search", req -> {
            String keyword = req.str("keyword") == null ? "" : req.str("keyword").trim();
            String cate = req.str("cateId");
            List<JsonObject> notes = new ArrayList<>();
            for (String name : new String[]{"notes", "video_notes"}) {
                notes.addAll(Js.where(req.db.list(name), n -> (Js.str(n, "title") + Js.str(n, "content")).contains(keyword)
                        && (cate == null || Js.same(n, "industry_id", cate))));
            }
            notes.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
            return Js.obj("list", simpleNotes(req, notes), "total", notes.size(), "isFirstPage", req.pageNum() == 1, "hasNextPage", Js.hasMore(notes, req));
        });
        // the stores of an account (MultiStoreListVo): the stores its notes are of; one store opens at once (type 1),
        // several are listed (type 2), those of the viewer's city first; none answers type 0 and the page closes
        r.put("content/common/api/userHomepage/getStoreList", req -> {
            String uid = Js.str(req.db.get("users", "uid", req.need("userId")), "uid");
            List<JsonObject> local = new ArrayList<>(), all = new ArrayList<>();
            for (JsonObject n : Js.where(req.db.list("notes"), n -> Js.same(n, "uid", uid))) {
                JsonObject st = req.db.find("stores", "id", Js.str(n, "store_id"));
                if (st == null || local.contains(st) || all.contains(st)) continue;
                (Js.same(st, "city_id", req.cityId()) ? local : all).add(st);
            }
            List<JsonObject> stores = new ArrayList<>(local);
            stores.addAll(all);
            JsonArray localOut = new JsonArray(), allOut = new JsonArray();
            for (JsonObject st : stores) {
                JsonObject city = req.db.find("cities", "citySiteId", Js.str(st, "city_id"));
                (local.contains(st) ? localOut : allOut).add(Js.obj("storeId", Js.str(st, "id"), "name", st.get("name"), "logo", st.get("logo"),
                        "address", st.get("address"), "cityString", city == null ? "" : Js.str(city, "cityName"), "scoreAvg", st.get("score"),
                        "latitude", 0, "longitude", 0));
            }
            return Js.obj("type", stores.isEmpty() ? 0 : stores.size() == 1 ? 1 : 2, "jumpStoreId", stores.isEmpty() ? null : Js.num(stores.get(0), "id"),
                    "localStoreList", localOut, "allStoreList", allOut, "anchorPoint", "");
        });
        // the wedding-diary collections page (ciw://weddingdiary/collections): its tab (2) with a recommended sub-tab (0) and one per industry
        r.put("content/center/api/app/hunshang/tab/list", req -> {
            JsonArray subs = new JsonArray();
            subs.add(Js.obj("tabId", 0, "name", "推荐"));
            for (JsonElement e : req.db.list("industries")) subs.add(Js.obj("tabId", Js.num(e.getAsJsonObject(), "id"), "name", e.getAsJsonObject().get("name")));
            return Js.obj("publishOn", 1, "tabList", Js.arr(List.of(Js.obj("tabId", 2, "name", "备婚合集", "subTabList", subs))));
        });
        // the hot collections (CollectionSimpleVo): one per industry of the city's notes
        r.put("search/content/app/hunshang/col/col/list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : req.db.list("industries")) {
                JsonObject i = e.getAsJsonObject();
                List<JsonObject> notes = Js.where(Js.arr(HomeArea.cityOf(req, "notes")), n -> Js.same(n, "industry_id", Js.str(i, "id")));
                if (notes.isEmpty()) continue;
                out.add(Js.obj("industryName", i.get("name"), "industryId", Js.str(i, "id"), "noteNum", notes.size(), "strategyId", "col-" + Js.str(i, "id"),
                        "subName", Js.str(i, "name") + "合集", "faceImg", notes.get(0).get("img"), "contentId", Js.str(notes.get(0), "id"), "contentTypeName", "笔记",
                        "forwardUrl", "ciw://note/photo/detail?id=" + Js.str(notes.get(0), "id")));
            }
            return out;
        });
        // a collection tab's notes (FeedReItemWrapPageVo<CollectionNoteItemVo>): the city's notes, of the tab's industry unless it is 0
        r.put("search/content/app/hunshang/col/feed/list", req -> {
            String tab = req.str("tabId");
            List<JsonObject> notes = Js.where(Js.arr(HomeArea.cityOf(req, "notes")), n -> tab == null || "0".equals(tab) || Js.same(n, "industry_id", tab));
            JsonArray list = new JsonArray();
            for (JsonObject n : Js.page(notes, req)) {
                String id = Js.str(n, "id");
                JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
                list.add(Js.obj("scrapbookId", id, "id", id, "contentId", id, "contentName", n.get("title"), "subDesc", n.get("title"), "content", n.get("content"), "desc", n.get("content"),
                        "secIndustryName", HomeArea.industryName(req.db, Js.str(n, "industry_id")), "secIndustryId", Js.str(n, "industry_id"),
                        "faceImg", n.get("img"), "faceImgWidth", Images.SIZE, "faceImgHeight", Images.SIZE, "contentTypeName", "笔记",
                        "industryName", HomeArea.industryName(req.db, Js.str(n, "industry_id")), "forwardUrl", "ciw://note/photo/detail?id=" + id,
                        "scrapbookForwardUrl", "ciw://note/photo/detail?id=" + id, "authorId", Js.str(n, "uid"),
                        "subName", author == null ? "" : Js.str(author, "uname"), "subAvatar", author == null ? "" : Js.str(author, "avatar"),
                        "likeNum", Js.num(n, "likeNum"), "likeFlag", HomeArea.liked(req.db, req.user(), id) ? 1 : 0,
                        "collectNum", Js.where(req.db.list("note_collects"), c -> Js.same(c, "note_id", id)).size(),
                        "imgList", Js.arr(List.of(n.get("img"))), "cardList", new JsonArray()));
            }
            return Js.obj("currentPage", req.pageNum(), "dataList", list, "hasNextPage", Js.hasMore(notes, req), "industryName", "",
                    "scrollId", String.valueOf(req.pageNum()), "total", notes.size());
        });
        // the user's note collections as capsules above the notes tab: one per industry of their notes (CollCapsuleVo)
        r.put("wedding/plan/coll/capsule", req -> {
            String uid = Js.str(owner(req), "uid");
            JsonArray out = new JsonArray();
            for (JsonElement e : req.db.list("industries")) {
                JsonObject i = e.getAsJsonObject();
                int n = Js.where(req.db.list("notes"), x -> Js.same(x, "uid", uid) && Js.same(x, "industry_id", Js.str(i, "id"))).size();
                if (n > 0) out.add(Js.obj("collId", uid + "-" + Js.str(i, "id"), "size", n, "title", Js.str(i, "name") + "合集", "icon", "", "industryId", Js.num(i, "id")));
            }
            return out;
        });
        r.put("content/common/api/userHomepage/getFanPageList", req -> follows(req, true));
        r.put("content/common/api/userHomepage/getFollowPageList", req -> follows(req, false));
        // guide articles (strategies): the article (StrategyContentVo), its counts, comments, replies, like and collect
        r.put("content/guidance/api/search/detail", req -> {
            JsonObject g = req.db.get("strategies", "id", req.need("guidanceId"));
            JsonObject author = req.db.find("users", "uid", Js.str(g, "uid"));
            return Js.obj("guidanceId", Js.str(g, "id"), "contentIdStr", Js.str(g, "id"), "accountId", Js.num(g, "uid"), "isStoreType", false,
                    "title", g.get("title"), "content", g.get("content"), "commentOnOff", 0, "relationStoreId", 0, "contentTop", Js.num(g, "contentTop"),
                    "userName", author == null ? "" : Js.str(author, "uname"), "userIcon", author == null ? "" : Js.str(author, "avatar"),
                    "shareInfo", Js.obj("title", g.get("title"), "content", "", "targetUrl", "ciw://strategy/detail?id=" + Js.str(g, "id"), "imgUrl", ""));
        });
        r.put("content/common/api/action/count/detail", req -> strategySummary(req, req.db.get("strategies", "id", req.need("subjectId"))));
        r.put("content/guidance/api/action/comment/page", req -> {
            List<JsonObject> all = strategyComments(req.db, Js.str(req.db.get("strategies", "id", req.need("guidanceId")), "id"), "");
            JsonArray list = new JsonArray();
            for (JsonObject c : Js.page(all, req)) list.add(strategyComment(req, c));
            return Js.obj("list", list, "total", all.size(), "isFirstPage", req.pageNum() == 1, "hasNextPage", Js.hasMore(all, req));
        });
        r.put("content/common/api/action/comment/sub/list", req -> {
            JsonObject parent = req.db.get("strategy_comments", "id", req.need("commentId", "parentId"));
            JsonArray list = new JsonArray();
            for (JsonObject c : strategyComments(req.db, Js.str(parent, "subject_id"), Js.str(parent, "id"))) list.add(strategyComment(req, c));
            return list;
        });
        r.put("content/common/api/action/comment/create", req -> {
            JsonObject u = req.needUser();
            JsonObject g = req.db.get("strategies", "id", req.need("subjectId"));
            String parent = req.str("parentId");
            JsonObject c = Js.obj("id", String.valueOf(req.db.nextId("strategy_comments", "id")), "subject_id", Js.str(g, "id"), "uid", u.get("uid"),
                    "parent_id", parent == null ? "" : parent, "content", req.need("commentDetail"), "created_at", System.currentTimeMillis());
            req.db.list("strategy_comments").add(c);
            return strategyComment(req, c);
        });
        // deleting one's own comment of an article takes its replies (and their likes) with it; answers how many went
        r.put("content/common/api/action/comment/delete", req -> {
            JsonObject u = req.needUser();
            JsonObject c = req.db.get("strategy_comments", "id", req.need("commentId"));
            if (!Js.same(c, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能删除自己的评论");
            List<JsonObject> gone = Js.where(req.db.list("strategy_comments"), o -> o == c || Js.same(o, "parent_id", Js.str(c, "id")));
            for (JsonObject o : gone) {
                req.db.list("strategy_comments").remove(o);
                Js.where(req.db.list("strategy_likes"), l -> Js.same(l, "subject_id", Js.str(o, "id"))).forEach(req.db.list("strategy_likes")::remove);
            }
            return gone.size();
        });
        r.put("content/common/api/action/like", req -> strategyMark(req, "strategy_likes", true));
        r.put("content/common/api/action/like/cancel", req -> strategyMark(req, "strategy_likes", false));
        r.put("content/common/api/action/collect", req -> strategyMark(req, "strategy_collects", true));
        r.put("content/common/api/action/collect/cancel", req -> strategyMark(req, "strategy_collects", false));
        r.put("content/common/api/userHomepage/cancelFollow", req -> {
            JsonObject u = req.needUser();
            String uid = req.need("userId");
            for (String table : FOLLOWS) {
                Js.where(req.db.list(table), f -> Js.same(f, "uid", Js.str(u, "uid")) && Js.same(f, "follow_uid", uid)).forEach(req.db.list(table)::remove);
            }
            return relation(req, uid);
        });
    }

    /** StrategySummaryVo: an article's counts and whether the viewer liked or collected it. */
    private static JsonObject strategySummary(Req req, JsonObject g) {
        String id = Js.str(g, "id");
        JsonObject viewer = req.user();
        return Js.obj("subjectId", id, "subjectType", 1, "viewNum", Js.num(g, "viewNum"),
                "likeNum", Js.where(req.db.list("strategy_likes"), l -> Js.same(l, "subject_id", id)).size(),
                "collectNum", Js.where(req.db.list("strategy_collects"), l -> Js.same(l, "subject_id", id)).size(),
                "commentNum", Js.where(req.db.list("strategy_comments"), c -> Js.same(c, "subject_id", id)).size(),
                "hasLike", viewer != null && !marks(req, "strategy_likes", viewer, id).isEmpty(),
                "hasCollect", viewer != null && !marks(req, "strategy_collects", viewer, id).isEmpty());
    }

    private static List<JsonObject> marks(Req req, String table, JsonObject viewer, String id) {
        return Js.where(req.db.list(table), l -> Js.same(l, "subject_id", id) && Js.same(l, "uid", Js.str(viewer, "uid")));
    }

    /** Likes or collects an article (or a comment of one, by its subjectId) once per user, or takes it back. */
    private static Object strategyMark(Req req, String table, boolean on) {
        JsonObject u = req.needUser();
        String id = req.need("subjectId");
        List<JsonObject> mine = marks(req, table, u, id);
        if (on && mine.isEmpty()) req.db.list(table).add(Js.obj("uid", u.get("uid"), "subject_id", id));
        if (!on) mine.forEach(req.db.list(table)::remove);
        return true;
    }

    /** An article's comments under a parent ("" for the top level), newest first. */
    private static List<JsonObject> strategyComments(Db db, String id, String parent) {
        List<JsonObject> out = new ArrayList<>(Js.where(db.list("strategy_comments"), c -> Js.same(c, "subject_id", id) && Js.same(c, "parent_id", parent)));
        out.sort((a, b) -> Long.compare(Js.num(b, "created_at"), Js.num(a, "created_at")));
        return out;
    }

    /** StrCommentVo of a stored article comment. */
    private static JsonObject strategyComment(Req req, JsonObject c) {
        JsonObject u = req.db.find("users", "uid", Js.str(c, "uid"));
        JsonObject g = req.db.find("strategies", "id", Js.str(c, "subject_id"));
        String id = Js.str(c, "id");
        JsonObject viewer = req.user();
        JsonObject o = Js.obj("commentId", id, "contentId", Js.str(c, "subject_id"), "userId", Js.str(c, "uid"),
                "userName", u == null ? "" : Js.str(u, "uname"), "userLogoUrl", u == null ? "" : Js.str(u, "avatar"),
                "commentDetail", c.get("content"), "createDate", Js.num(c, "created_at"),
                "likeNum", Js.where(req.db.list("strategy_likes"), l -> Js.same(l, "subject_id", id)).size(),
                "hasLike", viewer != null && !marks(req, "strategy_likes", viewer, id).isEmpty(),
                "isAuthor", g != null && Js.same(g, "uid", Js.str(c, "uid")), "subCommentNumRemain", 0);
        if (!Js.str(c, "parent_id").isEmpty()) o.addProperty("parentCommentId", Js.str(c, "parent_id"));
        return o;
    }

    /** The user whose page is asked for: userId or ownerUserId, else the viewer. */
    private static JsonObject owner(Req req) {
        String uid = req.str("userId", "ownerUserId");
        return uid == null || uid.isEmpty() ? req.needUser() : req.db.get("users", "uid", uid);
    }

    /** The follow rows naming this user as followed. */
    private static List<JsonObject> fans(Req req, String uid) {
        return follows(req, f -> Js.same(f, "follow_uid", uid));
    }

    /**
     * FollowPageVo&lt;HomePageFollowVo&gt;: a user's followers (fans) or the users they follow, the newest follow first,
     * paged by lastTime (the updatedAt of the last row shown), each with the viewer's relation to them.
     */
    private static Object follows(Req req, boolean fans) {
        JsonObject u = owner(req);
        String uid = Js.str(u, "uid");
        long before = req.num("lastTime", Long.MAX_VALUE);
        List<JsonObject> rows = follows(req, f -> Js.same(f, fans ? "follow_uid" : "uid", uid) && since(f) < before);
        rows.sort((a, b) -> Long.compare(since(b), since(a)));
        JsonArray list = new JsonArray();
        for (JsonObject f : rows.subList(0, Math.min(rows.size(), req.pageSize()))) {
            JsonObject o = req.db.get("users", "uid", Js.str(f, fans ? "uid" : "follow_uid"));
            String ouid = Js.str(o, "uid");
            long hot = 0;
            List<JsonObject> notes = Js.where(req.db.list("notes"), n -> Js.same(n, "uid", ouid));
            for (JsonObject n : notes) hot += Js.num(n, "likeNum");
            list.add(Js.obj("userId", ouid, "nickName", o.get("uname"), "userIcon", o.get("avatar"), "info", Js.str(o, "desc"),
                    "relationStatus", relation(req, ouid), "bindStoreStatus", 0, "updatedAt", since(f), "identityIcon", "",
                    "hotValue", hot, "publishContentValue", notes.size()));
        }
        return Js.obj("list", list, "total", rows.size(), "count", rows.size(), "hasNextPage", rows.size() > req.pageSize(), "homeType", relation(req, uid) == 0 ? 1 : 0);
    }

    /** NoteItemVo: a photo note with its author and the viewer's like and collect. */
    /** A page of notes as NoteSimpleItemVo (noteType 1 a video note, 2 a photo note). */
    private static JsonArray simpleNotes(Req req, List<JsonObject> notes) {
        JsonArray list = new JsonArray();
        for (JsonObject n : Js.page(notes, req)) {
            JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
            list.add(Js.obj("noteId", Js.num(n, "id"), "noteType", n.has("video") ? 1 : 2, "shopId", 0, "accountId", Js.num(n, "uid"), "officialFlag", 0,
                    "userName", author == null ? "" : Js.str(author, "uname"), "userIcon", author == null ? "" : Js.str(author, "avatar"),
                    "content", n.get("title"), "coverImageUrl", n.get("img"), "coverWidth", Images.SIZE, "coverHeight", Images.SIZE,
                    "viewNum", Js.num(n, "viewNum"), "updateAt", 0));
        }
        return list;
    }

    /** A note by id, photo note (notes) or video note (video_notes); an unknown id answers "not found". */
    static JsonObject note(Db db, String id) {
        JsonObject video = db.find("video_notes", "id", id);
        return video != null ? video : db.get("notes", "id", id);
    }

    private static JsonObject noteItem(Req req, JsonObject n) {
        JsonObject viewer = req.user();
        String id = Js.str(n, "id");
        JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
        long collects = Js.where(req.db.list("note_collects"), c -> Js.same(c, "note_id", id)).size();
        boolean collected = viewer != null && !Js.where(req.db.list("note_collects"),
                c -> Js.same(c, "note_id", id) && Js.same(c, "uid", Js.str(viewer, "uid"))).isEmpty();
        return Js.obj("noteId", Js.num(n, "id"), "contentIdStr", id, "noteType", n.has("video") ? 1 : 2, "videoUrl", Js.str(n, "video"), "accountId", Js.num(n, "uid"),
                "userName", author == null ? "" : Js.str(author, "uname"), "userIcon", author == null ? "" : Js.str(author, "avatar"),
                "coverImageUrl", n.get("img"), "coverWidth", Images.SIZE, "coverHeight", Images.SIZE, "imageList", Js.arr(List.of(n.get("img"))),
                "title", n.get("title"), "content", n.get("content"), "viewNum", Js.num(n, "viewNum"), "publishTimeStr", "",
                "likeNum", Js.num(n, "likeNum"), "likeFlag", HomeArea.liked(req.db, viewer, id) ? 1 : 0,
                "collectNum", collects, "collectFlag", collected ? 1 : 0, "commentNum", comments(req.db, id, "").size(),
                "createType", 0, "noteStatus", 2, "contentTop", Js.num(n, "contentTop"),
                "newCardList", Js.arr(Js.where(req.db.list("note_cards"), c -> Js.same(c, "noteId", id))), // the cards under the note (seed note_cards)
                // the share sheet of the detail's 更多 button, which also holds the author's own actions (修改, 删除, 置顶)
                "shareInfoDTO", Js.obj("title", n.get("title"), "content", n.get("content"), "imgUrl", n.get("img"),
                        "targetUrl", (n.has("video") ? "ciw://note/video/detail?id=" : "ciw://note/photo/detail?id=") + id));
    }

    /** A note's comments under a parent ("" for the top level), newest first. */
    private static List<JsonObject> comments(Db db, String noteId, String parent) {
        List<JsonObject> out = new ArrayList<>(Js.where(db.list("note_comments"), c -> Js.same(c, "note_id", noteId) && Js.same(c, "parent_id", parent)));
        out.sort((a, b) -> Long.compare(Js.num(b, "created_at"), Js.num(a, "created_at")));
        return out;
    }

    /** CommentItemVo of a stored comment. */
    private static JsonObject comment(Db db, JsonObject c) {
        JsonObject u = db.find("users", "uid", Js.str(c, "uid"));
        JsonObject n = db.find("notes", "id", Js.str(c, "note_id"));
        JsonObject o = Js.obj("commentId", Js.str(c, "id"), "noteId", Js.num(c, "note_id"), "userId", Js.str(c, "uid"),
                "userName", u == null ? "" : Js.str(u, "uname"), "userAvatar", u == null ? "" : Js.str(u, "avatar"),
                "content", c.get("content"), "createdAt", Js.num(c, "created_at"),
                "isAuthor", n != null && Js.same(n, "uid", Js.str(c, "uid")), "subCommentNumRemain", 0);
        // a top-level comment has no parentCommentId at all (the app reads an empty one as a reply)
        if (!Js.str(c, "parent_id").isEmpty()) o.addProperty("parentCommentId", Js.str(c, "parent_id"));
        return o;
    }

    /** PageVo&lt;CommentItemVo&gt;: a note's top-level comments, newest first, paged. */
    private static Object comments(Req req) {
        List<JsonObject> all = comments(req.db, req.need("noteId"), "");
        JsonArray list = new JsonArray();
        for (JsonObject c : Js.page(all, req)) list.add(comment(req.db, c));
        return Js.obj("list", list, "total", all.size(), "isFirstPage", req.pageNum() == 1, "hasNextPage", Js.hasMore(all, req));
    }

    static int relation(Req req, String uid) {
        JsonObject viewer = req.user();
        if (viewer != null && Js.same(viewer, "uid", uid)) return 0;
        if (!followed(req, viewer).contains(uid)) return 1;
        JsonObject other = req.db.find("users", "uid", uid);
        return followed(req, other).contains(Js.str(viewer, "uid")) ? 3 : 2;
    }

    /** The community home's tabs (find 1, follow 2, newest 3), as CommunityTabDataVo.CommunityTabVo. */
    private static JsonArray homeTabs(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.list("community_home_tabs")) out.add(Js.pick(e.getAsJsonObject(), "tabId", "tabName"));
        return out;
    }

    /** The follow tables: the community's and the one the publisher's seed names (its "since" is the follow's time). */
    private static final String[] FOLLOWS = {"community_follows", "publisher_follows"};

    /** The follow rows of both tables that pass the test, one per follower and followed. */
    private static List<JsonObject> follows(Req req, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        List<String> pairs = new ArrayList<>();
        for (String table : FOLLOWS) {
            for (JsonObject f : Js.where(req.db.list(table), test)) {
                if (pairs.contains(Js.str(f, "uid") + ">" + Js.str(f, "follow_uid"))) continue;
                pairs.add(Js.str(f, "uid") + ">" + Js.str(f, "follow_uid"));
                out.add(f);
            }
        }
        return out;
    }

    /** The collections ("<uid>-<industryId>") that the notes make, each with its industry's note count and first note, as RecommendCollectionVo. */
    private static Object collections(Req req, boolean collectedOnly) {
        JsonObject viewer = collectedOnly ? req.needUser() : req.user();
        List<JsonObject> all = new ArrayList<>();
        for (String id : collectionIds(req.db)) {
            boolean collected = viewer != null && !Js.where(req.db.list("collection_collects"),
                    c -> Js.same(c, "uid", Js.str(viewer, "uid")) && Js.same(c, "collection_id", id)).isEmpty();
            if (collectedOnly && !collected) continue;
            String[] key = id.split("-");
            JsonObject author = req.db.get("users", "uid", key[0]);
            JsonObject industry = req.db.get("industries", "id", key[1]);
            List<JsonObject> notes = Js.where(req.db.list("notes"), x -> Js.same(x, "uid", key[0]) && Js.same(x, "industry_id", key[1]));
            JsonObject first = notes.get(0);
            JsonObject plan = req.db.find("researches", "uid", key[0]);  // the author's wedding date, as their plan keeps it
            JsonObject c = Js.obj("collectionId", id, "collectFlag", collected ? 1 : 0, "authorName", author.get("uname"),
                    "title", Js.str(author, "uname") + "的" + Js.str(industry, "name") + "合集", "ciw", "ciw://note/collections/detail/new?collId=" + id,
                    "noteList", Js.arr(List.of(Js.obj("industryName", industry.get("name"), "noteNum", String.valueOf(notes.size()),
                            "showNoteDTO", Js.obj("coverImageUrl", first.get("img"), "collectionNoteDetailCiw", "ciw://note/photo/detail?id=" + Js.str(first, "id"))))));
            if (plan != null) c.add("weddingDateStr", plan.get("weddingDate"));
            for (JsonElement spent : MarriageArea.pages(req, author, false).getAsJsonArray("overviewList")) {  // what the author's account book, as others see it, spent on the industry
                if (!Js.same(spent.getAsJsonObject(), "industryId", key[1])) continue;
                c.addProperty("scrapbookTotalAmountStr", MarriageArea.yuan(Js.num(spent.getAsJsonObject(), "totalAmount")));
                c.addProperty("scrapbookTotalAmountUnit", "元");
            }
            all.add(c);
        }
        return Js.obj("list", Js.arr(Js.page(all, req)), "hasNextPage", Js.hasMore(all, req));
    }

    /** The collections that the notes make: one per author and industry, "<uid>-<industryId>", in the notes' order. */
    private static List<String> collectionIds(Db db) {
        List<String> ids = new ArrayList<>();
        for (JsonObject n : Js.where(db.list("notes"), x -> true)) if (!ids.contains(Js.str(n, "uid") + "-" + Js.str(n, "industry_id"))) ids.add(Js.str(n, "uid") + "-" + Js.str(n, "industry_id"));
        return ids;
    }

    /** A collection's notes; an unknown collection, or one whose notes are all gone, answers "not found". */
    private static List<JsonObject> collectionNotes(Db db, String id) {
        List<JsonObject> notes = collectionIds(db).contains(id) ? Js.where(db.list("notes"), n -> id.equals(Js.str(n, "uid") + "-" + Js.str(n, "industry_id"))) : List.of();
        if (notes.isEmpty()) throw new Fail(Fail.NOT_FOUND, "数据不存在：" + id);
        return notes;
    }

    /** ContentDataVo: reads (viewNum, and readers as viewCount), likes, comments and collects of the author's note, with the last week's. */
    private static Object contentData(Req req) {
        JsonObject u = req.needUser();
        JsonObject n = note(req.db, req.need("noteId"));
        if (!Js.same(n, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能查看自己笔记的数据");
        String id = Js.str(n, "id");
        long range = req.num("rangeType", 1), now = System.currentTimeMillis(), day = 24L * 3600 * 1000, week = now - 7 * day;
        long since = range == 2 ? week : range == 3 ? now - 14 * day : range == 4 ? now - 30 * day : 0;
        List<JsonObject> views = Js.where(req.db.list("note_views"), v -> Js.same(v, "note_id", id) && Js.num(v, "at") >= since);
        List<String> readers = new ArrayList<>();
        for (JsonObject v : views) if (Js.str(v, "uid") != null && !readers.contains(Js.str(v, "uid"))) readers.add(Js.str(v, "uid"));
        List<JsonObject> likes = Js.where(req.db.list("likes"), l -> Js.same(l, "id", id));
        List<JsonObject> comments = Js.where(req.db.list("note_comments"), c -> Js.same(c, "note_id", id));
        List<JsonObject> collects = Js.where(req.db.list("note_collects"), c -> Js.same(c, "note_id", id));
        // all-time counts are the note's own (a seed note's likes and reads have no rows); a range counts the rows since then
        long viewNum = since == 0 ? Js.num(n, "viewNum") : views.size(), likeNum = since == 0 ? Js.num(n, "likeNum") : since(likes, "at", since);
        long commentNum = since(comments, "created_at", since), collectNum = since(collects, "at", since);
        return Js.obj("contentId", id, "userId", Js.str(u, "uid"), "userName", u.get("uname"), "userRole", "", "showContentLevel", 0,
                "viewNum", viewNum, "viewCount", readers.size(), "likeNum", likeNum, "commentNum", commentNum, "collectNum", collectNum, "shareNum", 0,
                "thisWeekLikeNum", since(likes, "at", week), "thisWeekCommentNum", since(comments, "created_at", week),
                "thisWeekCollectNum", since(collects, "at", week), "thisWeekShareNum", 0, "visitStoreUvCount", 0,
                "interactiveValue", likeNum + commentNum + collectNum, "dataUpdateTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(now)));
    }

    /** How many of the rows were made at or after the time (rows without a time are older). */
    private static long since(List<JsonObject> rows, String key, long time) {
        return rows.stream().filter(o -> Js.num(o, key) >= time && (time == 0 || o.has(key))).count();
    }

    /** When a follow was made. */
    private static long since(JsonObject f) {
        return f.has("since") ? Js.num(f, "since") : Js.num(f, "updated_at");
    }

    /** The uids the viewer follows; none when logged out. */
    private static List<String> followed(Req req, JsonObject viewer) {
        List<String> out = new ArrayList<>();
        if (viewer == null) return out;
        for (JsonObject f : follows(req, f -> Js.same(f, "uid", Js.str(viewer, "uid")))) if (!out.contains(Js.str(f, "follow_uid"))) out.add(Js.str(f, "follow_uid"));
        return out;
    }

    /** CommunityFollowHeaderVo: the authors other than the viewer, with their note count and whether the viewer follows them, paged. */
    private static Object followRecommend(Req req) {
        JsonObject viewer = req.user();
        List<JsonObject> users = Js.where(req.db.list("users"), u -> viewer == null || !Js.same(u, "uid", Js.str(viewer, "uid")));
        JsonArray list = new JsonArray();
        for (JsonObject u : Js.page(users, req)) {
            String uid = Js.str(u, "uid");
            list.add(Js.obj("userId", uid, "userName", u.get("uname"), "userIcon", u.get("avatar"), "identityIcon", "", "userRole", "",
                    "contentSource", "", "userWeddingStatus", "", "noteCount", Js.where(req.db.list("notes"), n -> Js.same(n, "uid", uid)).size(),
                    "relationStatus", relation(req, uid)));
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
     * users the viewer follows, then those users' likes, collects and comments of notes and collected collections (seed
     * community_dynamics), tab 3 (newest) the newest first, else (find) the most liked first.
     */
    private static Object feed(Req req) {
        String tabId = req.str("tabId");
        JsonObject viewer = req.user();
        List<String> followed = followed(req, viewer);
        List<JsonObject> notes = new ArrayList<>(Js.where(Js.arr(HomeArea.cityOf(req, "notes")),
                n -> !"2".equals(tabId) || followed.contains(Js.str(n, "uid"))));
        if ("3".equals(tabId)) notes.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
        else notes.sort((a, b) -> Long.compare(Js.num(b, "likeNum"), Js.num(a, "likeNum")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notes) rows.add(dynamic(req, n, viewer, Js.str(n, "uid"), 1, "发布了笔记"));
        if ("2".equals(tabId)) {
            for (JsonObject d : Js.where(req.db.list("community_dynamics"), d -> followed.contains(Js.str(d, "uid")))) rows.add(followedDynamic(req, d, viewer));
        }
        JsonArray list = new JsonArray();
        int pos = (req.pageNum() - 1) * req.pageSize();
        for (JsonObject r : Js.page(rows, req)) {
            r.addProperty("position", pos++);
            list.add(r);
        }
        return Js.obj("dataList", list, "hasNextPage", Js.hasMore(rows, req), "scrollId", String.valueOf(req.pageNum()),
                "scrollTime", System.currentTimeMillis());
    }

    /** A CommunityDynamicVo of a note: the user's (uid) dynamic of this type (1 published, 2 liked, 3 collected, 4 commented). */
    private static JsonObject dynamic(Req req, JsonObject n, JsonObject viewer, String uid, int type, String desc) {
        String id = Js.str(n, "id");
        JsonObject user = req.db.find("users", "uid", uid);
        return Js.obj("contentId", Js.num(n, "id"), "contentIdStr", id, "contentType", 2, "commentNum", 0,
                "dataReadDTO", Js.obj("contentId", id), "dataReportDTO", Js.obj("contentId", id, "contentType", "2", "contentTypeName", "笔记"),
                "dynamicTitle", n.get("title"), "dynamicContent", n.get("content"), "dynamicForwardUrl", "ciw://note/photo/detail?id=" + id,
                "dynamicTag", HomeArea.industryName(req.db, Js.str(n, "industry_id")), "dynamicTagUrl", "ciw://mobile/get-home-channel?cate_id=" + Js.str(n, "industry_id"),
                "dynamicType", type, "dynamicTypeDescV2", desc, "faceImage", n.get("img"), "imageList", Js.arr(List.of(n.get("img"))),
                "likeFlag", HomeArea.liked(req.db, viewer, id) ? 1 : 0, "likeNum", Js.num(n, "likeNum"),
                "shareInfoDTO", Js.obj("title", n.get("title"), "content", n.get("content"), "imgUrl", n.get("img"), "shareType", 1,
                        "targetUrl", "ciw://note/photo/detail?id=" + id, "entityId", Js.num(n, "id")),
                "userId", uid, "userName", user == null ? "" : Js.str(user, "uname"),
                "userAvatar", user == null ? "" : Js.str(user, "avatar"), "userHomeUrl", "ciw://content/homepage?userId=" + uid,
                "userInfoSplice", user == null ? "" : Js.str(user, "ulevel_name"), "isAd", false);
    }

    /** A followed user's dynamic (seed community_dynamics): a note liked (2), collected (3) or commented on (4, comment_id), or a collection collected (5, coll_id). */
    private static JsonObject followedDynamic(Req req, JsonObject d, JsonObject viewer) {
        int type = (int) Js.num(d, "type");
        if (type == 5) {
            String coll = Js.str(d, "coll_id");
            List<JsonObject> notes = collectionNotes(req.db, coll);
            JsonObject owner = req.db.get("users", "uid", coll.split("-")[0]);
            String link = "ciw://note/collections/detail?collId=" + coll;
            JsonObject r = dynamic(req, notes.get(0), viewer, Js.str(d, "uid"), 5, "收藏了合集");
            r.addProperty("dynamicTitle", Js.str(owner, "uname") + "的" + HomeArea.industryName(req.db, coll.split("-")[1]) + "合集");
            r.addProperty("dynamicContent", notes.size() + "篇笔记");
            r.addProperty("dynamicForwardUrl", link);
            r.addProperty("dynamicTag", "合集");
            r.addProperty("dynamicTagUrl", link);
            return r;
        }
        JsonObject r = dynamic(req, note(req.db, Js.str(d, "note_id")), viewer, Js.str(d, "uid"), type, type == 2 ? "赞了笔记" : type == 3 ? "收藏了笔记" : "评论了笔记");
        if (type == 4) {
            JsonObject c = req.db.get("note_comments", "id", Js.str(d, "comment_id"));
            r.add("dynamicContent", c.get("content"));
            r.addProperty("generateObjectId", Js.num(c, "id"));
        }
        return r;
    }

    /** Registered links (CiwHelper): a guide article's page; a section's page (zone/home/get-forum); a column's articles (zone/section/get-list). */
    private static final String GONGLVE = "ciw://zone/gonglve/get-detail?community_id=";

    /** NewBBSVo: the forum header, banner (most read guide articles), navigation (sections), column and sections. */
    private static Object bbsHome(Req req) {
        JsonObject h = req.db.config().getAsJsonObject("bbs_home");
        JsonArray banner = new JsonArray(), nav = new JsonArray(), column = new JsonArray(), sections = new JsonArray();
        for (JsonObject t : Js.where(req.db.list("bbs_gonglves"), t -> Js.num(t, "view_num") >= 3000)) {
            banner.add(Js.obj("title", t.get("title"), "sub_title", "", "num", Js.str(t, "view_num"), "tag", new JsonArray(), "icon_type", 0,
                    "img_url", t.get("img"), "video_url", "", "link", GONGLVE + Js.str(t, "id")));
        }
        for (JsonElement e : req.db.list("bbs_sections")) {
            JsonObject s = e.getAsJsonObject();
            sections.add(Js.pick(s, "section_id", "name"));
            if (Js.num(s, "section_id") == 1) continue;
            nav.add(Js.obj("title", s.get("name"), "img_url", req.db.img("section-" + Js.str(s, "section_id")), "link", "ciw://zone/home/get-forum?forum_id=" + Js.str(s, "section_id")));
            column.add(Js.obj("title", s.get("name"), "desc", "看看大家怎么说", "img_url", req.db.img("column-" + Js.str(s, "section_id")), "link", "ciw://zone/section/get-list?section_id=" + Js.str(s, "section_id")));
        }
        JsonObject o = h.deepCopy();
        o.add("banner", banner);
        o.add("navlists", nav);
        o.add("scolumn", column);
        o.add("sections", sections);
        return o;
    }

    /** NewBBSListVo: the guide articles of a section (section 1, 推荐: all of them), paged. */
    private static Object bbsList(Req req) {
        long section = req.num("section_id", 1);
        req.db.get("bbs_sections", "section_id", section);
        List<JsonObject> hit = Js.where(req.db.list("bbs_gonglves"), t -> section == 1 || Js.num(t, "section_id") == section);
        JsonArray lists = new JsonArray();
        for (JsonObject t : Js.page(hit, req)) {
            JsonObject u = req.db.find("users", "uid", Js.str(t, "uid"));
            lists.add(Js.obj("itemViewType", 0, "title", t.get("title"), "img_url", t.get("img"), "img_width", Images.SIZE, "img_height", Images.SIZE,
                    "view_num", Js.str(t, "view_num"), "icon_type", 0, "community_url", GONGLVE + Js.str(t, "id"),
                    "user_info", Js.obj("uname", u == null ? "" : Js.str(u, "uname"), "user_img", u == null ? "" : Js.str(u, "avatar"))));
        }
        return Js.obj("has_next", Js.hasMore(hit, req), "lists", lists);
    }
}
