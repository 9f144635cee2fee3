// Stand-in for the app's server: the wedding diary (hand account): a diary page filled from a template (its contract amount, orders, stores and extra costs), saved and listed per industry with its amounts; and the wedding-preparation programme built from the user's onboarding answers and diaries.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MarriageArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        // ScrapBookDetailsVo: a saved diary page (bookId) or a new one from a template (formworkId), with the order it is opened for
        r.put("note/scrapbook2/v2/getScrapbookMerge", MarriageArea::page);
        r.put("note/scrapbook2/submitScrapbook", MarriageArea::submit);
        r.put("note/scrapbook2/v2/deleteScrapbookById", req -> {
            JsonObject b = own(req, req.need("bookId"));
            req.db.list("scrapbooks").remove(b);
            return true;
        });
        r.put("note/scrapbook2/getContractDemoImageList", req -> Js.arr(List.of(Js.tree(req.db.img("contract-demo")))));
        // ScrapbookDetailDataVo: a user's diary, its pages by industry with their amounts
        r.put("note/scrapbook2/v2/getUserScrapbookOverview", MarriageArea::overview);
        r.put("note/scrapbook2/getScrapbookOverview", MarriageArea::overview);
        r.put("note/scrapbook2/getScrapbookShowOverview", MarriageArea::overview);
        r.put("search/note/scrapbook2/scrapbook/feed", MarriageArea::shared);
        r.put("note/scrapbook2/scrapbook/feed", MarriageArea::shared);
        r.put("note/scrapbook2/v2/setScrapbookBudget", req -> {
            JsonObject u = req.needUser();
            long budget = req.num("budget", -1);
            if (budget < 0) throw new Fail(Fail.ARGS_EMPTY, "请输入预算");
            u.addProperty("scrapbook_budget", budget);
            return budget;
        });
        // PrepareWeddingDetailVo and PrepareWeddingListVo: the programme's header and its industries
        r.put("wedding/plan/all/getUserInfo", MarriageArea::plan);
        r.put("wedding/plan/all/query/second", MarriageArea::planIndustries);
        r.put("wedding/plan/get/pop", req -> Js.obj("alertType", 0, "industryId", 0, "isAlert", false, "msg", ""));
        // the diary's lists: the industries (ScrapBookIndustryItemVo), the templates by industry (ScrapbookTemplateDataVo), the
        // user's orders of an industry (ScrapbookOrderItemVo) and the stores a page may name (StoreListVo.StoreItemVo)
        r.put("note/scrapbook/getIndustryList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : req.db.list("industries")) out.add(Js.obj("industryId", Js.str(e.getAsJsonObject(), "id"), "industryName", e.getAsJsonObject().get("name")));
            return out;
        });
        r.put("note/scrapbook2/getFormworkCategoryList", MarriageArea::formworks);
        r.put("note/scrapbook2/order/list", req -> {
            JsonObject u = req.needUser();
            String industry = req.str("industryId");
            if ((industry == null || industry.isEmpty()) && req.str("formworkId") != null) industry = Js.str(req.db.get("scrapbook_formworks", "id", req.str("formworkId")), "industry_id");
            String of = industry;
            JsonArray out = new JsonArray();
            for (JsonObject o : Js.where(req.db.list("orders"), o -> Js.same(o, "uid", Js.str(u, "uid")))) {
                JsonObject st = req.db.find("stores", "id", Js.str(o, "store_id"));
                if (of == null || of.isEmpty() || (st != null && Js.same(st, "industry_id", of))) out.add(order(req, o));
            }
            return out;
        });
        r.put("note/scrapbook2/store/list", req -> {
            String keyword = req.str("keyword") == null ? "" : req.str("keyword");
            String industry = req.str("industryId");
            JsonArray out = new JsonArray();
            for (JsonObject st : Js.where(req.db.list("stores"), st -> Js.str(st, "name").contains(keyword) && (industry == null || industry.isEmpty() || Js.same(st, "industry_id", industry)))) {
                out.add(Js.obj("storeId", Js.str(st, "id"), "name", st.get("name"), "logo", st.get("logo"), "broadwiseLogo", st.get("logo"),
                        "cityIdList", Js.arr(List.of(st.get("city_id"))), "appLink", "ciw://mall/merchant?store_id=" + Js.str(st, "id")));
            }
            return out;
        });
        // AppFormworkScrapbookPopupDTO: recording an order with a template: the pages the user already made with that order
        r.put("note/scrapbook2/v2/openScrapbookFormwork", req -> {
            JsonObject u = req.needUser();
            JsonObject form = req.db.get("scrapbook_formworks", "id", req.need("formworkId"));
            JsonObject o = req.db.get("orders", "id", req.need("orderId"));
            if (!Js.same(o, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "订单不存在");
            JsonArray made = new JsonArray();
            for (JsonObject b : books(req, Js.str(u, "uid"))) {
                if (!Js.same(b, "formwork_id", Js.str(form, "id")) || !b.getAsJsonArray("orders").contains(new com.google.gson.JsonPrimitive(Js.str(o, "id")))) continue;
                long total = Js.num(b, "contract_amount") + change(b);
                made.add(Js.obj("bookId", Js.num(b, "id"), "formworkId", Js.num(form, "id"), "formworkName", form.get("name"), "industryId", Js.num(form, "industry_id"),
                        "industryName", HomeArea.industryName(req.db, Js.str(form, "industry_id")), "userId", Js.str(u, "uid"), "contractAmount", Js.num(b, "contract_amount"),
                        "contractAmountStr", yuan(Js.num(b, "contract_amount")) + "元", "totalAmount", total, "totalAmountStr", yuan(total) + "元", "openStatus", Js.num(b, "open_status")));
            }
            return Js.obj("openType", 1, "popup", Js.obj("createButton", true, "createdCount", made.size(), "formworkId", Js.str(form, "id"), "formworkName", form.get("name"),
                    "industryId", Js.str(form, "industry_id"), "industryName", HomeArea.industryName(req.db, Js.str(form, "industry_id")), "scrapbookList", made));
        });
        // the wedding diary of the user's home page: its nodes in the user's order, the notes placed in them with a month, and the
        // user's notes not placed yet; a node's notes are taken out, an own node is deleted (a common one is only emptied), the order kept
        r.put("wedding/diary/relation/all", MarriageArea::diary);
        r.put("wedding/note/ready/page", req -> {
            JsonObject u = req.needUser();
            String uid = Js.str(u, "uid");
            List<JsonObject> notes = new ArrayList<>();
            for (String name : new String[]{"notes", "video_notes"}) {
                notes.addAll(Js.where(req.db.list(name), n -> Js.same(n, "uid", uid) && relations(req.db, uid).stream().noneMatch(x -> Js.same(x, "note_id", Js.str(n, "id")))));
            }
            notes.sort((a, b) -> Long.compare(Js.num(b, "id"), Js.num(a, "id")));
            JsonArray list = new JsonArray();
            for (JsonObject n : Js.page(notes, req)) list.add(diaryNote(req.db, n));
            return Js.obj("list", list, "total", notes.size(), "isFirstPage", req.pageNum() == 1, "hasNextPage", Js.hasMore(notes, req));
        });
        r.put("wedding/diary/relation/add", MarriageArea::relate);
        r.put("wedding/diary/relation/del", req -> {
            JsonObject u = req.needUser();
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement e : list(req, "reqList")) {
                JsonObject x = req.db.get("diary_relations", "rpnId", Js.str(e.getAsJsonObject(), "rpnId"));
                if (!Js.same(x, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能修改自己的日记");
                gone.add(x);
            }
            gone.forEach(req.db.list("diary_relations")::remove);
            return true;
        });
        r.put("wedding/diary/node/del", req -> {
            JsonObject u = req.needUser();
            JsonObject node = node(req, u, req.need("nodeId"));
            relations(req.db, Js.str(u, "uid")).stream().filter(x -> Js.same(x, "node_id", Js.str(node, "nodeId"))).forEach(req.db.list("diary_relations")::remove);
            if (node.has("uid")) req.db.list("publisher_nodes").remove(node);
            return true;
        });
        r.put("wedding/diary/node/sort", req -> {
            JsonObject u = req.needUser();
            for (JsonElement e : list(req, "reqList")) {
                JsonObject node = node(req, u, Js.str(e.getAsJsonObject(), "nodeId"));
                Js.where(req.db.list("diary_node_sorts"), x -> Js.same(x, "uid", Js.str(u, "uid")) && Js.same(x, "node_id", Js.str(node, "nodeId"))).forEach(req.db.list("diary_node_sorts")::remove);
                req.db.list("diary_node_sorts").add(Js.obj("uid", u.get("uid"), "node_id", Js.str(node, "nodeId"), "sort", Js.num(e.getAsJsonObject(), "sort")));
            }
            return true;
        });
    }

    /** The request's list field (reqList); a missing or empty one answers "parameter empty". */
    private static JsonArray list(Req req, String name) {
        JsonElement e = req.params.get(name);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) throw new Fail(Fail.ARGS_EMPTY, name + " 不能为空");
        return e.getAsJsonArray();
    }

    /** A user's diary relations: which of their notes sits in which node, and for which month. */
    static List<JsonObject> relations(Db db, String uid) {
        return Js.where(db.list("diary_relations"), x -> Js.same(x, "uid", uid));
    }

    /** The user's diary nodes (the common ones and their own, as the publisher lists them), in the order the user set. */
    private static List<JsonObject> nodes(Db db, String uid) {
        List<JsonObject> nodes = Js.where(db.list("publisher_nodes"), n -> !n.has("uid") || Js.same(n, "uid", uid));
        java.util.function.ToLongFunction<JsonObject> sort = n -> {
            List<JsonObject> own = Js.where(db.list("diary_node_sorts"), x -> Js.same(x, "uid", uid) && Js.same(x, "node_id", Js.str(n, "nodeId")));
            return own.isEmpty() ? Js.num(n, "sort") : Js.num(own.get(0), "sort");
        };
        nodes.sort(java.util.Comparator.comparingLong(sort));
        return nodes;
    }

    /** One of the viewer's diary nodes; another user's node answers "not found". */
    private static JsonObject node(Req req, JsonObject u, String nodeId) {
        for (JsonObject n : nodes(req.db, Js.str(u, "uid"))) if (Js.same(n, "nodeId", nodeId)) return n;
        throw new Fail(Fail.NOT_FOUND, "数据不存在：" + nodeId);
    }

    /** WeddingDiaryVo of a note. */
    private static JsonObject diaryNote(Db db, JsonObject n) {
        JsonObject author = db.find("users", "uid", Js.str(n, "uid"));
        return Js.obj("noteId", Js.str(n, "id"), "noteType", n.has("video") ? 1 : 2, "coverImageUrl", n.get("img"), "coverImageWidth", Images.SIZE, "coverImageHeight", Images.SIZE,
                "title", n.get("title"), "content", n.get("content"), "createdAt", Js.num(n, "createTime"), "avatar", author == null ? "" : Js.str(author, "avatar"),
                "publishAccountName", author == null ? "" : Js.str(author, "uname"), "likeNum", Js.num(n, "likeNum"),
                "forwardUrl", (n.has("video") ? "ciw://note/video/detail?id=" : "ciw://note/photo/detail?id=") + Js.str(n, "id"), "select", false);
    }

    /** WeddingDiaryWrapVo of a relation: the note in its node, with its month ("2024-05", shown 2024.05). */
    private static JsonObject placed(Db db, JsonObject x, JsonObject node) {
        JsonObject n = CommunityArea.note(db, Js.str(x, "note_id"));
        String month = Js.str(x, "date_scope");
        long time = java.time.YearMonth.parse(month).atDay(1).atStartOfDay(java.time.ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
        return Js.obj("itemViewType", 0, "nodeId", Js.str(node, "nodeId"), "nodeName", node.get("nodeName"), "rpnId", Js.str(x, "rpnId"), "dateScopeTime", time,
                "noteCreatedAt", Js.num(n, "createTime"), "dateScope", month.replace('-', '.'), "noteId", Js.str(n, "id"), "noteDetail", diaryNote(db, n),
                "userRole", "", "userId", Js.str(x, "uid"), "industryId", Js.str(n, "industry_id"), "isEdit", false);
    }

    /** WeddingDiarySectionWrapVo: the owner's nodes with their notes by month; homeType 1 for the owner, 2 for others. */
    private static Object diary(Req req) {
        JsonObject u = owner(req);
        String uid = Js.str(u, "uid");
        JsonObject viewer = req.user();
        JsonArray out = new JsonArray();
        List<JsonObject> nodes = nodes(req.db, uid);
        for (JsonObject node : Js.page(nodes, req)) {
            List<JsonObject> placed = new ArrayList<>();
            for (JsonObject x : relations(req.db, uid)) if (Js.same(x, "node_id", Js.str(node, "nodeId"))) placed.add(placed(req.db, x, node));
            placed.sort(java.util.Comparator.comparingLong((JsonObject o) -> Js.num(o, "dateScopeTime")).thenComparingLong(o -> Js.num(o, "noteCreatedAt")));
            out.add(Js.obj("sort", nodes.indexOf(node), "nodeId", Js.str(node, "nodeId"), "nodeName", node.get("nodeName"), "isCustomize", node.has("uid"),
                    "userId", uid, "isEdit", false, "noteList", Js.arr(placed)));
        }
        return Js.obj("homeType", viewer != null && Js.same(viewer, "uid", uid) ? 1 : 2, "weddingDiaryNodeTreeNoteDtos", out);
    }

    /** Places the user's own notes (reqList: nodeId, noteId, dateScope "yyyy-MM") in their nodes; a note sits in one node only. */
    private static Object relate(Req req) {
        JsonObject u = req.needUser();
        String uid = Js.str(u, "uid");
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : list(req, "reqList")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject node = node(req, u, Js.str(item, "nodeId"));
            JsonObject n = CommunityArea.note(req.db, String.valueOf(Js.str(item, "noteId")));
            if (!Js.same(n, "uid", uid)) throw new Fail(Fail.ARGS_ERROR, "只能关联自己的笔记");
            if (relations(req.db, uid).stream().anyMatch(x -> Js.same(x, "note_id", Js.str(n, "id")))) throw new Fail(Fail.ARGS_ERROR, "该笔记已关联日记");
            String month = Js.str(item, "dateScope");
            if (month == null || !month.matches("\\d{4}-\\d{2}")) throw new Fail(Fail.ARGS_ERROR, "请选择日期");
            JsonObject x = Js.obj("rpnId", String.valueOf(req.db.nextId("diary_relations", "rpnId")), "uid", u.get("uid"), "node_id", Js.str(node, "nodeId"),
                    "note_id", Js.str(n, "id"), "date_scope", month, "created_at", System.currentTimeMillis());
            req.db.list("diary_relations").add(x);
            added.add(placed(req.db, x, node));
        }
        return Js.arr(added);
    }

    /** ScrapbookTemplateDataVo: the templates of each industry that has some; isLastEdit marks the one of the user's last saved page. */
    private static Object formworks(Req req) {
        JsonObject u = req.user();
        String last = null;
        long at = -1;
        for (JsonObject b : u == null ? List.<JsonObject>of() : books(req, Js.str(u, "uid"))) {
            long t = Math.max(Js.num(b, "created_at"), Js.num(b, "updated_at"));
            if (t > at) {
                at = t;
                last = Js.str(b, "formwork_id");
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            JsonObject i = e.getAsJsonObject();
            JsonArray forms = new JsonArray();
            for (JsonObject f : Js.where(req.db.list("scrapbook_formworks"), f -> Js.same(f, "industry_id", Js.str(i, "id")))) {
                forms.add(Js.obj("formworkId", Js.num(f, "id"), "formworkName", f.get("name"), "industryId", Js.num(i, "id"), "industryName", i.get("name"),
                        "isLastEdit", Js.same(f, "id", last)));
            }
            if (!forms.isEmpty()) out.add(Js.obj("industryId", Js.num(i, "id"), "industryName", i.get("name"), "formworkList", forms));
        }
        return out;
    }

    /** Fen as yuan text: 599900 is "5999.00". */
    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    /** The user whose diary or programme is asked for: userId, else the viewer. */
    private static JsonObject owner(Req req) {
        String uid = req.str("userId");
        return uid == null || uid.isEmpty() || "0".equals(uid) ? req.needUser() : req.db.get("users", "uid", uid);
    }

    /** One of the viewer's own diary pages. */
    private static JsonObject own(Req req, String bookId) {
        JsonObject u = req.needUser();
        JsonObject b = req.db.get("scrapbooks", "id", bookId);
        if (!Js.same(b, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "只能修改自己的手帐");
        return b;
    }

    /** ScrapbookOrderItemVo of one of the user's orders. */
    private static JsonObject order(Req req, JsonObject o) {
        JsonObject s = req.db.find("stores", "id", Js.str(o, "store_id"));
        long fen = Math.round(Double.parseDouble(Js.str(o, "amount")) * 100);
        String industry = s == null ? "" : Js.str(s, "industry_id");
        return Js.obj("orderId", Js.str(o, "id"), "orderType", 1, "storeId", Js.str(o, "store_id"), "storeName", s == null ? "" : Js.str(s, "name"),
                "logo", s == null ? "" : Js.str(s, "logo"), "industryId", Js.num(s, "industry_id"), "industryName", HomeArea.industryName(req.db, industry),
                "contractAmount", fen, "contractAmountStr", yuan(fen), "scrapbookContractAmount", fen, "scrapbookContractAmountStr", yuan(fen),
                "storeCiw", "ciw://mall/merchant?store_id=" + Js.str(o, "store_id"), "isChange", false);
    }

    private static Object page(Req req) {
        JsonObject u = req.needUser();
        String bookId = req.str("bookId");
        JsonObject book = bookId == null || bookId.isEmpty() ? null : own(req, bookId);
        JsonObject form = req.db.get("scrapbook_formworks", "id", book != null ? Js.str(book, "formwork_id") : req.need("formworkId"));
        JsonArray orders = new JsonArray();
        if (book != null) {
            for (JsonElement id : book.getAsJsonArray("orders")) orders.add(order(req, req.db.get("orders", "id", id.getAsString())));
        } else if (req.str("orderId") != null && !req.str("orderId").isEmpty()) {
            JsonObject o = req.db.get("orders", "id", req.str("orderId"));
            if (!Js.same(o, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "订单不存在");
            orders.add(order(req, o));
        }
        // the template's extra-cost items, with what the page saved for them
        JsonArray projects = new JsonArray();
        for (JsonElement e : form.getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("changeAmount", 0);
            if (book != null) {
                for (JsonElement d : book.getAsJsonArray("pay_details")) {
                    if (Js.same(d.getAsJsonObject(), "itemName", Js.str(p, "projectName"))) {
                        p.add("changeAmount", d.getAsJsonObject().get("changeAmount"));
                        p.add("changeReason", d.getAsJsonObject().get("changeReason"));
                    }
                }
            }
            projects.add(p);
        }
        long contract = book == null ? 0 : Js.num(book, "contract_amount");
        return Js.obj("bookId", book == null ? null : Js.str(book, "id"), "openStatus", book == null ? 1 : Js.num(book, "open_status"), "checkStatus", 2,
                "contractAmount", contract, "contractAmountStr", yuan(contract), "contractDemoImageList", Js.arr(List.of(Js.tree(req.db.img("contract-demo")))),
                "formworkId", Js.num(form, "id"), "formworkName", form.get("name"), "industryId", Js.str(form, "industry_id"),
                "industryName", HomeArea.industryName(req.db, Js.str(form, "industry_id")), "fromDestConfiguration", 2, "toDestConfiguration", 2,
                "marryDestConfiguration", 2, "matchOrderStatus", 2, "orderDetailList", orders, "orderNum", orders.size(),
                "payDetailList", book == null ? new JsonArray() : book.get("pay_details"), "projectList", projects, "defaultServiceContent", "",
                "serviceContent", "", "showId", 1, "storeList", book == null ? new JsonArray() : book.get("stores"), "totalAmount", contract,
                "userId", Js.num(u, "uid"), "userType", 2, "orderUrl", "", "marryProvinceId", 0, "showDeleteBtnStatus", book == null ? 2 : 1,
                "numberItemList", new JsonArray(), "wordItemList", new JsonArray(), "notRequiredItemWithValueList", new JsonArray(),
                "notRequiredItemList", items(form, "notRequiredItemList", book), "requiredItemList", items(form, "requiredItemList", book), "serialNumber", 0);
    }

    /** The template's form items of a list (seed scrapbook_formworks), with the values the page saved (its itemList, by itemId). */
    private static JsonArray items(JsonObject form, String list, JsonObject book) {
        JsonArray out = form.has(list) ? form.getAsJsonArray(list).deepCopy() : new JsonArray();
        if (book != null && book.has("items")) fill(out, book.getAsJsonArray("items"));
        return out;
    }

    private static void fill(JsonElement e, JsonArray saved) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) fill(x, saved);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (JsonElement s : saved) if (o.has("itemId") && Js.same(s.getAsJsonObject(), "itemId", Js.str(o, "itemId"))) o.add("itemValue", s.getAsJsonObject().get("itemValue"));
        for (String k : new String[]{"item", "groupItemList", "multiItemOption", "multiSetSubList"}) if (o.has(k)) fill(o.get(k), saved);
    }

    /** Saves a diary page (SubmitScrapbookVo): a page needs an order, or a contract amount and the store it was signed with. */
    private static Object submit(Req req) {
        JsonObject u = req.needUser();
        JsonObject form = req.db.get("scrapbook_formworks", "id", req.need("formworkId"));
        JsonArray orders = req.params.has("orderDetailList") && req.params.get("orderDetailList").isJsonArray() ? req.params.getAsJsonArray("orderDetailList") : new JsonArray();
        JsonArray stores = req.params.has("storeList") && req.params.get("storeList").isJsonArray() ? req.params.getAsJsonArray("storeList") : new JsonArray();
        long contract = req.num("contractAmount", 0);
        if (orders.isEmpty() && (contract <= 0 || stores.isEmpty())) throw new Fail(Fail.ARGS_ERROR, "请确认订购商家、合同金额是否填写完整");
        JsonArray orderIds = new JsonArray();
        long fromOrders = 0;
        for (JsonElement e : orders) {
            JsonObject o = req.db.get("orders", "id", Js.str(e.getAsJsonObject(), "orderId"));
            if (!Js.same(o, "uid", Js.str(u, "uid"))) throw new Fail(Fail.ARGS_ERROR, "订单不存在");
            orderIds.add(Js.str(o, "id"));
            fromOrders += Math.round(Double.parseDouble(Js.str(o, "amount")) * 100);
        }
        String bookId = req.str("bookId");
        JsonObject book = bookId == null || bookId.isEmpty() ? null : own(req, bookId);
        if (book == null) {
            book = Js.obj("id", String.valueOf(req.db.nextId("scrapbooks", "id")), "uid", u.get("uid"), "created_at", System.currentTimeMillis());
            req.db.list("scrapbooks").add(book);
        }
        book.addProperty("formwork_id", Js.str(form, "id"));
        book.addProperty("updated_at", System.currentTimeMillis());
        book.addProperty("contract_amount", orders.isEmpty() ? contract : fromOrders);
        book.addProperty("open_status", req.num("openStatus", 1));
        book.add("orders", orderIds);
        book.add("stores", stores);
        book.add("items", req.params.has("itemList") && req.params.get("itemList").isJsonArray() ? req.params.get("itemList") : new JsonArray());
        book.add("pay_details", req.params.has("payDetailList") && req.params.get("payDetailList").isJsonArray() ? req.params.get("payDetailList") : new JsonArray());
        return true;
    }

    /** A page's extra costs (the sum of its pay details' changes). */
    private static long change(JsonObject book) {
        long sum = 0;
        for (JsonElement d : book.getAsJsonArray("pay_details")) sum += Js.num(d.getAsJsonObject(), "changeAmount");
        return sum;
    }

    private static List<JsonObject> books(Req req, String uid) {
        return Js.where(req.db.list("scrapbooks"), b -> Js.same(b, "uid", uid));
    }

    private static Object overview(Req req) {
        JsonObject u = owner(req);
        JsonObject viewer = req.user();
        JsonObject o = pages(req, u, viewer != null && Js.same(viewer, "uid", Js.str(u, "uid")));
        long budget = Js.num(u, "scrapbook_budget");
        o.addProperty("budget", budget);
        o.addProperty("budgetStr", yuan(budget) + "元");
        o.addProperty("budgetTitle", "预算");
        return o;
    }

    /** The public diaries (ScrapbookShareDataVo): each user with a page open to all, the asked-for user first, paged. */
    private static Object shared(Req req) {
        List<JsonObject> users = new ArrayList<>();
        String first = req.str("userId");
        for (JsonElement e : req.db.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (Js.where(req.db.list("scrapbooks"), b -> Js.same(b, "uid", Js.str(u, "uid")) && Js.num(b, "open_status") == 2).isEmpty()) continue;
            if (Js.same(u, "uid", first)) users.add(0, u);
            else users.add(u);
        }
        JsonArray list = new JsonArray();
        for (JsonObject u : Js.page(users, req)) {
            JsonObject p = pages(req, u, false);
            JsonObject rs = req.db.find("researches", "uid", Js.str(u, "uid"));
            list.add(Js.obj("userId", Js.str(u, "uid"), "nickName", u.get("uname"), "userIcon", u.get("avatar"), "orderNum", p.get("orderNum"),
                    "totalAmount", p.get("totalAmount"), "totalAmountStr", p.get("totalAmountStr"), "weddingPlace", rs == null ? "" : Js.str(rs, "areaName"),
                    "overviewList", p.get("overviewList"), "redirectUrl", "ciw://handaccount/detail?userId=" + Js.str(u, "uid")));
        }
        return Js.obj("list", list, "total", users.size(), "hasNextPage", Js.hasMore(users, req));
    }

    /** A user's diary pages by industry with their amounts; others see only the pages open to all. */
    static JsonObject pages(Req req, JsonObject u, boolean self) {
        String uid = Js.str(u, "uid");
        long total = 0, changes = 0;
        int orderNum = 0;
        JsonArray industries = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            JsonObject i = e.getAsJsonObject();
            long iContract = 0, iChange = 0;
            JsonArray pages = new JsonArray();
            for (JsonObject b : books(req, uid)) {
                JsonObject form = req.db.get("scrapbook_formworks", "id", Js.str(b, "formwork_id"));
                if (!Js.same(form, "industry_id", Js.str(i, "id"))) continue;
                if (!self && Js.num(b, "open_status") == 1) continue;
                long contract = Js.num(b, "contract_amount"), change = change(b);
                JsonArray orders = new JsonArray();
                for (JsonElement id : b.getAsJsonArray("orders")) {
                    JsonObject o = order(req, req.db.get("orders", "id", id.getAsString()));
                    orders.add(Js.obj("orderId", o.get("orderId"), "storeId", o.get("storeId"), "storeName", o.get("storeName"), "logo", o.get("logo"),
                            "contractAmount", contract, "contractAmountStr", o.get("contractAmountStr"), "consumedOrderTitle", "合同金额 " + Js.str(o, "contractAmountStr") + "元"));
                }
                for (JsonElement s : b.getAsJsonArray("stores")) {
                    JsonObject st = s.getAsJsonObject();
                    orders.add(Js.obj("storeId", st.get("storeId"), "storeName", st.get("storeName"), "logo", st.get("storeLogo"),
                            "consumedOrderTitle", "合同金额 " + yuan(contract) + "元"));
                }
                orderNum += b.getAsJsonArray("orders").size();
                iContract += contract;
                iChange += change;
                pages.add(Js.obj("bookId", Js.num(b, "id"), "formworkId", Js.num(form, "id"), "formworkName", form.get("name"), "industryId", Js.num(i, "id"),
                        "industryName", i.get("name"), "userId", uid, "checkStatus", 2, "budgetAmount", 0, "bindOrderStatus", b.getAsJsonArray("orders").isEmpty() ? 0 : 1,
                        "contractAmount", contract, "contractAmountStr", yuan(contract) + "元", "changeAmount", change, "changeAmountStr", yuan(change) + "元",
                        "totalAmount", contract + change, "totalAmountStr", yuan(contract + change) + "元", "totalAmountTitle", "总花费",
                        "contractAmountTitle", "合同金额", "changeAmountTitle", change == 0 ? null : "额外花费", "openStatus", Js.num(b, "open_status") == 2 ? 1 : 0,
                        "orderDetailList", orders));
            }
            if (pages.isEmpty()) continue;
            total += iContract + iChange;
            changes += iChange;
            industries.add(Js.obj("industryId", Js.num(i, "id"), "industryName", i.get("name"), "contractAmount", iContract, "contractAmountStr", yuan(iContract) + "元",
                    "changeAmount", iChange, "changeAmountStr", yuan(iChange) + "元", "totalAmount", iContract + iChange, "totalAmountStr", yuan(iContract + iChange) + "元",
                    "scrapbookList", pages));
        }
        return Js.obj("userId", uid, "scrapBookTitle", Js.str(u, "uname") + "的结婚手帐", "totalAmount", total, "totalAmountStr", yuan(total) + "元",
                "totalAmountTitle", "总花费", "changeAmount", changes, "changeAmountStr", yuan(changes) + "元", "orderNum", orderNum, "overviewList", industries,
                "recordableList", self ? recordable(req, uid) : new JsonArray(), "recordableListTitle", "可记手帐的订单", "headInfo", "",
                "shareInfoDTO", Js.obj("title", Js.str(u, "uname") + "的结婚手帐", "content", "总花费 " + yuan(total) + "元", "imgUrl", u.get("avatar"),
                        "targetUrl", "ciw://share/handaccount/detail?userId=" + uid));
    }

    /** RecordableVo: the user's orders whose industry has a diary template, to record a page of with it. */
    private static JsonArray recordable(Req req, String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject o : Js.where(req.db.list("orders"), o -> Js.same(o, "uid", uid))) {
            JsonObject row = order(req, o);
            JsonArray forms = new JsonArray();
            for (JsonObject f : Js.where(req.db.list("scrapbook_formworks"), f -> Js.same(f, "industry_id", Js.str(row, "industryId")))) {
                forms.add(Js.obj("formworkId", Js.str(f, "id"), "formworkName", f.get("name"), "isLastEdit", false));
            }
            if (forms.isEmpty()) continue;
            out.add(Js.obj("orderId", row.get("orderId"), "storeId", row.get("storeId"), "storeName", row.get("storeName"), "logo", row.get("logo"),
                    "storeCiw", row.get("storeCiw"), "industryId", row.get("industryId"), "industryName", row.get("industryName"),
                    "contractAmountStr", Js.str(row, "contractAmountStr") + "元", "consumedOrderTitle", "订单号 " + Js.str(o, "id"), "formworkList", forms,
                    "formworkId", Js.num(forms.get(0).getAsJsonObject(), "formworkId"), "formworkName", forms.get(0).getAsJsonObject().get("formworkName")));
        }
        return out;
    }

    /** PrepareWeddingDetailVo: the programme's owner, wedding date and place (their onboarding answers) and what their diary holds. */
    private static Object plan(Req req) {
        JsonObject u = owner(req);
        String uid = Js.str(u, "uid");
        JsonObject rs = req.db.find("researches", "uid", uid);
        long cost = 0;
        int orders = 0;
        for (JsonObject b : books(req, uid)) {
            cost += Js.num(b, "contract_amount") + change(b);
            orders += b.getAsJsonArray("orders").size();
        }
        long budget = Js.num(u, "scrapbook_budget");
        int relation = CommunityArea.relation(req, uid);
        return Js.obj("planId", rs == null ? 0 : Js.num(rs, "researchId"), "planStatus", rs == null ? 0 : 1, "homeType", relation == 0 ? 1 : 0,
                "userId", uid, "nickName", u.get("uname"), "userIcon", u.get("avatar"), "relationStatus", relation,
                "weddingDate", rs == null ? "" : Js.str(rs, "weddingDate"), "weddingPlace", rs == null ? "" : Js.str(rs, "areaName"),
                "weddingBudget", budget == 0 ? "" : yuan(budget) + "元", "weddingCost", yuan(cost) + "元", "orderCount", orders, "orderCost", yuan(cost) + "元",
                "shareInfoDTO", Js.obj("title", Js.str(u, "uname") + "的备婚方案", "content", "", "imgUrl", u.get("avatar"), "targetUrl", "ciw://marriage/plan/detail?userId=" + uid));
    }

    /** PrepareWeddingListVo: each industry with what the user's diary spent on it (industryStatus 2 once a page is kept for it). */
    private static Object planIndustries(Req req) {
        JsonObject u = owner(req);
        String uid = Js.str(u, "uid");
        JsonObject rs = req.db.find("researches", "uid", uid);
        JsonArray list = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            JsonObject i = e.getAsJsonObject();
            long spent = 0;
            boolean kept = false;
            for (JsonObject b : books(req, uid)) {
                if (!Js.same(req.db.get("scrapbook_formworks", "id", Js.str(b, "formwork_id")), "industry_id", Js.str(i, "id"))) continue;
                kept = true;
                spent += Js.num(b, "contract_amount") + change(b);
            }
            // the industry's stage: the community's notes on it, to read while preparing
            JsonArray notes = new JsonArray();
            for (JsonObject n : Js.where(req.db.list("notes"), x -> Js.same(x, "industry_id", Js.str(i, "id")))) {
                JsonObject author = req.db.find("users", "uid", Js.str(n, "uid"));
                notes.add(Js.obj("noteId", Js.num(n, "id"), "userId", Js.num(n, "uid"), "industryId", Js.num(i, "id"), "industryName", i.get("name"),
                        "industryStatus", kept ? 2 : 1, "contentLevel", 0, "noteCreatedAt", 0, "isStageTitle", false, "period", 1,
                        "noteDetail", Js.obj("noteId", Js.str(n, "id"), "noteType", 2, "coverImageUrl", n.get("img"), "coverImageWidth", Images.SIZE,
                                "coverImageHeight", Images.SIZE, "title", n.get("title"), "content", n.get("content"), "createdAt", 0,
                                "avatar", author == null ? "" : Js.str(author, "avatar"), "publishAccountName", author == null ? "" : Js.str(author, "uname"),
                                "likeNum", Js.num(n, "likeNum"), "forwardUrl", "ciw://note/photo/detail?id=" + Js.str(n, "id"))));
            }
            JsonArray stages = new JsonArray();
            if (!notes.isEmpty()) stages.add(Js.obj("industryId", Js.num(i, "id"), "period", 1, "periodName", "选" + Js.str(i, "name"), "noteList", notes));
            list.add(Js.obj("industryId", Js.num(i, "id"), "industryName", i.get("name"), "iconUrl", req.db.img("industry-" + Js.str(i, "id")),
                    "industryStatus", kept ? 2 : 1, "expenses", spent / 100.0, "expensesStr", yuan(spent) + "元", "overValue", 0, "overValueStr", "",
                    "appScrapbookOrderDetailDTOS", new JsonArray(), "weddingPlanStageDTOList", stages, "weddingPlanIndustryNewDTOS", new JsonArray()));
        }
        return Js.obj("contentIdentityId", 0, "homeType", CommunityArea.relation(req, uid) == 0 ? 1 : 0, "planStatus", rs == null ? 0 : 1,
                "identityName", "", "weddingPlanIndustryDTOList", list);
    }
}
