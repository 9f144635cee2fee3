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
                "notRequiredItemList", new JsonArray(), "requiredItemList", new JsonArray(), "serialNumber", 0);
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
        book.addProperty("contract_amount", orders.isEmpty() ? contract : fromOrders);
        book.addProperty("open_status", req.num("openStatus", 1));
        book.add("orders", orderIds);
        book.add("stores", stores);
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
                "recordableList", new JsonArray(), "headInfo", "",
                "shareInfoDTO", Js.obj("title", Js.str(u, "uname") + "的结婚手帐", "content", "总花费 " + yuan(total) + "元", "imgUrl", u.get("avatar"),
                        "targetUrl", "ciw://share/handaccount/detail?userId=" + uid));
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
