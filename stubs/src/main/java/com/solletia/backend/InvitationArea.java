// Stand-in for the app's server: invitations and the wedding MV (mv/api: templates, a made invitation with its wedding info, photos and music, its copy, share icon and video,
// guests, blessings, gift money, withdrawals, template unlocks and orders, template cards and their gifts, feedback and FAQ, wedding vows, an MV work's rights and its 1080P copy,
// the text and image reviews).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class InvitationArea implements Area {
    /** Invitations still being made or reviewed at once; the app waits before a new one (rightStatus 1). */
    static final int MAKING_LIMIT = 3;
    /** A wedding vows id the server does not know (a code outside the account range: the app shows the server's message). */
    private static final int VOWS_GONE = 142001;

    @Override
    public void register(Map<String, Handler> r) {
        // templates
        r.put("inv/app/inv/get-app-index", Area.biz(InvitationArea::index));
        r.put("inv/invitation/get-template-list", Area.biz(req -> page(req, templates(req, t -> tagged(t, req)))));
        r.put("inv/invitation/get-theme-tag", Area.biz(req -> req.db.list("inv_main_tabs")));
        r.put("inv/app/user/list-unlock-themes", Area.biz(req -> page(req, templates(req, t -> unlocked(req, Js.num(t, "themeId"))))));
        r.put("inv/app/theme/tab/list-super-theme", Area.biz(req -> page(req, templates(req, t -> Js.num(t, "themeSeries") == 1))));
        r.put("inv/app/user/list-merchant-themes", Area.biz(req -> page(req, new ArrayList<>())));
        r.put("inv/mv/get-mv-template-detail", Area.biz(InvitationArea::templateDetail));
        r.put("inv/app/user/post-theme-favorite", Area.biz(req -> favorite(req, true)));
        r.put("inv/app/user/post-theme-unfavorite", Area.biz(req -> favorite(req, false)));
        r.put("inv/app/user/get-theme-tabs", Area.biz(req -> Js.arr(List.of(Js.obj("tabId", 0, "tabType", 0, "tabName", "全部")))));
        r.put("inv/app/user/get-theme-favorites", Area.biz(req -> {
            JsonObject u = req.needUser();
            return page(req, templates(req, t -> req.db.find("inv_favorites", "key", Js.str(u, "uid") + "/" + Js.str(t, "themeId")) != null));
        }));
        r.put("inv/invitation/get-ae-inv-template-detail", Area.biz(InvitationArea::aeDetail));
        r.put("inv/invitation/get-can-create-flag", Area.biz(req -> mine(req).stream().filter(i -> Js.num(i, "rightStatus") == 1).count() < MAKING_LIMIT));
        // how many video templates (allThemeGetType 1) of the list, or of the recommended ones, need a newer app than the request's (app-version)
        r.put("inv/invitation/get-mv-template-new", Area.biz(req -> newerTemplates(req).size()));
        r.put("inv/invitation/get-mv-recommend-template-new", Area.biz(req -> newerTemplates(req).size()));
        // wedding MV
        r.put("inv/mv/list-mv-ad", Area.biz(req -> req.db.list("inv_ads")));
        r.put("inv/mv/get-theme-tag", Area.biz(req -> req.db.list("inv_mv_tags")));
        r.put("inv/mv/get-ae-template-list", Area.biz(req -> page(req, Js.where(req.db.list("inv_mv_templates"),
                t -> req.num("themeTagId", 0) == 0 || Js.num(t, "themeTagId") == req.num("themeTagId", 0)))));
        r.put("inv/mv/list-ae-theme-recommend", Area.biz(req -> req.db.list("inv_mv_templates")));
        r.put("inv/mv/get-ae-mv-template-detail", Area.biz(InvitationArea::mvDetail));
        r.put("inv/mv/get-can-create-flag", Area.biz(req -> myMvs(req).stream().filter(m -> Js.num(m, "musicVideoShowStatusNew") == 1).count() < MAKING_LIMIT));
        r.put("inv/mv/post-ae-mv-data", Area.biz(req -> keepMv(req, 1)));
        r.put("inv/mv/post-ae-mv-draft", Area.biz(req -> keepMv(req, 0)));
        r.put("inv/mv/get-ae-mv-draft", Area.biz(InvitationArea::mvDraft));
        r.put("inv/mv/get-ae-mv-status", Area.biz(req -> Js.pick(myMv(req, req.num("musicVideoId", 0)), "musicVideoId", "musicVideoShowStatusNew", "videoUrl")));
        r.put("inv/mv/delete-mv-data", Area.biz(req -> {  // the works named (musicVideoIds), each the user's own
            List<JsonObject> gone = new ArrayList<>();
            if (req.params.has("musicVideoIds")) for (JsonElement id : req.params.getAsJsonArray("musicVideoIds")) gone.add(myMv(req, id.getAsLong()));
            if (gone.isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "musicVideoIds 不能为空");
            for (JsonObject m : gone) req.db.list("inv_mvs").remove(m);
            return null;
        }));
        r.put("inv/mv/list-theme-right-info", Area.biz(req -> {  // ThemeRightVo: the right to use the template of one of my works (rightStatus 1 free or unlocked, 3 locked, 4 friends' help under way)
            JsonObject m = myMv(req, req.num("musicVideoId", 0));
            JsonObject t = known(req.db.find("inv_mv_templates", "themeId", Js.num(m, "themeId")));
            JsonObject a = null;
            for (JsonObject x : Js.where(req.db.list("inv_assists"), x -> Js.same(x, "uid", Js.str(m, "uid")) && Js.same(x, "themeId", Js.str(t, "themeId")))) a = x;
            boolean free = Js.num(t, "themeSeries") == 0 || unlocked(req, Js.num(t, "themeId"));
            return Js.obj("themeId", t.get("themeId"), "themePrice", t.get("themePrice"), "themeSeries", t.get("themeSeries"),
                    "rightStatus", free ? 1 : a != null && assistState(a) == 0 ? 4 : 3, "assistTargetNum", ASSIST_TARGET, "assistCurrNum", a == null ? 0 : a.getAsJsonArray("friends").size());
        }));
        r.put("inv/mv/create-fhd-video", Area.biz(InvitationArea::createFhd));
        r.put("inv/mv/get-fhd-video", Area.biz(InvitationArea::fhd));
        r.put("inv/mv/get-wedding-mv-list", Area.biz(req -> page(req, Js.where(req.db.list("inv_mvs"), m -> Js.same(m, "uid", Js.str(req.needUser(), "uid"))))));
        // wedding info
        r.put("inv/invitation/get-default-wedding-info", Area.biz(InvitationArea::weddingInfo));
        r.put("inv/invitation/get-user-wedding-info", Area.biz(InvitationArea::weddingInfo));
        for (int bizType = 1; bizType <= 3; bizType++) r.put("inv/app/config/" + bizType + "/*", Area.biz(req -> new JsonArray()));
        r.put("inv/app/common/get-datetime-formatted", Area.biz(req -> Js.obj("list", new JsonArray())));
        r.put("censor/v1/censor/text", Area.biz(InvitationArea::censorText));
        r.put("censor/v1/censor/images/batch", Area.biz(InvitationArea::censorImages));
        // my invitations
        r.put("inv/app/inv/post-inv", Area.biz(InvitationArea::create));
        r.put("inv/invitation/post-ae-inv-data", Area.biz(InvitationArea::create));
        r.put("inv/invitation/post-ae-inv-draft", Area.biz(InvitationArea::saveDraft));
        r.put("inv/invitation/get-ae-inv-draft", Area.biz(req -> withSaved(((JsonObject) aeDetail(req)).deepCopy(), Js.str(invitation(req), "templateContent"))));
        r.put("inv/app/inv/get-share-conf", Area.biz(InvitationArea::shareConf));
        r.put("inv/app/inv/post-share-conf", Area.biz(req -> {  // a video invitation's switches and music, kept on it
            JsonObject inv = invitation(req);
            for (String k : SHARE_SWITCHES) inv.addProperty(k, req.num(k, 0));
            if (req.num("invitationBgmId", -1) > 0) inv.addProperty("invitationBgmId", bgm(req, req.need("invitationBgmId")).get("invitationBgmId").getAsLong());
            return 1;
        }));
        r.put("inv/invitation/get-invitate-list", Area.biz(InvitationArea::invitationList));
        r.put("inv/invitation/get-active-invitate-list", Area.biz(InvitationArea::invitationList));
        r.put("inv/invitation/get-invitate-detail", Area.biz(req -> detail(invitation(req))));
        r.put("inv/app/inv/post-copy-inv", Area.biz(InvitationArea::copy));
        r.put("inv/app/inv/post-share-icon", Area.biz(req -> {  // the picture (shareIconUrl, uploaded and reviewed) one of mine is shared with, kept on it
            JsonObject inv = invitation(req);
            inv.addProperty("shareIconUrl", req.need("shareIconUrl"));
            return 1;
        }));
        r.put("inv/invitation/get-video-inv-download-url", Area.biz(req -> Js.str(detail(invitation(req)), "mvUrl")));  // the made video of one of mine, to save
        r.put("inv/invitation/get-invitate-mv-share", Area.biz(req -> {  // MvShareInfoVo: what a shared invitation shows, from its wedding info
            JsonObject i = invitation(req);
            JsonObject v = Js.pick(i, "cover", "weddingBoy", "weddingGirl", "weddingAddress", "weddingDate", "weddingTimeType", "musicVideo");
            if (i.has("shareIconUrl")) v.add("cover", i.get("shareIconUrl"));
            String link = req.db.base + "inv/share/" + Js.str(i, "invitationId");
            v.addProperty("coverShowWidth", 375);
            v.addProperty("coverShowHeight", 667);
            v.addProperty("share", 1);
            v.addProperty("shareLink", link);
            v.addProperty("qrCodeShareLink", link);
            v.add("shareContentList", Js.arr(List.of(Js.obj("mainTitle", Js.str(i, "weddingBoy") + "&" + Js.str(i, "weddingGirl") + "的婚礼邀请", "subtitle", Js.str(i, "weddingAddress")))));
            return v;
        }));
        r.put("inv/app/inv/invite/get-bind-code", Area.biz(InvitationArea::bindCode));  // the link whose QR code the person shared with scans
        r.put("inv/invitation/get-invitate-status", Area.biz(req -> Js.pick(invitation(req), "invitationId", "rightStatus", "invitationShowStatusNew")));
        r.put("inv/invitation/delete-invitate", Area.biz(req -> req.db.list("inv_invitations").remove(invitation(req)) ? 1 : 0));
        r.put("inv/invitation/get-view-count", Area.biz(req -> Js.obj("pv", String.valueOf(ofInvitation(req, "inv_guests").size() * 3), "uv", String.valueOf(ofInvitation(req, "inv_guests").size()))));
        // music
        r.put("inv/app/music/tags", Area.biz(req -> req.db.list("inv_bgm_tabs")));
        r.put("inv/app/music/home/bgms", Area.biz(InvitationArea::music));
        r.put("inv/app/music/tag/bgms", Area.biz(req -> page(req, Js.where(req.db.list("inv_bgms"),
                b -> req.str("tagId") == null || Js.same(b, "tagId", req.num("tagId", 0))
                        && (req.str("keyword") == null || Js.str(b, "invitationBgmName").contains(req.str("keyword")))))));
        r.put("inv/app/music/get-caniuse", Area.biz(req -> true));
        r.put("inv/invitation/post-update-invitation-bgm", Area.biz(req -> {
            JsonObject inv = invitation(req);
            inv.addProperty("invitationBgmId", bgm(req, req.need("invitationBgmId")).get("invitationBgmId").getAsLong());
            return 1;
        }));
        // guests, blessings, gifts
        r.put("inv/invitation/get-user-guests", Area.biz(req -> page(req, Js.where(Js.arr(ofInvitation(req, "inv_guests")),
                g -> req.str("invitationFeedbackType") == null || Js.num(g, "invitationFeedbackType") == req.num("invitationFeedbackType", 0)))));
        r.put("inv/invitation/get-user-guests-tag", Area.biz(req -> {  // InvitationTagsVo: how many guests gave each reply (1 coming, 2 busy, 0 undecided)
            JsonArray tags = new JsonArray();
            for (int type = 0; type <= 2; type++) {
                final int t = type;
                tags.add(Js.obj("invitationFeedbackType", t, "guestNum", Js.where(Js.arr(ofInvitation(req, "inv_guests")), g -> Js.num(g, "invitationFeedbackType") == t).size()));
            }
            return tags;
        }));
        r.put("inv/invitation/del-user-guest", Area.biz(req -> remove(req, "inv_guests", "invitationFeedbackId")));
        r.put("inv/invitation/get-user-wishes", Area.biz(req -> page(req, ofInvitation(req, "inv_wishes"))));
        r.put("inv/invitation/del-user-wish", Area.biz(req -> remove(req, "inv_wishes", "invitationWishId")));
        r.put("inv/invitation/post-update-wish-status", Area.biz(InvitationArea::wishStatus));
        r.put("inv/invitation/get-user-gifts", Area.biz(req -> page(req, ofInvitation(req, "inv_gifts"))));
        r.put("inv/invitation/get-user-pay-gift-amount", Area.biz(req -> total(mineGifts(req)).toPlainString()));
        r.put("inv/app/inv/invite/list-user-gift-money", Area.biz(InvitationArea::giftMoney));
        r.put("inv/app/inv/invite/update-gift-hide-status", Area.biz(req -> {
            JsonObject g = ownGift(req, req.need("invitationGiftGetId"));
            g.addProperty("hideStatus", req.num("hideStatus", 0));
            return 1;
        }));
        r.put("inv/app/switch/get-draw-cash", Area.biz(req -> true));
        r.put("inv/app/switch/get-gift-fee", Area.biz(req -> Js.obj("giftFeeSwitch", 1)));
        // withdrawals
        r.put("inv/app/inv/withdraw/info", Area.biz(req -> wallet(req)));
        r.put("inv/payment/withdraw", Area.biz(InvitationArea::withdraw));
        r.put("inv/app/inv/turnover/list", Area.biz(req -> {
            JsonObject u = req.needUser();
            return Js.arr(Js.where(req.db.list("inv_turnovers"), t -> Js.same(t, "uid", Js.str(u, "uid"))));
        }));
        // unlock and pay
        r.put("inv/invitation/list-unlock-options", Area.biz(InvitationArea::unlockOptions));
        r.put("inv/invitation/show/svip/ad", Area.biz(req -> Js.obj("svip", 0, "exhibitionCity", 0, "openSvipUrl", "")));
        r.put("inv/invitation/post-unlock-theme", Area.biz(InvitationArea::unlockWithCard));
        r.put("inv/payment/post-order-data", Area.biz(InvitationArea::order));
        r.put("inv/payment/post-payment", Area.biz(req -> {
            JsonObject o = ownOrder(req);
            return Js.obj("orderId", o.get("orderId"), "wapPayUrl", req.db.base + "inv/pay/wap?orderId=" + Js.str(o, "orderId"));
        }));
        // The payment service is a stand-in: an order stays unpaid.
        r.put("inv/payment/get-status", Area.biz(req -> Js.obj("payStatus", Js.num(ownOrder(req), "payStatus"))));
        // template cards
        r.put("inv/invitation/get-common-card-tab", Area.biz(InvitationArea::cardTabs));
        r.put("inv/invitation/list-common-card", Area.biz(req -> {
            boolean used = req.num("useStatus", 0) != 0;
            JsonArray out = new JsonArray();
            for (JsonObject c : cards(req)) if (usable(c) != used) out.add(card(req, c));
            return page(req, Js.where(out, c -> true));
        }));
        // giving a card to another person: its QR link for a phone number (one pending gift a card), the rule, the gift taken back, and its QR
        // scanned by the one it is given to (the Mine tab's scanner takes /app/qr/2 out): checked, then the card bound to them
        r.put("inv/app/user/card/invite/get-bind-code", Area.biz(InvitationArea::cardBindCode));
        r.put("inv/app/user/card/invite/get-rule", Area.biz(req -> String.join("\n", lines(req, "inv_card_gift_rule"))));
        r.put("inv/app/user/card/invite/post-unbind", Area.biz(req -> {  // a pending gift of one of my cards (id) taken back: the card can be used or given again
            JsonObject gift = req.db.get("inv_card_gifts", "userCardInviteId", req.need("id"));
            JsonObject c = null;
            for (JsonObject x : cards(req)) if (Js.same(x, "userCardId", Js.str(gift, "userCardId"))) c = x;
            if (c == null) throw new Fail(Fail.NOT_FOUND, "模板卡不存在");
            req.db.list("inv_card_gifts").remove(gift);
            return 1;
        }));
        r.put("inv/app/user/card/invite/check-bind", InvitationArea::checkCardBind);
        r.put("inv/app/user/card/invite/post-bind", InvitationArea::bindCard);
        r.put("inv/app/user/faq", Area.biz(req -> Js.obj("list", Js.arr(Js.page(Js.where(req.db.list("inv_faqs"), f -> true), req)))));  // FAQVo: a page of the questions
        // feedback: stored with its contact way (feedbackType -1 none chosen, 0 no contact); no customer-service waiter is online here
        r.put("tools/feedback.php", Area.biz(req -> {
            JsonObject u = req.user();
            JsonObject f = Js.obj("uid", u == null ? "" : Js.str(u, "uid"), "content", req.need("content"), "contact", req.str("contact"), "feedbackType", req.num("feedbackType", -1));
            req.db.list("inv_feedbacks").add(f);
            return f;
        }));
        r.put("inv/app/im/get-config", Area.biz(req -> Js.obj("waiters", new JsonArray())));
        // wedding vows
        r.put("jhtools/vows/get-detail", Area.biz(req -> {
            JsonObject v = req.db.find("inv_vows", "vowsId", req.num("vowsId", 0));
            if (v == null) throw new Fail(VOWS_GONE, "誓词不存在");
            return v;
        }));
        // sharing an invitation with another person (co-editing): the bind by the one who scans its link, who it is shared with, the unbind
        r.put("inv/app/inv/invite/check-bind", InvitationArea::checkBind);  // the scanned QR link, less its /app/qr/1
        r.put("inv/app/inv/invite/post-bind", InvitationArea::bind);
        r.put("inv/app/inv/invite/get-invitation-invite", Area.biz(InvitationArea::invites));
        r.put("inv/app/inv/invite/post-unbind", Area.biz(InvitationArea::unbind));
        // friends' help to unlock a template (assist): the user's one assist per template and the friends who helped (through WeChat, not here)
        r.put("inv/invitation/assist/post-create-assist", Area.biz(req -> Js.num(assist(req, true), "assistId")));
        r.put("inv/invitation/assist/get-assist-info", Area.biz(InvitationArea::assistInfo));
        r.put("inv/invitation/assist/list-friend-assist", Area.biz(req -> {
            JsonObject a = assist(req, false);
            return page(req, a == null ? new ArrayList<>() : Js.where(a.getAsJsonArray("friends"), f -> true));
        }));
        r.put("inv/invitation/assist/get-invite-assist-info", Area.biz(InvitationArea::assistShare));
        r.put("inv/invitation/assist/get-rule", Area.biz(req -> {  // one rule for every template (the rule page is opened without one: themeId 0)
            StringBuilder rule = new StringBuilder();
            for (JsonElement line : req.db.list("inv_assist_rule")) rule.append(rule.length() == 0 ? "" : "\n").append(line.getAsString());
            return Js.obj("assistRule", rule.toString());
        }));
    }

    /**
     * The text review: each text comes AES-encrypted with the key "xt" + the request's currentTime (the
     * protocol the app speaks); each is blocked when it holds a word of the seed's blocked words, and
     * the answer, a list of {content, suggestion}, goes back encrypted the same way.
     */
    private static Object censorText(Req req) {
        byte[] key = ("xt" + req.need("currentTime")).getBytes(StandardCharsets.UTF_8);
        JsonArray results = new JsonArray();
        for (JsonElement e : req.params.getAsJsonArray("content")) {
            String text = new String(aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(e.getAsString())), StandardCharsets.UTF_8);
            String blocked = null;
            for (JsonElement w : req.db.list("inv_blocked_words")) if (text.contains(w.getAsString())) blocked = w.getAsString();
            results.add(Js.obj("content", blocked == null ? text : blocked, "suggestion", blocked == null ? "pass" : "block"));
        }
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, results.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new Fail(Fail.ARGS_ERROR, "内容无法解密");
        }
    }

    /** The templates passing the test that the request's app can show, with the user's unlock state. */
    private static List<JsonObject> templates(Req req, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        String app = req.headers.getFirst("app-version");
        for (JsonObject t : Js.where(req.db.list("inv_templates"), test)) {
            if (t.has("minAppVersion") && (app == null || AppArea.compare(app, Js.str(t, "minAppVersion")) < 0)) continue;  // needs a newer app: counted, not listed
            JsonObject c = t.deepCopy();
            c.addProperty("rightStatus", Js.num(t, "themeSeries") == 0 || unlocked(req, Js.num(t, "themeId")) ? 1 : 3);
            out.add(c);
        }
        return out;
    }

    /** A template of the list's main type (allThemeGetType 0 photo, 1 video) and sub tab. */
    private static boolean tagged(JsonObject t, Req req) {
        long type = req.num("allThemeGetType", Js.num(t, "themeType"));
        long tag = req.num("themeTagId", 0);
        if (Js.num(t, "themeType") != type) return false;
        if (tag == 0) return true;
        for (JsonElement e : t.getAsJsonArray("tags")) if (e.getAsLong() == tag) return true;
        return false;
    }

    private static boolean unlocked(Req req, long themeId) {
        JsonObject u = req.user();
        return u != null && !Js.where(req.db.list("inv_unlocks"), x -> Js.same(x, "uid", Js.str(u, "uid")) && x.get("themeId").getAsLong() == themeId).isEmpty();
    }

    /** PageVo: one page of the items. */
    private static JsonObject page(Req req, List<JsonObject> items) {
        return Js.obj("list", Js.arr(Js.page(items, req)), "total", items.size(), "isFirstPage", req.pageNum() == 1, "hasNextPage", Js.hasMore(items, req));
    }

    /** BannerWrapVo: the main tabs with their sub tabs, the ads and the recommended templates. */
    private static Object index(Req req) {
        return Js.obj("tabs", req.db.list("inv_main_tabs"), "ads", req.db.list("inv_ads"),
                "recommend", Js.obj("invMixedThemeRecommendStatus", 1, "invMixedThemeRecommendName", "热门推荐", "invMixedThemeRecommendList", Js.arr(templates(req, t -> true))));
    }

    /** An invitation or MV template; one the server does not know is answered in words the app shows. */
    private static JsonObject template(Req req, long themeId) {
        return known(req.db.find("inv_templates", "themeId", themeId));
    }

    private static JsonObject known(JsonObject template) {
        if (template == null) throw new Fail(Fail.SHOWN, "模板不存在");
        return template;
    }

    /** MvTemplateDetailVo: the template, whether the user collected it, its right to use and the user's wedding info. */
    private static Object templateDetail(Req req) {
        JsonObject t = template(req, req.num("themeId", 0));
        JsonObject u = req.user();
        JsonObject d = Js.pick(t, "themeId", "themeTitle", "themeBrand", "videoUrl", "coverShowWidth", "coverShowHeight");
        d.add("invitationCoverImg", t.get("themeCoverImg"));
        d.addProperty("collectionFlag", u != null && req.db.find("inv_favorites", "key", Js.str(u, "uid") + "/" + Js.str(t, "themeId")) != null ? 1 : 0);
        boolean free = Js.num(t, "themeSeries") == 0 || unlocked(req, Js.num(t, "themeId"));
        d.add("themeRight", Js.obj("themeId", t.get("themeId"), "themePrice", t.get("themePrice"), "themeSeries", t.get("themeSeries"), "rightStatus", free ? 1 : 3));
        JsonObject w = info(req);
        if (w != null) {
            d.add("preInfoBoy", w.get("weddingBoy"));
            d.add("preInfoGirl", w.get("weddingGirl"));
            d.add("preInfoDate", w.get("weddingDate"));
            d.add("preInfoAddress", w.get("weddingAddress"));
        }
        return d;
    }

    private static Object favorite(Req req, boolean on) {
        JsonObject u = req.needUser();
        JsonObject t = template(req, req.num("themeId", 0));
        String key = Js.str(u, "uid") + "/" + Js.str(t, "themeId");
        JsonObject f = req.db.find("inv_favorites", "key", key);
        if (on && f == null) req.db.list("inv_favorites").add(Js.obj("key", key));
        if (!on && f != null) req.db.list("inv_favorites").remove(f);
        return null;
    }

    /** AETemplateVo: the template's editable elements with the user's wedding info (an invitation's own, when one is named). */
    private static Object aeDetail(Req req) {
        JsonObject inv = req.num("invitationId", 0) > 0 ? invitation(req) : null;
        JsonObject t = template(req, inv != null ? Js.num(inv, "themeId") : req.num("themeId", 0));
        JsonObject w = inv != null ? inv : info(req);
        JsonObject d = Js.obj("themeId", t.get("themeId"), "cover", t.get("themeCoverImg"), "coverShowWidth", t.get("coverShowWidth"), "coverShowHeight", t.get("coverShowHeight"),
                "invitationId", inv == null ? 0 : inv.get("invitationId"), "musicVideoBgmId", -1,
                "aeEleList", Js.arr(Js.where(req.db.list("inv_ae_elements"), e -> Js.same(e, "themeId", Js.str(t, "themeId")))));
        if (w != null) for (String k : new String[]{"weddingBoy", "weddingGirl", "weddingDate", "weddingTimeType", "weddingAddress", "weddingLat", "weddingLng"}) if (w.has(k)) d.add(k, w.get(k));
        return d;
    }

    /** AETemplateVo of a wedding MV template: its cover and its editable parts. */
    private static Object mvDetail(Req req) {
        return mvDetail(req, req.num("themeId", 0));
    }

    private static JsonObject mvDetail(Req req, long themeId) {
        JsonObject t = known(req.db.find("inv_mv_templates", "themeId", themeId));
        return Js.obj("themeId", t.get("themeId"), "cover", t.get("themeCoverImg"), "coverShowWidth", t.get("coverShowWidth"), "coverShowHeight", t.get("coverShowHeight"),
                "musicVideoBgmId", -1, "aeEleList", Js.arr(Js.where(req.db.list("inv_ae_elements"), e -> Js.same(e, "themeId", Js.str(t, "themeId")))));
    }

    private static List<JsonObject> myMvs(Req req) {
        JsonObject u = req.needUser();
        return Js.where(req.db.list("inv_mvs"), m -> Js.same(m, "uid", Js.str(u, "uid")));
    }

    /**
     * A wedding MV made from a template's parts (templateContent), kept as one of the user's works: being made (status 1, awaiting review:
     * auditStatus 1) or a draft (status 0, 草稿箱). A work the request names (musicVideoId, a draft reopened) is updated in place.
     */
    private static Object keepMv(Req req, int status) {
        JsonObject u = req.needUser();
        JsonObject t = req.db.get("inv_mv_templates", "themeId", req.num("themeId", 0));
        String content = req.need("templateContent");
        long id = req.num("musicVideoId", 0);
        JsonObject m = id > 0 ? myMv(req, id) : null;
        if (m == null) {
            id = req.db.nextId("inv_mvs", "musicVideoId");
            m = Js.obj("musicVideoId", id, "uid", u.get("uid"), "themeId", t.get("themeId"), "musicVideoCoverImg", t.get("themeCoverImg"),
                    "coverShowWidth", t.get("coverShowWidth"), "coverShowHeight", t.get("coverShowHeight"), "screenOrientation", 1, "createAt", System.currentTimeMillis(),
                    "themeStatus", 1);  // its template is on offer (0: closed, its drafts can no longer be edited)
            req.db.list("inv_mvs").add(m);
        }
        m.addProperty("musicVideoShowStatusNew", status);
        m.addProperty("auditStatus", status);
        m.addProperty("templateContent", content);
        m.addProperty("musicVideoBgmId", req.num("musicVideoBgmId", -1));
        return String.valueOf(id);
    }

    /** The user's own work of that id; another's or an unknown one is refused. */
    private static JsonObject myMv(Req req, long id) {
        for (JsonObject m : myMvs(req)) if (Js.same(m, "musicVideoId", id)) return m;
        throw new Fail(Fail.NOT_FOUND, "MV不存在");
    }

    /** AETemplateVo of a saved work (musicVideoId, else the latest draft of themeId): its template's parts with the values it was saved with. */
    private static Object mvDraft(Req req) {
        JsonObject m = null;
        if (req.num("musicVideoId", 0) > 0) m = myMv(req, req.num("musicVideoId", 0));
        else for (JsonObject x : myMvs(req)) if (Js.num(x, "musicVideoShowStatusNew") == 0 && Js.same(x, "themeId", req.num("themeId", 0))) m = x;
        if (m == null) throw new Fail(Fail.NOT_FOUND, "MV不存在");
        JsonObject d = withSaved(mvDetail(req, Js.num(m, "themeId")).deepCopy(), Js.str(m, "templateContent"));
        d.add("musicVideoId", m.get("musicVideoId"));
        d.add("musicVideoBgmId", m.get("musicVideoBgmId"));
        return d;
    }

    /** A template's parts (AETemplateVo) given the values a work was saved with (templateContent, the parts as the editor sent them). */
    private static JsonObject withSaved(JsonObject d, String templateContent) {
        if (templateContent == null) return d;
        JsonArray saved = JsonParser.parseString(templateContent).getAsJsonArray();
        for (JsonElement e : d.getAsJsonArray("aeEleList")) {
            JsonObject part = e.getAsJsonObject();
            for (JsonElement s : saved) {
                JsonObject v = s.getAsJsonObject();
                if (!Js.same(v, "templateAeElementId", Js.num(part, "templateAeElementId"))) continue;
                for (String k : new String[]{"elementValue", "elementValueList"}) if (v.has(k)) part.add(k, v.get(k));
            }
        }
        return d;
    }

    /**
     * The invitation editor's 保存内容: a draft among my invitations (invitationShowStatusNew 0) with the wedding info entered so far and
     * its parts (templateContent); saving again over one of mine (invitationId) updates it.
     */
    private static Object saveDraft(Req req) {
        JsonObject u = req.needUser();
        String content = req.need("templateContent");
        JsonObject inv = req.num("invitationId", 0) > 0 ? invitation(req) : null;
        if (inv == null) {
            JsonObject t = template(req, req.num("themeId", 0));
            inv = Js.obj("invitationId", req.db.nextId("inv_invitations", "invitationId"), "uid", u.get("uid"), "themeId", t.get("themeId"), "cover", t.get("themeCoverImg"),
                    "invitationBgmId", 901, "rightStatus", 3, "invitationShowStatusNew", 0, "createAt", System.currentTimeMillis(), "photos", new JsonArray());
            req.db.list("inv_invitations").add(inv);
        }
        for (String k : new String[]{"weddingBoy", "weddingGirl", "weddingDate", "weddingTimeType", "weddingAddress", "weddingLat", "weddingLng"}) {
            if (req.params.has(k)) inv.add(k, req.params.get(k));
        }
        inv.addProperty("templateContent", content);
        return Js.str(inv, "invitationId");
    }

    /** The user's wedding info, as last entered (or null). */
    private static JsonObject info(Req req) {
        JsonObject u = req.user();
        return u == null ? null : req.db.find("inv_wedding_infos", "uid", Js.str(u, "uid"));
    }

    private static Object weddingInfo(Req req) {
        req.needUser();
        JsonObject w = info(req);
        return w == null ? new JsonObject() : w;
    }

    private static List<JsonObject> mine(Req req) {
        JsonObject u = req.needUser();
        List<JsonObject> out = new ArrayList<>(Js.where(req.db.list("inv_invitations"), i -> Js.same(i, "uid", Js.str(u, "uid"))));
        out.sort((a, b) -> Long.compare(Js.num(b, "createAt"), Js.num(a, "createAt")));
        return out;
    }

    /** The user's own invitation of the request's invitationId; another's or an unknown one is refused. */
    private static JsonObject invitation(Req req) {
        String id = req.need("invitationId", "invitation_id");
        for (JsonObject i : mine(req)) if (Js.same(i, "invitationId", Long.parseLong(id))) return i;
        throw new Fail(Fail.NOT_FOUND, "请柬不存在");
    }

    /**
     * Makes an invitation of a template from the wedding info (or gives one of mine new info): both
     * names, the date and the place are needed; the info is kept for the next one. It starts as made (the renderer is not rebuilt) and
     * shows in my invitations.
     */
    private static Object create(Req req) {
        JsonObject u = req.needUser();
        String boy = req.need("weddingBoy");
        String girl = req.need("weddingGirl");
        long date = req.num("weddingDate", 0);
        if (date <= 0) throw new Fail(Fail.ARGS_EMPTY, "请选择婚礼时间");
        String address = req.need("weddingAddress");
        JsonObject w = info(req);
        if (w == null) req.db.list("inv_wedding_infos").add(w = Js.obj("uid", u.get("uid")));
        for (String k : new String[]{"weddingBoy", "weddingGirl", "weddingDate", "weddingTimeType", "weddingAddress", "weddingLat", "weddingLng"}) {
            if (req.params.has(k)) w.add(k, req.params.get(k));
        }
        if (req.num("invitationId", 0) > 0) {  // new wedding info for one of mine
            JsonObject inv = invitation(req);
            for (String k : new String[]{"weddingBoy", "weddingGirl", "weddingDate", "weddingTimeType", "weddingAddress"}) inv.add(k, w.get(k));
            return Js.str(inv, "invitationId");
        }
        JsonObject t = template(req, req.num("themeId", 0));
        long id = req.db.nextId("inv_invitations", "invitationId");
        JsonObject inv = Js.obj("invitationId", id, "uid", u.get("uid"), "themeId", t.get("themeId"), "cover", t.get("themeCoverImg"),
                "weddingBoy", boy, "weddingGirl", girl, "weddingDate", date, "weddingTimeType", req.num("weddingTimeType", 0), "weddingAddress", address,
                "weddingLat", w.get("weddingLat"), "weddingLng", w.get("weddingLng"), "invitationBgmId", req.num("invitationBgmId", 901),
                "rightStatus", 3, "invitationShowStatusNew", 8, "createAt", System.currentTimeMillis(),
                "photos", req.params.has("photos") && req.params.get("photos").isJsonArray() ? req.params.get("photos") : new JsonArray());
        req.db.list("inv_invitations").add(inv);
        return String.valueOf(id);
    }

    static final String[] SHARE_SWITCHES = {"invitationBarrageStatus", "invitationWishStatus", "invitationGiftStatus", "invitationFeedbackStatus", "invitationGiftMoneyStatus"};

    /** VideoInvSettingVo of one of mine (id), or of one not made yet (id 0): its switches (off until set), its music, gift money allowed, no withdrawal fee. */
    private static Object shareConf(Req req) {
        JsonObject inv = null;
        for (JsonObject i : mine(req)) if (Js.same(i, "invitationId", req.num("id", 0))) inv = i;
        if (inv == null && req.num("id", 0) > 0) throw new Fail(Fail.NOT_FOUND, "请柬不存在");
        JsonObject music = bgm(req, String.valueOf(inv == null ? 901 : Js.num(inv, "invitationBgmId")));
        JsonObject v = Js.obj("invitationId", req.num("id", 0), "invitationBgmId", music.get("invitationBgmId"), "invitationBgmName", music.get("invitationBgmName"),
                "globalGiftMoneyStatus", 1, "withdrawalRate", "0");
        for (String k : SHARE_SWITCHES) v.addProperty(k, inv != null && inv.has(k) ? Js.num(inv, k) : 0);
        return v;
    }

    /** InvitationVo of a stored invitation with its counts. */
    private static JsonObject item(Req req, JsonObject i) {
        JsonObject v = Js.pick(i, "invitationId", "cover", "rightStatus", "invitationShowStatusNew", "createAt", "musicVideo");
        long id = Js.num(i, "invitationId");
        v.addProperty("guestCount", Js.where(req.db.list("inv_guests"), g -> Js.num(g, "invitationId") == id).size());
        v.addProperty("wishCount", Js.where(req.db.list("inv_wishes"), g -> Js.num(g, "invitationId") == id).size());
        v.addProperty("giftCount", Js.where(req.db.list("inv_gifts"), g -> Js.num(g, "invitationId") == id).size());
        v.addProperty("invationUrl", "ciw://invitation/invitation-preview?invitation_id=" + id);
        v.addProperty("updateAt", Js.num(i, "createAt"));
        v.addProperty("coverShowWidth", 375);
        v.addProperty("coverShowHeight", 667);
        v.addProperty("canInvite", true);
        v.addProperty("themeStatus", req.db.find("inv_templates", "themeId", Js.num(i, "themeId")) != null ? 1 : 0);  // 0: its template is closed
        shareState(req, i, v);
        return v;
    }

    /** InvitationWrapVo: my invitations, newest first, and the totals of their guests, blessings and gifts. */
    private static Object invitationList(Req req) {
        List<JsonObject> items = new ArrayList<>();
        int guests = 0, wishes = 0, gifts = 0;
        for (JsonObject i : listed(req)) {
            if (req.num("showDraftFlag", 0) == 0 && Js.num(i, "invitationShowStatusNew") == 0) continue;  // drafts only where asked for
            JsonObject v = item(req, i);
            guests += v.get("guestCount").getAsInt();
            wishes += v.get("wishCount").getAsInt();
            gifts += v.get("giftCount").getAsInt();
            items.add(v);
        }
        return Js.obj("gusetCount", guests, "wishCount", wishes, "giftCount", gifts, "moneyCount", gifts,
                "templateCardCount", cards(req).stream().filter(InvitationArea::usable).count(), "invitationList", page(req, items));
    }

    /** InvitationDetailVo: the invitation with its wedding info and the page it shows (its template, photos and music). */
    private static JsonObject detail(JsonObject i) {
        JsonObject d = Js.pick(i, "invitationId", "cover", "weddingBoy", "weddingGirl", "weddingAddress", "weddingLat", "weddingLng", "weddingDate", "weddingTimeType");
        d.addProperty("invitationShowStatusNew", 4);  // its video is made (the renderer is not rebuilt)
        d.addProperty("mvUrl", Js.str(i, "cover"));
        d.addProperty("coverShowWidth", 375);
        d.addProperty("coverShowHeight", 667);
        d.addProperty("canInvite", true);
        d.addProperty("themeStatus", 1);
        return d;
    }

    private static JsonObject bgm(Req req, String id) {
        return req.db.get("inv_bgms", "invitationBgmId", Long.parseLong(id));
    }

    /** SelectMusicVo: the popular songs, the template's default and the invitation's chosen one. */
    private static Object music(Req req) {
        JsonObject chosen = null;
        if (req.str("invitationId") != null && req.num("invitationId", 0) > 0) chosen = bgm(req, Js.str(invitation(req), "invitationBgmId"));
        JsonArray all = req.db.list("inv_bgms");
        return Js.obj("heatBgms", all, "userBgms", new JsonArray(), "defaultThemeBgm", all.get(0), "userChooseBgm", chosen == null ? all.get(0) : chosen);
    }

    /** The items of one of the user's invitations, or of all of them when none is named (an id of -1). */
    private static List<JsonObject> ofInvitation(Req req, String list) {
        if (req.num("invitationId", -1) <= 0) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : mine(req)) out.addAll(Js.where(req.db.list(list), g -> Js.num(g, "invitationId") == Js.num(i, "invitationId")));
            return out;
        }
        long id = Js.num(invitation(req), "invitationId");
        return Js.where(req.db.list(list), g -> Js.num(g, "invitationId") == id);
    }

    /** Deletes a guest's reply or blessing of one of the user's invitations. */
    private static Object remove(Req req, String list, String key) {
        JsonObject x = req.db.get(list, key, req.need(key));
        req.params.add("invitationId", x.get("invitationId"));
        invitation(req);
        req.db.list(list).remove(x);
        return 1;
    }

    /** Shows (1) or hides (0) blessings of one of the user's invitations. */
    private static Object wishStatus(Req req) {
        long status = req.num("status", 0);
        JsonArray ids = req.params.has("wishList") && req.params.get("wishList").isJsonArray() ? req.params.getAsJsonArray("wishList") : new JsonArray();
        int n = 0;
        for (JsonElement id : ids) {
            JsonObject w = req.db.get("inv_wishes", "invitationWishId", id.getAsLong());
            req.params.add("invitationId", w.get("invitationId"));
            invitation(req);
            w.addProperty("invitationWishStatus", status);
            n++;
        }
        return n;
    }

    private static List<JsonObject> mineGifts(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : mine(req)) out.addAll(Js.where(req.db.list("inv_gifts"), g -> Js.num(g, "invitationId") == Js.num(i, "invitationId")));
        return out;
    }

    private static JsonObject ownGift(Req req, String id) {
        for (JsonObject g : mineGifts(req)) if (Js.same(g, "invitationGiftGetId", id)) return g;
        throw new Fail(Fail.NOT_FOUND, "礼金记录不存在");
    }

    private static BigDecimal total(List<JsonObject> gifts) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject g : gifts) if (Js.num(g, "feeGift") == 1) sum = sum.add(new BigDecimal(Js.str(g, "giftPrice")));
        return sum.setScale(2);
    }

    /** InvGiftCashVo: the gift money of one invitation (or all of mine), newest first, and its sum. */
    private static Object giftMoney(Req req) {
        List<JsonObject> gifts = req.num("invitationId", 0) > 0 ? ofInvitation(req, "inv_gifts") : mineGifts(req);
        gifts = new ArrayList<>(Js.where(Js.arr(gifts), g -> Js.num(g, "feeGift") == 1));
        gifts.sort((a, b) -> Long.compare(Js.num(b, "sendDate"), Js.num(a, "sendDate")));
        return Js.obj("hasNextPage", Js.hasMore(gifts, req), "moneyAmount", total(gifts).toPlainString(), "giftMoneyList", Js.arr(Js.page(gifts, req)));
    }

    /** WithdrawalVo: the user's gift-money wallet (a user without one has nothing to withdraw). */
    private static JsonObject wallet(Req req) {
        JsonObject u = req.needUser();
        JsonObject w = req.db.find("inv_wallets", "uid", Js.str(u, "uid"));
        if (w == null) req.db.list("inv_wallets").add(w = Js.obj("uid", u.get("uid"), "availableAmount", "0.00", "withdrawAmount", "0.00", "withdrawMin", "1", "dailyLimit", "5000", "feeRate", "0.6%"));
        BigDecimal total = new BigDecimal(Js.str(w, "availableAmount")).add(new BigDecimal(Js.str(w, "withdrawAmount")));
        w.addProperty("totalAmount", total.setScale(2).toPlainString());
        return w;
    }

    /** Withdraws an amount (in cents) of the wallet: at least the minimum, at most the balance and the single limit. */
    private static Object withdraw(Req req) {
        JsonObject w = wallet(req);
        BigDecimal amount = new BigDecimal(req.need("amount")).movePointLeft(2);
        BigDecimal available = new BigDecimal(Js.str(w, "availableAmount"));
        if (amount.compareTo(new BigDecimal(Js.str(w, "withdrawMin"))) < 0) throw new Fail(Fail.ARGS_ERROR, "单笔最低提现" + Js.str(w, "withdrawMin") + "元");
        if (amount.compareTo(available) > 0) throw new Fail(Fail.WITHDRAW_OVER, "提现金额超出可提现余额");
        if (amount.compareTo(new BigDecimal(Js.str(w, "dailyLimit"))) > 0) throw new Fail(Fail.ARGS_ERROR, "单笔最多不超过" + Js.str(w, "dailyLimit") + "元");
        w.addProperty("availableAmount", available.subtract(amount).setScale(2).toPlainString());
        w.addProperty("withdrawAmount", new BigDecimal(Js.str(w, "withdrawAmount")).add(amount).setScale(2).toPlainString());
        BigDecimal fee = amount.multiply(new BigDecimal(Js.str(w, "feeRate").replace("%", ""))).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP);
        req.db.list("inv_turnovers").add(Js.obj("uid", w.get("uid"), "orderType", 1, "amount", amount.setScale(2).toPlainString(),  // WithDrawalRecordVo
                "orderTime", String.valueOf(System.currentTimeMillis()), "orderStatus", 0, "extraFee", fee.toPlainString()));
        return Js.obj("url", "");
    }

    private static List<JsonObject> cards(Req req) {
        JsonObject u = req.needUser();
        return Js.where(req.db.list("inv_cards"), c -> Js.same(c, "uid", Js.str(u, "uid")));
    }

    private static boolean usable(JsonObject c) {
        return !c.get("used").getAsBoolean() && Js.num(c, "expireDate") > System.currentTimeMillis();
    }

    /** Whether one of my cards is being given to another person (a gift not taken back). */
    private static boolean giving(Req req, JsonObject c) {
        return pendingGift(req, c) != null;
    }

    /** The gift of a card not yet taken back nor received (bindUid: who received it). */
    private static JsonObject pendingGift(Req req, JsonObject c) {
        List<JsonObject> hit = Js.where(req.db.list("inv_card_gifts"), g -> Js.same(g, "userCardId", Js.str(c, "userCardId")) && !g.has("bindUid"));
        return hit.isEmpty() ? null : hit.get(0);
    }

    /** TemplateCardVo of a stored card. */
    private static JsonObject card(Req req, JsonObject c) {
        JsonObject gift = pendingGift(req, c);  // inviteOpenStatus 1: being given (its QR, taken back by its id)
        return Js.obj("userCardId", Js.str(c, "userCardId"), "cardType", c.get("cardType"), "bizType", c.get("bizType"), "useStatus", usable(c) ? 1 : 2,
                "getDate", c.get("getDate"), "useDate", Js.num(c, "useDate"), "expireDate", c.get("expireDate"), "inviteOpenStatus", gift == null ? 0 : 1,
                "userCardInviteId", gift == null ? null : Js.str(gift, "userCardInviteId"), "inviteQr", gift == null ? null : gift.get("inviteQr"));
    }

    /** CheckBindVo.BizDataVo: one of my usable cards (userCardId) given to a phone number: its QR link; a card already being given is A0204, as the app reads it. */
    private static Object cardBindCode(Req req) {
        String phone = req.need("targetUserMobile");
        if (!phone.matches("1\\d{10}")) throw new Fail(Fail.ARGS_ERROR, "请输入11位手机号码");
        JsonObject c = null;
        for (JsonObject x : cards(req)) if (Js.same(x, "userCardId", req.need("userCardId"))) c = x;
        if (c == null) throw new Fail(Fail.NOT_FOUND, "模板卡不存在");
        if (!usable(c)) throw new Fail(Fail.ARGS_ERROR, "模板卡已使用或已过期");
        if (giving(req, c)) return refusal("A0204");
        String code = java.util.UUID.randomUUID().toString().replace("-", "");
        String link = req.db.base + "inv/app/qr/2/app/user/card/invite/check-bind?code=" + code;
        req.db.list("inv_card_gifts").add(Js.obj("userCardInviteId", String.valueOf(req.db.nextId("inv_card_gifts", "userCardInviteId")), "userCardId", c.get("userCardId"),
                "targetUserMobile", phone, "code", code, "inviteQr", link));
        return Js.obj("inviteShareUrl", link);
    }

    /** The card of a scanned gift's code, if its gift is not taken back and the card still usable: else null (A0203, 无效二维码). */
    private static JsonObject giftedCard(Req req, JsonObject gift) {
        JsonObject c = gift == null ? null : req.db.find("inv_cards", "userCardId", Js.str(gift, "userCardId"));
        return c == null || !usable(c) ? null : c;
    }

    /** The scanned card gift's check (CheckBindVo.BizDataVo): the bind link (redirect), who gives it and a tip; a gift received already is A0204, one taken back or unknown A0203. */
    private static Object checkCardBind(Req req) {
        JsonObject gift = req.db.find("inv_card_gifts", "code", req.str("code"));
        if (gift != null && gift.has("bindUid")) return refusal("A0204");
        JsonObject c = giftedCard(req, gift);
        if (c == null) return refusal("A0203");
        JsonObject giver = req.db.find("users", "uid", Js.str(c, "uid"));
        String nick = giver == null ? "" : Js.str(giver, "uname");
        return new Area.Biz(Js.obj("inviteByUserNick", nick, "inviteTips", nick + "赠送你一张模板卡，是否领取？",
                "redirect", req.db.base + "inv/app/user/card/invite/post-bind?code=" + Js.str(gift, "code")));
    }

    /** The scanned card gift's bind: the card leaves the giver's cards and joins mine, received now; once only (A0204), a gift taken back or unknown A0203. */
    private static Object bindCard(Req req) {
        JsonObject u = req.needUser();
        JsonObject gift = req.db.find("inv_card_gifts", "code", req.str("code"));
        if (gift != null && gift.has("bindUid")) return refusal("A0204");
        JsonObject c = giftedCard(req, gift);
        if (c == null) return refusal("A0203");
        JsonObject giver = req.db.find("users", "uid", Js.str(c, "uid"));
        gift.add("bindUid", u.get("uid"));
        c.add("uid", u.get("uid"));
        c.addProperty("getDate", System.currentTimeMillis());
        return new Area.Biz(Js.obj("inviteByUserNick", giver == null ? "" : Js.str(giver, "uname"), "inviteShareUrl", Js.str(gift, "inviteQr")));
    }

    /** The seed's lines of a text (a rule, say). */
    private static List<String> lines(Req req, String name) {
        List<String> out = new ArrayList<>();
        for (JsonElement line : req.db.list(name)) out.add(line.getAsString());
        return out;
    }

    private static Object cardTabs(Req req) {
        List<JsonObject> all = cards(req);
        long free = all.stream().filter(InvitationArea::usable).count();
        return Js.arr(List.of(Js.obj("title", "未使用", "count", free, "useStatus", 0, "comment", "模板卡可解锁一款付费请柬模板"),
                Js.obj("title", "已使用/已过期", "count", all.size() - free, "useStatus", 1, "comment", "")));
    }

    /**
     * TemplateUnlockVo: the ways to unlock a template: friends' help, paying its price, and the user's
     * template cards (one row of dated cards, with their dates, that the app checks), and the redeem page.
     */
    private static Object unlockOptions(Req req) {
        JsonObject t = template(req, req.num("themeId", 0));
        JsonArray options = new JsonArray();
        options.add(Js.obj("optionType", 1, "optionName", "好友助力解锁", "assistTargetNum", ASSIST_TARGET));
        options.add(Js.obj("optionType", 2, "optionName", "支付解锁", "themePrice", t.get("themePrice"), "themeShowPrice", t.get("themePrice"),
                "needPayAmount", t.get("themePrice"), "accountCanPayAmount", "0.00", "productSnapshotId", t.get("themeId")));
        JsonArray dated = new JsonArray();
        for (JsonObject c : cards(req)) {
            if (!c.get("used").getAsBoolean() && !giving(req, c)) dated.add(Js.obj("userCardId", c.get("userCardId"), "createdAt", c.get("getDate"), "expireAt", c.get("expireDate")));
        }
        if (dated.size() > 0) options.add(Js.obj("optionType", 5, "optionName", "模板卡解锁", "userCards", dated));
        options.add(Js.obj("optionType", 4, "optionName", "卡密兑换", "redeemUnlockUrl", req.db.base + "inv/redeem?themeId=" + Js.str(t, "themeId")));
        return Js.obj("bizType", 1, "unlockOptionItemNew", options, "unlockDescription", Js.str(t, "themeTitle") + "需解锁后使用",
                "cover", t.get("themeCoverImg"), "coverShowWidth", t.get("coverShowWidth"), "coverShowHeight", t.get("coverShowHeight"), "assistStatus", assistStatus(req, t));
    }

    /** Unlocks a template with one of the user's unused cards in its dates; the card is used up. */
    private static Object unlockWithCard(Req req) {
        JsonObject u = req.needUser();
        JsonObject t = template(req, req.num("themeId", 0));
        JsonObject c = null;
        for (JsonObject x : cards(req)) if (Js.same(x, "userCardId", req.num("themeUserCardId", -1))) c = x;
        if (c == null) throw new Fail(Fail.NOT_FOUND, "模板卡不存在");
        if (!usable(c)) throw new Fail(Fail.ARGS_ERROR, "模板卡已使用或已过期");
        if (giving(req, c)) throw new Fail(Fail.ARGS_ERROR, "模板卡赠送中，撤销赠送后可使用");
        c.addProperty("used", true);
        c.addProperty("useDate", System.currentTimeMillis());
        req.db.list("inv_unlocks").add(Js.obj("uid", u.get("uid"), "themeId", t.get("themeId")));
        return Js.obj("themeId", t.get("themeId"));
    }

    /** OrderResultVo: an order for a template (its product snapshot) at its price, unpaid. */
    private static Object order(Req req) {
        JsonObject u = req.needUser();
        JsonObject t = template(req, req.num("productSnapshotId", 0));
        long id = req.db.nextId("inv_orders", "orderId");
        if (id == 1) id = 9001;
        req.db.list("inv_orders").add(Js.obj("orderId", id, "uid", u.get("uid"), "themeId", t.get("themeId"), "amount", t.get("themePrice"), "payStatus", 0));
        return Js.obj("orderId", id, "zeroPayFlag", new BigDecimal(Js.str(t, "themePrice")).signum() == 0 ? 1 : 0);
    }

    private static JsonObject ownOrder(Req req) {
        JsonObject u = req.needUser();
        JsonObject o = req.db.find("inv_orders", "orderId", req.num("orderId", 0));
        if (o == null || !Js.same(o, "uid", Js.str(u, "uid"))) throw new Fail(Fail.NOT_FOUND, "订单不存在");
        return o;
    }

    // sharing an invitation with another person (co-editing)

    /** A pending invite of one of mine for a phone number, and its QR link (CheckBindVo.BizDataVo) carrying the code issued for it: the Mine tab's scanner takes /app/qr/1 out and checks it. */
    private static Object bindCode(Req req) {
        JsonObject inv = invitation(req);
        String code = java.util.UUID.randomUUID().toString().replace("-", "");
        String link = req.db.base + "inv/app/qr/1/app/inv/invite/check-bind?code=" + code;
        req.db.list("inv_invites").add(Js.obj("invitationInviteId", req.db.nextId("inv_invites", "invitationInviteId"), "invitationId", inv.get("invitationId"),
                "inviteTag", req.str("inviteTag"), "targetUserMobile", req.need("targetUserMobile"), "code", code, "inviteBindCode", link, "inviteStatus", 0));
        return Js.obj("inviteShareUrl", link);
    }

    /** The scanned link's check (CheckBindVo.BizDataVo): the bind link (redirect), who shares it and a tip; an unknown or cancelled code is A0203 as in the bind. */
    private static Object checkBind(Req req) {
        JsonObject invite = req.db.find("inv_invites", "code", req.str("code"));
        if (invite == null || Js.num(invite, "inviteStatus") == 2) return refusal("A0203");
        JsonObject owner = req.db.find("users", "uid", Js.str(req.db.get("inv_invitations", "invitationId", Js.str(invite, "invitationId")), "uid"));
        String nick = owner == null ? "" : Js.str(owner, "uname");
        return new Area.Biz(Js.obj("invitationId", invite.get("invitationId"), "invitationInviteId", invite.get("invitationInviteId"), "inviteByUserNick", nick,
                "inviteTips", nick + "正在和你共享这条请柬，是否确认共享？", "redirect", req.db.base + "inv/app/inv/invite/post-bind?code=" + Js.str(invite, "code")));
    }

    /** The scanned link's bind: an unknown or cancelled code is A0203 (无效二维码), one already bound A0204; both with an empty message, as the app reads them. */
    private static Object bind(Req req) {
        JsonObject u = req.needUser();
        JsonObject invite = req.db.find("inv_invites", "code", req.str("code"));
        if (invite == null || Js.num(invite, "inviteStatus") == 2) return refusal("A0203");
        if (Js.num(invite, "inviteStatus") == 1) return refusal("A0204");
        invite.addProperty("inviteStatus", 1);
        invite.add("bindUid", u.get("uid"));
        invite.addProperty("nickName", Js.str(u, "uname"));
        JsonObject owner = req.db.find("users", "uid", Js.str(req.db.get("inv_invitations", "invitationId", Js.str(invite, "invitationId")), "uid"));
        return new Area.Biz(Js.obj("inviteByUserNick", owner == null ? "" : Js.str(owner, "uname"), "inviteShareUrl", Js.str(invite, "inviteBindCode")));
    }

    /** A refused bind: the envelope passes, its biz part carries the code (ApiException.getBizCode). */
    private static Area.Own refusal(String bizCode) {
        JsonObject o = BackendServer.envelope(0, "ok", null);
        o.add("biz", Js.obj("bizCode", bizCode, "bizMessage", "", "success", false));
        return new Area.Own(o);
    }

    /** InvShareOtherDetailVo: the invites of one of mine (0 pending, 1 shared, 2 cancelled). */
    private static Object invites(Req req) {
        JsonObject inv = invitation(req);
        JsonArray list = new JsonArray();
        for (JsonObject s : Js.where(req.db.list("inv_invites"), x -> Js.same(x, "invitationId", Js.str(inv, "invitationId")))) {
            list.add(Js.pick(s, "invitationInviteId", "inviteStatus", "inviteTag", "inviteBindCode", "nickName"));
        }
        return Js.obj("invitationId", inv.get("invitationId"), "invitationCoverImg", inv.get("cover"), "inviteList", list);
    }

    /** Cancels an invite (id) of one of mine. */
    private static Object unbind(Req req) {
        JsonObject invite = req.db.get("inv_invites", "invitationInviteId", req.need("id"));
        req.params.add("invitationId", invite.get("invitationId"));
        invitation(req);
        invite.addProperty("inviteStatus", 2);
        return 1;
    }

    /** My invitations and those shared with me. */
    private static List<JsonObject> listed(Req req) {
        List<JsonObject> out = mine(req);
        String uid = Js.str(req.needUser(), "uid");
        for (JsonObject s : Js.where(req.db.list("inv_invites"), x -> Js.num(x, "inviteStatus") == 1 && Js.same(x, "bindUid", uid))) {
            JsonObject i = req.db.find("inv_invitations", "invitationId", Js.str(s, "invitationId"));
            if (i != null) out.add(i);
        }
        return out;
    }

    /** A list item's share state: 1 mine with invites (slaveCount: those who bound), 2 shared with me (sharedName: its owner), 0 neither. */
    private static void shareState(Req req, JsonObject i, JsonObject v) {
        List<JsonObject> invites = Js.where(req.db.list("inv_invites"), s -> Js.same(s, "invitationId", Js.str(i, "invitationId")) && Js.num(s, "inviteStatus") != 2);
        if (!Js.same(i, "uid", Js.str(req.needUser(), "uid"))) {
            JsonObject owner = req.db.find("users", "uid", Js.str(i, "uid"));
            v.addProperty("slaveFlag", 2);
            v.addProperty("sharedName", owner == null ? "" : Js.str(owner, "uname"));
        } else {
            v.addProperty("slaveFlag", invites.isEmpty() ? 0 : 1);
            v.addProperty("slaveCount", invites.stream().filter(s -> Js.num(s, "inviteStatus") == 1).count());
        }
    }

    /** How many friends' help unlocks a template, and how long an assist runs. */
    static final int ASSIST_TARGET = 5;
    private static final long ASSIST_MILLIS = 24 * 3600 * 1000L;

    /** The user's assist for the template of the request (created when asked and none runs), or null; an unknown template is answered 模板不存在. */
    private static JsonObject assist(Req req, boolean create) {
        JsonObject u = req.needUser();
        JsonObject t = template(req, req.num("themeId", 0));
        JsonObject a = null;
        for (JsonObject x : Js.where(req.db.list("inv_assists"), x -> Js.same(x, "uid", Js.str(u, "uid")) && Js.same(x, "themeId", Js.str(t, "themeId")))) a = x;
        if (a != null && !a.has("createdAt")) a.addProperty("createdAt", System.currentTimeMillis());  // a seeded assist starts with the server
        if (create && (a == null || assistState(a) == 2)) {
            req.db.list("inv_assists").remove(a);
            a = Js.obj("assistId", req.db.nextId("inv_assists", "assistId"), "uid", u.get("uid"), "themeId", t.get("themeId"),
                    "createdAt", System.currentTimeMillis(), "friends", new JsonArray());
            req.db.list("inv_assists").add(a);
        }
        return a;
    }

    /** succeedFlag: 0 running, 1 helped by enough friends, 2 ran out of time first. */
    private static int assistState(JsonObject a) {
        if (a.getAsJsonArray("friends").size() >= ASSIST_TARGET) return 1;
        return Js.num(a, "createdAt") + ASSIST_MILLIS > System.currentTimeMillis() ? 0 : 2;
    }

    /** TemplateUnlockVo.assistStatus: 0 no assist, 1 one running, 2 one ended. */
    private static int assistStatus(Req req, JsonObject t) {
        JsonObject u = req.user();
        if (u == null) return 0;
        for (JsonObject a : Js.where(req.db.list("inv_assists"), x -> Js.same(x, "uid", Js.str(u, "uid")) && Js.same(x, "themeId", Js.str(t, "themeId")))) {
            return a.has("createdAt") && assistState(a) != 0 ? 2 : 1;
        }
        return 0;
    }

    /** AssistVo: the user's assist for the template (assistSwitch 0 without one); met, it unlocks the template. */
    private static Object assistInfo(Req req) {
        JsonObject t = template(req, req.num("themeId", 0));
        JsonObject a = assist(req, false);
        if (a == null) return Js.obj("assistSwitch", 0, "bizType", 1, "themeTitle", t.get("themeTitle"));
        int state = assistState(a);
        if (state == 1 && !unlocked(req, Js.num(t, "themeId"))) req.db.list("inv_unlocks").add(Js.obj("uid", a.get("uid"), "themeId", t.get("themeId")));
        long end = Js.num(a, "createdAt") + ASSIST_MILLIS;
        return Js.obj("assistSwitch", 1, "bizType", 1, "themeTitle", t.get("themeTitle"),
                "endAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(end)),
                "assistTargetNum", ASSIST_TARGET, "assistCurrNum", a.getAsJsonArray("friends").size(),
                "leftMiliseconds", state == 0 ? end - System.currentTimeMillis() : 0, "succeedFlag", state, "assistDetailVOs", a.getAsJsonArray("friends"));
    }

    /** WXMiniProgramVo: the mini program page where friends help this assist, with the template's title and cover (none without an assist). */
    private static Object assistShare(Req req) {
        JsonObject t = template(req, req.num("themeId", 0));
        JsonObject a = assist(req, false);
        if (a == null) return null;  // nothing to share yet: the page's share button waits for it
        JsonObject mini = req.db.list("inv_assist_mini").get(0).getAsJsonObject();
        return Js.obj("title", "帮我助力解锁「" + Js.str(t, "themeTitle") + "」", "description", "还差" + (ASSIST_TARGET - a.getAsJsonArray("friends").size()) + "位好友助力",
                "thumbImage", t.get("themeCoverImg"), "miniProgramType", mini.get("miniProgramType"), "userName", mini.get("userName"),
                "path", Js.str(mini, "path") + "?assistId=" + Js.str(a, "assistId"), "webpageUrl", req.db.base + "inv/assist/" + Js.str(a, "assistId"));
    }

    /** The video templates of the request's kind that need a newer app than the request's (minAppVersion above its app-version header). */
    private static List<JsonObject> newerTemplates(Req req) {
        String app = req.headers.getFirst("app-version");
        return Js.where(req.db.list("inv_templates"), t -> Js.num(t, "themeType") == req.num("allThemeGetType", 1) && t.has("minAppVersion")
                && (app == null || AppArea.compare(app, Js.str(t, "minAppVersion")) < 0));
    }

    /**
     * The image review: each address comes AES-encrypted with the key "ch" + the request's currentTime; an address naming one of the
     * seed's blocked pictures (inv_blocked_images) is blocked; the answer, a list of {content, suggestion}, goes back encrypted the same way.
     */
    private static Object censorImages(Req req) {
        byte[] key = ("ch" + req.need("currentTime")).getBytes(StandardCharsets.UTF_8);
        if (!req.params.has("url") || !req.params.get("url").isJsonArray()) throw new Fail(Fail.ARGS_EMPTY, "url 不能为空");
        JsonArray results = new JsonArray();
        for (JsonElement e : req.params.getAsJsonArray("url")) {
            String url = new String(aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(e.getAsString())), StandardCharsets.UTF_8);
            boolean blocked = false;
            for (JsonElement b : req.db.list("inv_blocked_images")) blocked |= url.contains(b.getAsString());
            results.add(Js.obj("content", url, "suggestion", blocked ? "block" : "pass"));
        }
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, results.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 复制: a copy of one of my invitations (its template, wedding info, photos, music and parts; not its guests, blessings or gifts), made at
     * once as the original is, newest in my invitations; its id.
     */
    private static Object copy(Req req) {
        JsonObject i = invitation(req);
        JsonObject c = i.deepCopy();
        long id = req.db.nextId("inv_invitations", "invitationId");
        c.addProperty("invitationId", id);
        c.addProperty("createAt", System.currentTimeMillis());
        c.remove("shareIconUrl");
        req.db.list("inv_invitations").add(c);
        return id;
    }

    /** A 1080P copy (duplicateType 2; 1 the 720P one) asked of one of my finished works: kept on it, being made (duplicateStatus 1). */
    private static Object createFhd(Req req) {
        JsonObject m = myMv(req, req.num("musicVideoId", 0));
        if (Js.num(m, "musicVideoShowStatusNew") != 4) throw new Fail(Fail.ARGS_ERROR, "作品尚未生成，暂不能下载");
        long type = req.num("duplicateType", 1);
        if (!m.has("duplicates")) m.add("duplicates", new JsonObject());
        JsonObject d = m.getAsJsonObject("duplicates");
        if (!d.has(String.valueOf(type))) d.add(String.valueOf(type), Js.obj("musicVideoId", m.get("musicVideoId"), "duplicateStatus", 1));
        return d.get(String.valueOf(type));
    }

    /**
     * FhdVideoVo of the copy asked of one of my works, read back: the stand-in's renderer has it made by the first time it is asked for
     * (duplicateStatus 2, its address: the work's video at that clarity); one never asked for is refused.
     */
    private static Object fhd(Req req) {
        JsonObject m = myMv(req, req.num("musicVideoId", 0));
        String type = String.valueOf(req.num("duplicateType", 1));
        JsonObject d = m.has("duplicates") ? m.getAsJsonObject("duplicates").getAsJsonObject(type) : null;
        if (d == null) throw new Fail(Fail.NOT_FOUND, "未申请该清晰度的视频");
        d.addProperty("duplicateStatus", 2);
        d.addProperty("duplicateUrl", Js.str(m, "videoUrl") + "?duplicateType=" + type);
        return d;
    }
}
