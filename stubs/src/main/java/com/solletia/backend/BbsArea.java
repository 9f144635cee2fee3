// Stand-in for the app's server: the forum (bbs/api): sections, topics and their comments, questions and answers, guide articles and columns (an article's share lottery), special subjects, posting and drafts, forum search, the forum user page, vest accounts and store dynamics.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BbsArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("zone/home/get-forums", req -> {   // List<SectionResult>
            JsonArray out = new JsonArray();
            for (JsonObject s : sections(req)) out.add(Js.obj("forum_id", Js.str(s, "section_id"), "forum_name", s.get("name"),
                    "img_url", req.db.img("section-" + Js.str(s, "section_id"))));
            return out;
        });
        r.put("zone/home/get-forum", BbsArea::forum);
        r.put("zone/home/get-forum-cates", req -> {   // List<ForumCateResult>: the sections a post may go to
            JsonArray out = new JsonArray();
            for (JsonObject s : sections(req)) out.add(Js.obj("forum_id", Js.str(s, "section_id"), "forum_name", s.get("name"), "cates", new JsonArray()));
            return out;
        });
        r.put("zone/home/get-btns", req -> {   // List<PostBtnResult>
            JsonObject u = req.user();
            String drafts = String.valueOf(u == null ? 0 : mine(req, "bbs_drafts", u).size());
            return Js.arr(List.of(Js.obj("title", "发帖子", "link", "ciw://zone/topic/create", "img_url", req.db.img("btn-topic"), "ban_status", "0", "draft_num", drafts),
                    Js.obj("title", "提问题", "link", "ciw://zone/ask/create", "img_url", req.db.img("btn-ask"), "ban_status", "0", "draft_num", drafts)));
        });
        r.put("message/notice/get-c-unread-num", req -> Js.obj("num", 0));

        r.put("zone/topic/get-topic", req -> details(req, topic(req, req.need("community_id")), "topic"));
        r.put("ask/get-ask", req -> details(req, topic(req, req.need("community_id")), "ask"));
        r.put("zone/reply/get-replys", req -> Js.obj("topic_replys", replies(req, topic(req, req.need("community_id", "comment_id")))));
        r.put("zone/reply/get-comments", BbsArea::replyDetail);
        r.put("ask/reply/get-comments", BbsArea::replyDetail);
        r.put("zone/reply/post-reply", BbsArea::reply);
        r.put("ask/reply/post-reply", BbsArea::reply);
        r.put("zoneapi/front/gonglve/reply/post-reply", BbsArea::reply);
        r.put("zoneapi/front/gonglve/reply/get-reply-list", req -> Js.obj("topic_replys", replies(req, req.db.get("bbs_gonglves", "id", req.need("community_id")))));
        r.put("zoneapi/front/gonglve/reply/get-reply", BbsArea::replyDetail);
        r.put("zoneapi/front/gonglve/reply/post-sub-reply", BbsArea::comment);
        r.put("zoneapi/front/gonglve/reply/delete-reply", BbsArea::deleteReply);
        r.put("zone/reply/post-comment", BbsArea::comment);
        r.put("ask/reply/post-comment", BbsArea::comment);
        r.put("zone/reply/delete-reply", BbsArea::deleteReply);
        r.put("ask/reply/delete-reply", BbsArea::deleteReply);
        for (String p : new String[]{"zone/topic/post-collect", "zone/topic/post-support", "zone/reply/post-collect", "zone/reply/post-support",
                "ask/reply/post-collect", "ask/reply/post-support"}) {
            r.put(p, req -> mark(req, p));
        }

        r.put("ask/new-ask-list", req -> {   // AskHomeVo
            String forum = req.str("forum_id");
            List<JsonObject> asks = Js.where(req.db.list("bbs_asks"), a -> forum == null || forum.isEmpty() || "0".equals(forum) || Js.same(a, "section_id", forum));
            JsonArray forums = new JsonArray();
            for (JsonObject s : sections(req)) forums.add(Js.obj("forum_id", Js.str(s, "section_id"), "forum_name", s.get("name"), "is_choice", Js.same(s, "section_id", forum) ? "1" : "0"));
            return Js.obj("banner", Js.obj("title", "问大家", "sub_title", "备婚问题，大家帮你答", "img_url", req.db.img("ask-banner"), "link", "ciw://zone/ask/create", "is_ask", 1),
                    "nav", Js.arr(List.of(Js.obj("nav_title", "最新", "nav_type", "new", "is_choice", "1"))), "forums", forums,
                    "topic_lists", items(req, asks), "black", Js.obj("is_black", "0"));
        });
        r.put("ask/get-agree-lists", req -> Js.obj("banner", Js.obj("title", "精选问答", "img_url", req.db.img("ask-choice")),   // AskChoicenessVo
                "topic_lists", items(req, Js.where(req.db.list("bbs_asks"), a -> !replyList(req, Js.str(a, "id")).isEmpty())), "black", Js.obj("is_black", "0")));
        r.put("ask/topic/post-topic", req -> post(req, "bbs_asks"));
        r.put("ask/topic/put-topic", req -> post(req, "bbs_asks"));
        r.put("zone/topic/post-topic", req -> post(req, "bbs_threads"));
        r.put("zone/topic/put-topic", req -> post(req, "bbs_threads"));
        r.put("zone/topic/get-modify-topic", req -> {   // InfoItemResult of a draft or an own post
            String id = req.need("community_id");
            JsonObject p = req.db.find("bbs_drafts", "id", id);
            if (p == null) p = topic(req, id);
            JsonObject s = req.db.find("bbs_sections", "section_id", Js.num(p, "section_id"));
            return Js.obj("community_id", id, "community_title", p.get("title"), "content", editBeans(p), "forum_id", Js.str(p, "section_id"),
                    "forum_name", s == null ? "" : Js.str(s, "name"), "is_draft", req.db.find("bbs_drafts", "id", id) != null ? "1" : "0", "forum_cates", new JsonArray());
        });
        r.put("zone/draft/get-drafts", req -> drafts(req));
        r.put("zone/draft/delete-draft", req -> {
            JsonObject d = req.db.get("bbs_drafts", "id", req.need("community_id"));
            if (!Js.same(d, "uid", Js.str(req.needUser(), "uid"))) throw new Fail(Fail.NOT_FOUND, "草稿不存在");
            req.db.list("bbs_drafts").remove(d);
            return drafts(req);
        });
        r.put("zone/topic/get-recommend-stores", req -> {   // StoreWordResult
            JsonArray out = new JsonArray();
            for (JsonObject s : HomeArea.cityOf(req, "stores")) out.add(Js.obj("store_id", s.get("id"), "store_name", s.get("name"), "logo", s.get("logo")));
            return Js.obj("stores", out);
        });
        r.put("store/search/get-by-name", req -> {   // List<Store>
            String kw = req.need("keywords", "keyword");
            JsonArray out = new JsonArray();
            for (JsonObject s : Js.page(Js.where(req.db.list("stores"), s -> Js.str(s, "name").contains(kw)), req)) {
                out.add(Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "address", s.get("address")));
            }
            return out;
        });
        r.put("zone/home/get-search-hot", req -> {   // KeyWordResult
            JsonArray out = new JsonArray();
            for (JsonElement w : req.db.list("bbs_hot_words")) out.add(Js.obj("title", w.getAsJsonObject().get("word"), "link", ""));
            return Js.obj("hot_words", out);
        });
        r.put("zone/home/get-search", req -> {   // SearchResult: the posts (type 1), questions (2) or store experiences (4: posts naming a store) whose title holds the keyword
            String kw = req.need("keyword");
            boolean asks = "2".equals(req.str("type")), stores = "4".equals(req.str("type"));
            List<JsonObject> hit = Js.where(req.db.list(asks ? "bbs_asks" : "bbs_threads"), p -> (!stores || p.has("store_id")) && Js.str(p, "title").contains(kw));
            return Js.obj("topic_lists", items(req, hit));
        });

        r.put("zone/gonglve/get-list", req -> {   // StrategListBean
            String forum = req.str("forum_id");
            List<JsonObject> hit = Js.where(req.db.list("bbs_gonglves"), g -> forum == null || forum.isEmpty() || Js.same(g, "section_id", forum));
            JsonArray lists = new JsonArray(), forums = new JsonArray();
            for (JsonObject g : Js.page(hit, req)) lists.add(Js.obj("community_id", Js.str(g, "id"), "show_type", g.has("show_type") ? Js.str(g, "show_type") : "1", "title", g.get("title"),
                    "create_time", "2026-05-20", "view_num", Js.str(g, "view_num"), "img_url", g.get("img"), "community_url", "ciw://zone/gonglve/get-detail?community_id=" + Js.str(g, "id")));
            for (JsonObject s : sections(req)) forums.add(Js.obj("forum_id", Js.str(s, "section_id"), "forum_name", s.get("name")));
            JsonObject current = req.db.find("bbs_sections", "section_id", forum == null ? 0 : req.num("forum_id", 0));
            return Js.obj("forum_info", Js.obj("forum_id", forum, "forum_name", current == null ? "备婚攻略" : Js.str(current, "name")),
                    "forums", forums, "data", Js.obj("total", hit.size(), "lists", lists));
        });
        r.put("zone/gonglve/get-detail", req -> {   // StrategyDetailResult
            JsonObject g = req.db.find("bbs_gonglves", "id", req.need("community_id"));
            if (g == null) throw new Fail(1001, "攻略已下架");   // StrategyDetailsPresenter: 1001, no data
            JsonObject u = req.db.find("users", "uid", Js.str(g, "uid"));
            JsonObject info = Js.obj("community_id", Js.str(g, "id"), "forum_id", Js.str(g, "section_id"), "title", g.get("title"),
                    "content", "<p>" + Js.str(g, "content") + "</p>", "desc", g.get("content"), "create_time", 1779235200L, "img_url", g.get("img"),
                    "reply_num", replyList(req, Js.str(g, "id")).size(), "user_id", Js.str(g, "uid"), "user_name", u == null ? "" : Js.str(u, "uname"),
                    "user_face_id", u == null ? "" : Js.str(u, "avatar"), "show_time", "2026-05-20");
            return Js.obj("zone_topic", Js.obj("info", info, "operation", operation(req, g), "share", share(g)), "topic_replys", replies(req, g));
        });
        r.put("zone/gonglve/share-gonglve", req -> {   // ShareResult: a share of the article, kept for the signed-in user; is_alert 1 when the article runs a share lottery
            JsonObject g = req.db.get("bbs_gonglves", "id", req.need("community_id"));
            JsonObject u = req.user();
            String id = String.valueOf(req.db.nextId("bbs_shares", "share_id"));
            // without a user it is kept for the one who signs in to draw (the award dialog asks to sign in first)
            req.db.list("bbs_shares").add(Js.obj("share_id", id, "community_id", Js.str(g, "id"), "uid", u == null ? "" : Js.str(u, "uid")));
            return Js.obj("share_id", id, "is_alert", g.has("lottery") ? "1" : "0");
        });
        r.put("zone/gonglve/lottery-draw", BbsArea::draw);
        r.put("zone/gonglve/get-relate", req -> {   // StrategyRelatDataResult
            String id = req.need("community_id");
            JsonArray rel = new JsonArray();
            for (JsonObject g : Js.where(req.db.list("bbs_gonglves"), g -> !Js.same(g, "id", id))) rel.add(Js.obj("gonglve_id", Js.str(g, "id"), "title", g.get("title"), "img_url", g.get("img")));
            return Js.obj("relate_product", new JsonArray(), "relate_gonglve", rel);
        });
        r.put("zone/section/get-list", req -> {   // ProgramaResult: a column's articles
            String section = req.need("section_id");
            List<JsonObject> hit = Js.where(req.db.list("bbs_gonglves"), g -> Js.same(g, "section_id", section));
            JsonArray lists = new JsonArray();
            for (JsonObject g : Js.page(hit, req)) lists.add(Js.obj("community_id", Js.str(g, "id"), "title", g.get("title"), "view_num", Js.str(g, "view_num"),
                    "img_url", g.get("img"), "community_url", "ciw://zone/gonglve/get-detail?community_id=" + Js.str(g, "id"), "data_type_name", "攻略"));
            return Js.obj("total", String.valueOf(hit.size()), "lists", lists);
        });
        r.put("column/get-detail", req -> {   // ColumnDetailsVo: a topic column and its tabs (one per section)
            JsonObject s = req.db.get("bbs_sections", "section_id", req.num("column_id", 0));
            JsonArray tabs = new JsonArray();
            tabs.add(Js.obj("tab_id", Js.str(s, "section_id"), "column_id", Js.str(s, "section_id"), "content_type", "1", "show_title", "攻略", "is_select", 1));
            // the other content types, each its own tab (tab id: the column's, a dash, the type): 2 reviews, 3 questions, 4 subjects, 5 the columns
            String[] titles = {"晒单", "问答", "活动", "专栏"};
            for (int t = 2; t <= 5; t++) tabs.add(Js.obj("tab_id", Js.str(s, "section_id") + "-" + t, "column_id", Js.str(s, "section_id"), "content_type", String.valueOf(t),
                    "show_title", titles[t - 2], "is_select", 0));
            return Js.obj("column_info", Js.obj("column_id", Js.str(s, "section_id"), "title", s.get("name"), "cover_img", req.db.img("column-" + Js.str(s, "section_id")),
                    "desc", "看看大家怎么说", "view_count", "0", "show_status", "1"), "tab_list", tabs);
        });
        r.put("column/get-content-list", req -> {   // ColumnContentListVo
            if (req.str("column_id") == null && req.str("tab_id") != null) return liveReplays(req);
            String column = req.need("column_id");
            String tab = req.str("tab_id");
            if (tab != null && tab.startsWith(column + "-")) return columnTab(req, column, tab.substring(column.length() + 1));
            List<JsonObject> hit = Js.where(req.db.list("bbs_gonglves"), g -> Js.same(g, "section_id", column));
            JsonArray list = new JsonArray();
            for (JsonObject g : Js.page(hit, req)) list.add(Js.obj("content_id", Js.str(g, "id"), "title", g.get("title"), "cover_img", g.get("img"),
                    "app_link", "ciw://zone/gonglve/get-detail?community_id=" + Js.str(g, "id"), "view_num", Js.str(g, "view_num"), "data_type_name", "攻略",
                    "show_type", "1", "reply_num", String.valueOf(replyList(req, Js.str(g, "id")).size()), "desc", g.get("content")));
            return Js.obj("tab_id", req.str("tab_id"), "content_type", "1", "content_total", hit.size(), "has_next_page", Js.hasMore(hit, req) ? 1 : 0, "content_list", list);
        });

        r.put("zone/subject/get-subjects", req -> {   // SubjectListVo
            JsonArray lists = new JsonArray();
            for (JsonObject s : Js.page(Js.where(req.db.list("bbs_subjects"), x -> true), req)) lists.add(subjectItem(req, s));
            return Js.obj("lists", lists);
        });
        r.put("zone/subject/get-subject", req -> details(req, req.db.get("bbs_subjects", "id", req.need("community_id")), "subject"));
        r.put("zone/subject/get-replys", req -> replies(req, req.db.get("bbs_subjects", "id", req.need("community_id"))));
        r.put("zone/subject/post-vote", req -> {   // VoteVo; a subject's vote_id is the subject's id
            JsonObject s = req.db.get("bbs_subjects", "id", req.need("vote_id"));
            JsonObject u = req.needUser();
            String items = req.need("item_ids");
            JsonObject votes = s.has("votes") ? s.getAsJsonObject("votes") : new JsonObject();
            for (String item : items.replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (vote(s).stream().noneMatch(v -> Js.same(v, "item_id", item))) throw new Fail(Fail.ARGS_ERROR, "选项不存在：" + item);
                votes.addProperty(Js.str(u, "uid"), item);
            }
            s.add("votes", votes);
            return voteVo(req, s);
        });
        Handler recommends = req -> {   // SpecialTopicListVo
            JsonArray lists = new JsonArray();
            List<JsonObject> all = Js.where(req.db.list("bbs_subjects"), x -> true);
            for (JsonObject s : Js.page(all, req)) lists.add(Js.obj("title", s.get("title"), "sub_title", s.get("desc"), "time", "2026-05-20",
                    "link", "ciw://zone/subject/get-subject?community_id=" + Js.str(s, "id"), "img_url", s.get("img")));
            return Js.obj("total", all.size(), "lists", lists);
        };
        r.put("zone/home/get-zt-recommends", recommends);
        r.put("zone/ask/get-zt-recommends", recommends);

        r.put("zoneapi/front/search/get-hot-words", req -> {   // BBSSearchKeyWordsResult
            JsonArray words = new JsonArray();
            for (JsonElement w : req.db.list("bbs_hot_words")) words.add(Js.obj("word", w.getAsJsonObject().get("word"), "app_link", "", "wap_link", ""));
            return Js.obj("allow_change", 0, "words", words);
        });
        r.put("zoneapi/front/search/get-hot-recommend", req -> {   // BBSSearchRecommendResult: the most read guide articles
            JsonArray list = new JsonArray();
            for (JsonObject g : Js.where(req.db.list("bbs_gonglves"), g -> true)) list.add(Js.obj("item_title", g.get("title"), "item_img", g.get("img"),
                    "img_width", Images.SIZE, "img_height", Images.SIZE, "app_link", "ciw://zone/gonglve/get-detail?community_id=" + Js.str(g, "id")));
            return Js.obj("list", list);
        });
        r.put("zoneapi/front/gonglve/get-recommend-list", req -> {   // RecommendesVo: the guide articles the 404 page suggests
            JsonArray list = new JsonArray();
            for (JsonObject g : Js.where(req.db.list("bbs_gonglves"), g -> true)) list.add(Js.obj("title", g.get("title"), "img_url", g.get("img"),
                    "img_width", Images.SIZE, "img_height", Images.SIZE, "community_url", "ciw://zone/gonglve/get-detail?community_id=" + Js.str(g, "id")));
            return Js.obj("gonglve_list", list, "gonglve_more_url", "ciw://zone/gonglve/get-list");
        });
        r.put("zoneapi/front/search/get-gonglve", req -> search(req, "bbs_gonglves", "gonglve"));
        r.put("zoneapi/front/search/get-ask", req -> search(req, "bbs_asks", "ask"));
        r.put("zoneapi/front/search/get-baike", req -> search(req, "bbs_threads", "baike"));

        r.put("zone/ucenter/get-ucenter", req -> {   // BbsMineInfoData: a user's forum page (own page without from_uid), one tab of it
            String uid = req.str("from_uid", "user_id");
            JsonObject u = uid == null || uid.isEmpty() ? req.needUser() : req.db.get("users", "uid", uid);
            // type 1: the user's topics, 2: the user's questions
            List<JsonObject> posts = Js.where(req.db.list(req.num("type", 1) == 2 ? "bbs_asks" : "bbs_threads"), t -> Js.same(t, "uid", Js.str(u, "uid")));
            JsonObject info = userInfo(u);
            JsonObject me = req.user();
            info.addProperty("is_show_draft", me != null && Js.same(me, "uid", Js.str(u, "uid")) ? 1 : 0);
            return Js.obj("user_info", info, "topic_lists", items(req, posts));
        });
        r.put("zone/ucenter/get-relate-users", req -> {   // VestListVo: the account group of the signed-in user, main account first
            JsonObject u = req.needUser();
            JsonArray lists = new JsonArray();
            String main = mainOf(req, Js.str(u, "uid"));
            List<String> group = new ArrayList<>(List.of(main));
            for (JsonObject v : Js.where(req.db.list("bbs_vests"), v -> Js.same(v, "main_uid", main))) group.add(Js.str(v, "uid"));
            for (String uid : group) {
                JsonObject info = userInfo(req.db.get("users", "uid", uid));
                info.addProperty("identity", uid.equals(main) ? 1 : 0);
                info.addProperty("type", uid.equals(Js.str(u, "uid")) ? "1" : "0");   // 1: the account in use
                info.addProperty("type_name", uid.equals(main) ? "主账号" : "马甲");
                lists.add(info);
            }
            return Js.obj("lists", lists);
        });
        r.put("zone/ucenter/post-change-user", req -> {   // ChangeUserResult: signs in as another account of the group
            JsonObject u = req.needUser();
            String to = req.need("user_id");
            String main = mainOf(req, Js.str(u, "uid"));
            if (!to.equals(main) && Js.where(req.db.list("bbs_vests"), v -> Js.same(v, "main_uid", main) && Js.same(v, "uid", to)).isEmpty()) {
                throw new Fail(Fail.ARGS_ERROR, "不能切换到该账号");
            }
            JsonObject vest = req.db.get("users", "uid", to);
            JsonObject user = Js.pick(vest, "uid", "uname", "phone", "avatar", "city_id", "ulevel", "ulevel_name");
            user.addProperty("access_token", req.db.login(vest));
            return Js.obj("user", user);
        });
        r.put("mall/dongtai/get-dongtai-list", req -> {   // DynamicListResult: a store's dynamics
            String store = req.need("store_id");
            JsonObject s = req.db.get("stores", "id", store);
            List<JsonObject> hit = Js.where(req.db.list("bbs_dynamics"), d -> Js.same(d, "store_id", store));
            JsonArray list = new JsonArray();
            for (JsonObject d : Js.page(hit, req)) list.add(Js.obj("community_id", Js.str(d, "id"), "type", "1", "type_name", "图文", "create_time", 1779235200L,
                    "desc", d.get("desc"), "support_num", Js.num(d, "support_num"), "reply_num", replyList(req, Js.str(d, "id")).size(), "support_status", 0,
                    "imgs", Js.arr(List.of(Js.obj("show_style", "1", "img_url", d.get("img")))), "img_url", d.get("img"), "img_count", 1,
                    "app_link", "ciw://mall/dongtai/get-tuwen-detail?community_id=" + Js.str(d, "id")));
            return Js.obj("naviga", Js.obj("title", Js.str(s, "name") + "的动态"), "total", hit.size(), "content_list", list);
        });
        r.put("mall/dongtai/get-tuwen-detail", req -> {   // TuWenDetailsResult
            JsonObject d = req.db.get("bbs_dynamics", "id", req.need("community_id"));
            JsonObject s = req.db.get("stores", "id", Js.str(d, "store_id"));
            return Js.obj("tuwen_info", Js.obj("community_id", Js.str(d, "id"), "community_title", d.get("desc"), "create_time", 1779235200L,
                    "img_list", Js.arr(List.of(Js.obj("img_link", d.get("img"), "img_desc", d.get("desc"), "width", Images.SIZE, "height", Images.SIZE)))),
                    "store_info", Js.obj("store_id", s.get("id"), "store_name", s.get("name"), "store_logo", s.get("logo")), "operation", operation(req, d));
        });
    }

    /** ColumnContentListVo of a column's other tabs: 2 the reviews (晒单), 3 the column's answered questions with their newest answer, 4 the subjects, 5 the columns. */
    private static JsonObject columnTab(Req req, String column, String type) {
        List<JsonObject> hit = "2".equals(type) ? Js.where(req.db.list("comment_remarks"), c -> true)
                : "3".equals(type) ? Js.where(req.db.list("bbs_asks"), a -> Js.same(a, "section_id", column) && !replyList(req, Js.str(a, "id")).isEmpty())
                : "4".equals(type) ? Js.where(req.db.list("bbs_subjects"), x -> true) : sections(req);
        JsonObject me = req.user();
        JsonArray list = new JsonArray();
        for (JsonObject x : Js.page(hit, req)) {
            if ("2".equals(type)) {
                JsonObject u = req.db.find("users", "uid", Js.str(x, "uid"));
                JsonObject store = req.db.find("stores", "id", Js.str(x, "store_id"));
                JsonArray imgs = x.has("imgs") ? x.getAsJsonArray("imgs") : new JsonArray();
                boolean liked = me != null && x.has("favour_uids") && x.getAsJsonArray("favour_uids").contains(new JsonPrimitive(Js.str(me, "uid")));
                list.add(Js.obj("content_id", Js.str(x, "remark_id"), "title", x.get("content"), "cover_img", imgs.size() > 0 ? imgs.get(0) : store.get("logo"),
                        "img_num", String.valueOf(imgs.size()), "star_name", Js.str(store, "name"), "app_link", "ciw://mall/dp/get-detail?remark_id=" + Js.str(x, "remark_id"),
                        "user_info", Js.obj("uid", Js.str(x, "uid"), "uname", u == null ? "" : Js.str(u, "uname"), "ulevel", "new", "img_url", u == null ? "" : Js.str(u, "avatar")),
                        "operation", Js.obj("support_num", String.valueOf(Js.num(x, "favour_times")), "support_status", liked ? "1" : "0")));
            } else if ("3".equals(type)) {
                List<JsonObject> answers = replyList(req, Js.str(x, "id"));
                JsonObject a = answers.get(0);
                JsonObject u = req.db.find("users", "uid", Js.str(a, "uid"));
                list.add(Js.obj("content_id", Js.str(x, "id"), "title", x.get("title"), "desc", a.get("content"), "reply_num", String.valueOf(answers.size()),
                        "show_type", "1".equals(Js.str(x, "show_type")) ? "1" : "0", "cover_img", x.get("img"), "app_link", "ciw://zone/ask/get-ask?community_id=" + Js.str(x, "id"),
                        "user_info", Js.obj("uid", Js.str(a, "uid"), "uname", u == null ? "" : Js.str(u, "uname"), "ulevel", "new", "img_url", u == null ? "" : Js.str(u, "avatar"))));
            } else if ("4".equals(type)) {
                list.add(Js.obj("content_id", Js.str(x, "id"), "title", x.get("title"), "cover_img", x.get("img"), "data_type_name", "话题",
                        "view_num", Js.str(x, "view_num"), "app_link", "ciw://zone/subject/get-subject?community_id=" + Js.str(x, "id")));
            } else {
                String id = Js.str(x, "section_id");
                list.add(Js.obj("content_id", id, "title", x.get("name"), "cover_img", req.db.img("column-" + id), "data_type_name", "专栏",
                        "view_num", String.valueOf(Js.where(req.db.list("bbs_gonglves"), g -> Js.same(g, "section_id", id)).stream().mapToLong(g -> Js.num(g, "view_num")).sum()),
                        "app_link", "ciw://zone/section/get-list?section_id=" + id));
            }
        }
        return Js.obj("tab_id", req.str("tab_id"), "content_type", type, "content_total", hit.size(), "has_next_page", Js.hasMore(hit, req) ? 1 : 0, "content_list", list);
    }

    /** The main account of a user's account group (the user itself when it is no vest). */
    private static String mainOf(Req req, String uid) {
        JsonObject v = req.db.find("bbs_vests", "uid", uid);
        return v == null ? uid : Js.str(v, "main_uid");
    }

    private static List<JsonObject> sections(Req req) {
        return Js.where(req.db.list("bbs_sections"), s -> Js.num(s, "section_id") != 1);
    }

    /** A topic or a question by id. */
    private static JsonObject topic(Req req, String id) {
        JsonObject t = req.db.find("bbs_threads", "id", id);
        return t != null ? t : req.db.get("bbs_asks", "id", id);
    }

    private static boolean isAsk(Req req, JsonObject p) {
        return req.db.list("bbs_asks").contains(p);
    }

    /** The body of a post as HTML: its text blocks as paragraphs, its images as images. */
    private static String html(JsonObject p) {
        if (!p.has("content")) return "<p>" + Js.str(p, "title") + "</p>";
        StringBuilder out = new StringBuilder();
        for (JsonElement e : editBeans(p)) {
            JsonObject b = e.getAsJsonObject();
            out.append(Js.num(b, "type") == 2 ? "<p><img src=\"" + Js.str(b, "content") + "\"/></p>" : "<p>" + Js.str(b, "content") + "</p>");
        }
        return out.toString();
    }

    /** The post's content as the editor's blocks (EditBean: type 1 text, 2 image). */
    private static JsonArray editBeans(JsonObject p) {
        JsonElement c = p.get("content");
        if (c == null) return Js.arr(List.of(Js.obj("type", 1, "content", Js.str(p, "title"))));
        if (c.isJsonArray()) return c.getAsJsonArray();
        return Js.arr(List.of(Js.obj("type", 1, "content", c.getAsString())));
    }

    private static JsonObject userInfo(JsonObject u) {
        return u == null ? new JsonObject() : Js.obj("uid", Js.str(u, "uid"), "uname", u.get("uname"), "img_url", u.get("avatar"), "ulevel", "new",
                "wedding_date", u.get("wedding_date"), "type", "1", "type_name", "新人");
    }

    /**
     * BbsItemResult of topics and questions (type 1 topic, 2 question; community_url left empty, so a tap opens the matching page).
     * show_type is the post's own (seed; 0 no picture, 1 small, 2 big, 3 three pictures), with its pictures (seed imgs, else img).
     */
    private static JsonObject items(Req req, List<JsonObject> posts) {
        JsonArray lists = new JsonArray();
        for (JsonObject p : Js.page(posts, req)) {
            boolean ask = isAsk(req, p);
            JsonObject u = req.db.find("users", "uid", Js.str(p, "uid"));
            JsonObject s = req.db.find("bbs_sections", "section_id", Js.num(p, "section_id"));
            String show = p.has("show_type") ? Js.str(p, "show_type") : "0";
            JsonArray faces = p.has("imgs") ? p.getAsJsonArray("imgs") : "0".equals(show) ? new JsonArray() : Js.arr(List.of(p.get("img")));
            lists.add(Js.obj("user_info", Js.obj("uname", u == null ? "" : Js.str(u, "uname"), "img_url", u == null ? "" : Js.str(u, "avatar"), "uid", Js.str(p, "uid"), "ulevel", "new"),
                    "community_id", Js.str(p, "id"), "title", p.get("title"), "desc", html(p).replaceAll("<[^>]*>", ""), "type", ask ? "2" : "1",
                    "show_type", show, "type_setting", "0", "reply_num", String.valueOf(replyList(req, Js.str(p, "id")).size()), "create_time", "2026-05-20",
                    "community_url", "", "forum_name", s == null ? "" : Js.str(s, "name"), "face_imgs", faces, "img_num", String.valueOf(faces.size())));
        }
        return Js.obj("total", String.valueOf(posts.size()), "lists", lists);
    }

    /** SectionDetailResult: a section, its sort tabs and its topics and questions, paged. */
    private static Object forum(Req req) {
        JsonObject s = req.db.get("bbs_sections", "section_id", req.num("forum_id", 0));
        String id = Js.str(s, "section_id");
        List<JsonObject> posts = new ArrayList<>(Js.where(req.db.list("bbs_threads"), t -> Js.same(t, "section_id", id)));
        posts.addAll(Js.where(req.db.list("bbs_asks"), t -> Js.same(t, "section_id", id)));
        if ("hot".equals(req.str("sortBy"))) posts.sort((a, b) -> Long.compare(Js.num(b, "view_num"), Js.num(a, "view_num")));
        if ("new".equals(req.str("sortBy"))) posts.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
        return Js.obj("forum_info", Js.obj("forum_id", id, "forum_name", s.get("name"), "desc", "看看大家怎么说", "img_url", req.db.img("section-" + id)),
                "nav", Js.arr(List.of(Js.obj("nav_title", "最新", "nav_type", "new", "is_choice", "1"), Js.obj("nav_title", "最热", "nav_type", "hot", "is_choice", "0"))),
                "forum_cates", new JsonArray(), "forum_top", new JsonArray(), "topic_lists", items(req, posts));
    }

    /** The replies (comments or answers) of a post, newest first. */
    private static List<JsonObject> replyList(Req req, String postId) {
        List<JsonObject> all = Js.where(req.db.list("bbs_replies"), x -> Js.same(x, "community_id", postId) && !x.has("pid"));
        java.util.Collections.reverse(all);
        return all;
    }

    private static JsonObject replyItem(Req req, JsonObject x) {
        JsonObject u = req.db.find("users", "uid", Js.str(x, "uid"));
        JsonArray comments = new JsonArray();
        List<JsonObject> subs = Js.where(req.db.list("bbs_replies"), c -> Js.same(c, "pid", Js.str(x, "id")));
        for (JsonObject c : subs) {
            comments.add(Js.obj("user", userInfo(req.db.find("users", "uid", Js.str(c, "uid"))), "to_user", userInfo(u),
                    "info", Js.obj("reply_id", Js.str(c, "id"), "reply_pid", Js.str(x, "id"), "community_id", Js.str(x, "community_id"),
                            "content", c.get("content"), "create_time", 1779235200L, "is_delete", "0")));
        }
        return Js.obj("user", userInfo(u), "info", Js.obj("reply_id", Js.str(x, "id"), "topic_id", Js.str(x, "community_id"), "content", x.get("content"),
                        "images", new JsonArray(), "create_time", 1779235200L, "is_delete", "0"),
                "operation", Js.obj("reply_num", subs.size(), "support_num", Js.num(x, "support_num"), "support_status", "0", "collect_status", "0"),
                "comment", Js.obj("total", subs.size(), "lists", comments));
    }

    /** TopicCommentListVo: the replies (comments or answers) of a post, paged. */
    private static JsonObject replies(Req req, JsonObject post) {
        List<JsonObject> all = replyList(req, Js.str(post, "id"));
        JsonArray lists = new JsonArray();
        for (JsonObject x : Js.page(all, req)) lists.add(replyItem(req, x));
        return Js.obj("total", all.size(), "lists", lists);
    }

    private static JsonObject operation(Req req, JsonObject p) {
        JsonObject u = req.user();
        String uid = u == null ? "" : Js.str(u, "uid");
        return Js.obj("reply_num", replyList(req, Js.str(p, "id")).size(), "collect_num", Js.num(p, "collect_num"), "support_num", Js.num(p, "support_num"),
                "collect_status", marked(req, "collect", uid, Js.str(p, "id")) ? "1" : "0", "support_status", marked(req, "support", uid, Js.str(p, "id")) ? "1" : "0",
                "show_edit", Js.same(p, "uid", uid) ? "1" : "0", "show_operate", "1");
    }

    /** The share block: the button's words and hint only for an article that runs a share lottery (the page shows the button when it has words). */
    private static JsonObject share(JsonObject p) {
        JsonObject lottery = p.getAsJsonObject("lottery");
        return Js.obj("title", p.get("title"), "desc", "", "link", "", "img_url", p.get("img"),
                "share_btn", lottery == null ? "" : Js.str(lottery, "share_btn"), "share_hint", lottery == null ? "" : Js.str(lottery, "share_hint"));
    }

    /**
     * WinAwardBean: one draw per share of the user's on the article. It wins (status 1, the prize in hint1) the first prize
     * with some left while the user has won nothing on the article yet; otherwise status 0 with hint1 and hint2.
     */
    private static Object draw(Req req) {
        String uid = Js.str(req.needUser(), "uid");
        JsonObject g = req.db.get("bbs_gonglves", "id", req.need("community_id"));
        String id = Js.str(g, "id");
        JsonObject lottery = g.getAsJsonObject("lottery");
        if (lottery == null) throw new Fail(Fail.NOT_FOUND, "该攻略没有分享抽奖");
        JsonObject share = req.db.find("bbs_shares", "share_id", req.need("share_id"));
        if (share == null || !Js.same(share, "community_id", id) || !(Js.same(share, "uid", uid) || Js.same(share, "uid", ""))) {
            throw new Fail(Fail.NOT_FOUND, "分享记录不存在");
        }
        share.addProperty("uid", uid);
        String shareId = Js.str(share, "share_id");
        List<JsonObject> draws = Js.where(req.db.list("bbs_lottery_draws"), d -> Js.same(d, "community_id", id));
        JsonObject prize = null;
        for (JsonObject x : Js.where(lottery.getAsJsonArray("prizes"), x -> true)) {
            if (prize == null && draws.stream().filter(d -> Js.same(d, "prize", Js.str(x, "name"))).count() < Js.num(x, "num")) prize = x;
        }
        boolean drawn = draws.stream().anyMatch(d -> Js.same(d, "share_id", shareId));
        boolean won = draws.stream().anyMatch(d -> Js.same(d, "uid", uid) && Js.str(d, "prize") != null);
        String hint2 = drawn ? "这次分享已经抽过奖了" : won ? "每人只能中奖一次，你已经中过奖了" : prize == null ? "奖品已经抽完了" : null;
        if (!drawn) req.db.list("bbs_lottery_draws").add(Js.obj("share_id", shareId, "community_id", id, "uid", uid,
                "prize", hint2 == null ? Js.str(prize, "name") : null));
        if (hint2 == null) return Js.obj("status", "1", "hint", Js.obj("hint1", "恭喜你抽中" + Js.str(prize, "name"), "hint2", ""));
        return Js.obj("status", "0", "hint", Js.obj("hint1", "很遗憾，没有中奖", "hint2", hint2));
    }

    /** TopicDetailsData of a topic, question or subject with its first page of replies. */
    private static Object details(Req req, JsonObject p, String kind) {
        JsonObject s = req.db.find("bbs_sections", "section_id", Js.num(p, "section_id"));
        JsonObject info = Js.obj("community_id", Js.str(p, "id"), "title", p.get("title"), "content", html(p), "desc", p.get("desc"),
                "type", "ask".equals(kind) ? 2 : 1, "show_type", "0", "type_setting", 0, "reply_num", String.valueOf(replyList(req, Js.str(p, "id")).size()),
                "create_time", 1779235200L, "forum_name", s == null ? "" : Js.str(s, "name"), "face_imgs", new JsonArray(),
                "ask_imgs", new JsonArray(), "img_url", p.get("img"));
        if (s != null) info.add("forum_info", Js.obj("title", s.get("name"), "link", "ciw://zone/home/get-forum?forum_id=" + Js.str(s, "section_id")));
        JsonObject topic = Js.obj("user_info", userInfo(req.db.find("users", "uid", Js.str(p, "uid"))), "info", info,
                "operation", operation(req, p), "share", share(p));
        if ("subject".equals(kind)) topic.add("vote", voteVo(req, p));
        return Js.obj("zone_topic", topic, "topic_replys", replies(req, p));
    }

    /** CommentDetailsData: one reply with its post and its comments. */
    private static Object replyDetail(Req req) {
        JsonObject x = req.db.get("bbs_replies", "id", req.need("reply_id"));
        JsonObject item = replyItem(req, x);
        String postId = Js.str(x, "community_id");
        JsonObject p = req.db.find("bbs_threads", "id", postId);
        if (p == null) p = req.db.find("bbs_asks", "id", postId);
        if (p == null) p = req.db.find("bbs_gonglves", "id", postId);
        if (p == null) p = req.db.find("bbs_subjects", "id", postId);
        JsonObject detail = Js.obj("user", item.get("user"), "info", item.get("info"), "operation", item.get("operation"));
        return Js.obj("zone_topic", p == null ? new JsonObject() : Js.obj("community_id", postId, "title", p.get("title"), "type", isAsk(req, p) ? "2" : "1"),
                "reply_detail", detail, "comment_lists", item.get("comment"));
    }

    /** Posts a comment on a topic or guide article, or an answer to a question or subject (CommentItemVo). */
    private static Object reply(Req req) {
        JsonObject u = req.needUser();
        String postId = req.need("community_id");
        if (req.db.find("bbs_threads", "id", postId) == null && req.db.find("bbs_asks", "id", postId) == null
                && req.db.find("bbs_subjects", "id", postId) == null) req.db.get("bbs_gonglves", "id", postId);
        String content = req.need("content");
        JsonObject x = Js.obj("id", String.valueOf(req.db.nextId("bbs_replies", "id")), "community_id", postId, "uid", u.get("uid"), "content", content);
        req.db.list("bbs_replies").add(x);
        return replyItem(req, x);
    }

    /** Posts a comment on a reply (reply_id), shown under it. */
    private static Object comment(Req req) {
        JsonObject u = req.needUser();
        JsonObject to = req.db.get("bbs_replies", "id", req.need("reply_id"));
        JsonObject x = Js.obj("id", String.valueOf(req.db.nextId("bbs_replies", "id")), "community_id", to.get("community_id"), "pid", Js.str(to, "id"),
                "uid", u.get("uid"), "content", req.need("content"));
        req.db.list("bbs_replies").add(x);
        return replyItem(req, to);
    }

    private static Object deleteReply(Req req) {
        JsonObject u = req.needUser();
        JsonObject x = req.db.get("bbs_replies", "id", req.need("reply_id"));
        if (!Js.same(x, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能删除自己的回复");
        for (JsonObject e : Js.where(req.db.list("bbs_replies"), e -> Js.same(e, "id", Js.str(x, "id")) || Js.same(e, "pid", Js.str(x, "id")))) req.db.list("bbs_replies").remove(e);
        return replyItem(req, x);
    }

    private static boolean marked(Req req, String kind, String uid, String id) {
        return !Js.where(req.db.list("bbs_marks"), m -> Js.same(m, "kind", kind) && Js.same(m, "uid", uid) && Js.same(m, "id", id)).isEmpty();
    }

    /** Collects or supports (type 1) or takes it back (type 0) a post or reply. */
    private static Object mark(Req req, String path) {
        JsonObject u = req.needUser();
        String kind = path.endsWith("collect") ? "collect" : "support";
        String id = req.need(path.contains("/topic/") ? "community_id" : "reply_id");
        String uid = Js.str(u, "uid");
        req.db.list("bbs_marks").remove(Js.obj("kind", kind, "uid", uid, "id", id));
        if (!"0".equals(req.str("type"))) req.db.list("bbs_marks").add(Js.obj("kind", kind, "uid", uid, "id", id));
        return new JsonObject();
    }

    private static List<JsonObject> mine(Req req, String list, JsonObject u) {
        return Js.where(req.db.list(list), p -> Js.same(p, "uid", Js.str(u, "uid")));
    }

    /** Publishes a topic or question (is_draft 0) or keeps it as a draft (1); a community_id updates that draft or post (PushBbsResult). */
    private static Object post(Req req, String list) {
        JsonObject u = req.needUser();
        String title = req.need("community_title");
        String section = req.need("forum_id");
        req.db.get("bbs_sections", "section_id", req.num("forum_id", 0));
        JsonElement content = req.params.get("content");
        if (content != null && content.isJsonPrimitive() && content.getAsString().trim().startsWith("[")) content = JsonParser.parseString(content.getAsString());
        boolean draft = "1".equals(req.str("is_draft"));
        String id = req.str("community_id");
        JsonObject old = id == null || id.isEmpty() ? null : req.db.find("bbs_drafts", "id", id);
        if (old != null) req.db.list("bbs_drafts").remove(old);
        JsonObject p = id == null || id.isEmpty() ? null : req.db.find(list, "id", id);
        if (p != null && !Js.same(p, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能修改自己的帖子");
        if (p == null) {
            p = Js.obj("id", id == null || id.isEmpty() ? String.valueOf(Math.max(req.db.nextId("bbs_drafts", "id"), Math.max(req.db.nextId("bbs_threads", "id"), req.db.nextId("bbs_asks", "id")))) : id,
                    "uid", u.get("uid"), "view_num", 0, "hot", false, "img", "");
            if (draft) p.addProperty("kind", list);
            req.db.list(draft ? "bbs_drafts" : list).add(p);
        }
        p.addProperty("title", title);
        p.addProperty("section_id", Long.parseLong(section));
        if (content != null) p.add("content", content);
        if (req.params.has("ask_imgs")) p.add("ask_imgs", req.params.get("ask_imgs"));
        return Js.obj("community_id", Js.str(p, "id"));
    }

    /** DraftsListResult of the signed-in user. */
    private static Object drafts(Req req) {
        List<JsonObject> mine = mine(req, "bbs_drafts", req.needUser());
        JsonArray lists = new JsonArray();
        for (JsonObject d : Js.page(mine, req)) {
            boolean ask = "bbs_asks".equals(Js.str(d, "kind"));
            lists.add(Js.obj("title", d.get("title"), "community_id", Js.str(d, "id"), "img_url", "", "update_time", 1779235200L,
                    "type", ask ? "2" : "1", "type_name", ask ? "问答" : "帖子"));
        }
        return Js.obj("total", String.valueOf(mine.size()), "lists", lists);
    }

    private static List<JsonObject> vote(JsonObject s) {
        return s.has("vote_items") ? Js.where(s.getAsJsonArray("vote_items"), v -> true) : List.of();
    }

    /** VoteVo of a subject: its options with their counts, and whether the user voted. */
    private static JsonObject voteVo(Req req, JsonObject s) {
        JsonObject votes = s.has("votes") ? s.getAsJsonObject("votes") : new JsonObject();
        JsonObject u = req.user();
        String mine = u == null ? null : Js.str(votes, Js.str(u, "uid"));
        JsonArray items = new JsonArray();
        for (JsonObject v : vote(s)) {
            long n = votes.entrySet().stream().filter(e -> e.getValue().getAsString().equals(Js.str(v, "item_id"))).count();
            items.add(Js.obj("item_id", Js.str(v, "item_id"), "item_desc", v.get("item_desc"), "item_vote_num", n, "is_voted", Js.same(v, "item_id", mine) ? 1 : 0));
        }
        return Js.obj("vote_id", Js.str(s, "id"), "vote_title", s.get("title"), "vote_num", votes.size(), "vote_must", "0", "vote_type", 1,
                "is_voted", mine == null ? 0 : 1, "vote_status", "1", "voted_item", items);
    }

    private static JsonObject subjectItem(Req req, JsonObject s) {
        JsonArray users = new JsonArray();
        for (JsonObject x : replyList(req, Js.str(s, "id"))) users.add(userInfo(req.db.find("users", "uid", Js.str(x, "uid"))));
        return Js.obj("community_id", Js.str(s, "id"), "title", s.get("title"), "img_url", s.get("img"), "color", "#FF3A5B",
                "link", "ciw://zone/subject/get-subject?community_id=" + Js.str(s, "id"), "user_num", String.valueOf(users.size()), "users", users);
    }

    /** BBSSearchResult: the posts of a kind whose title or text holds the keyword, paged. */
    private static Object search(Req req, String list, String dataType) {
        String kw = req.need("keyword", "keywords");
        List<JsonObject> hit = Js.where(req.db.list(list), p -> Js.str(p, "title").contains(kw) || html(p).contains(kw));
        JsonArray out = new JsonArray();
        for (JsonObject p : Js.page(hit, req)) {
            String id = Js.str(p, "id");
            String link = "bbs_gonglves".equals(list) ? "ciw://zone/gonglve/get-detail?community_id=" + id
                    : "bbs_asks".equals(list) ? "ciw://zone/ask/get-ask?community_id=" + id : "";
            out.add(Js.obj("data_type", dataType, "title", p.get("title"), "desc", html(p).replaceAll("<[^>]*>", ""), "reply_num", replyList(req, id).size(),
                    "img_url", p.get("img"), "app_link", link, "community_id", Long.parseLong(id), "article_id", Long.parseLong(id), "face_imgs", new JsonArray()));
        }
        return Js.obj("has_next", Js.hasMore(hit, req), "list", out);
    }

    /** The community's live-replay tab (LivePlaybackResult): the live rooms that have a recording, each opening its replay. */
    private static Object liveReplays(Req req) {
        List<JsonObject> rooms = Js.where(req.db.list("live_rooms"), r -> Js.str(r, "vod_url") != null && !Js.str(r, "vod_url").isEmpty());
        JsonArray list = new JsonArray();
        for (JsonObject r : Js.page(rooms, req)) list.add(Js.obj("title", r.get("live_theme"), "cover_img", r.get("live_cover"),
                "wap_link", "ciw://live/vod-room?live_roomid=" + Js.str(r, "live_roomid")));
        return Js.obj("content_list", list, "has_next_page", Js.hasMore(rooms, req) ? 1 : 0);
    }
}
