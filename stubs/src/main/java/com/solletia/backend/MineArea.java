// Stand-in for the app's server: the mine tab's account screens (api/ApiManagerImpl, mine/api): withdrawal, Alipay and WeChat
// binding, real-name check, gifts, activities, profile text, collection recommendations.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class MineArea implements Area {
    static final int DESC_MAX = 200;

    @Override
    public void register(Map<String, Handler> r) {
        // withdrawal to Alipay (order/transfer)
        r.put("order/transfer/get-user-legalize", req -> {  // AlipayVo
            JsonObject l = legalize(req);
            if (l == null) return Js.obj("uid", req.needUser().get("uid"), "legalizeSign", 0);
            JsonObject o = l.deepCopy();
            String id = Js.str(l, "legalizeIdcard");
            o.addProperty("legalizeIdcard", id.substring(0, 4) + "**********" + id.substring(id.length() - 4));
            return o;
        });
        r.put("order/transfer/get-valid-alipay", req -> {
            JsonObject l = legalize(req);
            if (l == null || Js.str(l, "bindAlipayAccount") == null) throw new Fail(Fail.NOT_FOUND, "请先绑定支付宝账号");
            return Js.obj("bindAlipayAccount", l.get("bindAlipayAccount"));
        });
        r.put("order/transfer/post-verify-idCard", req -> {  // code 1: name and id card don't match (the app's check)
            JsonObject u = req.needUser();
            String name = req.need("legalizeName"), id = req.need("legalizeIdcard").toUpperCase();
            if (!idCardValid(id) || name.length() < 2) throw new Fail(1, "姓名与身份证不一致", false);
            JsonObject l = legalize(req);
            if (l == null) req.db.list("legalizes").add(l = Js.obj("userLegalizeId", req.db.nextId("legalizes", "userLegalizeId"), "uid", u.get("uid")));
            l.addProperty("legalizeName", name);
            l.addProperty("legalizeIdcard", id);
            l.addProperty("legalizeSign", 1);
            return true;
        });
        r.put("order/transfer/post-save-legalize", req -> {
            JsonObject u = req.needUser();
            String account = req.need("bindAlipayAccount"), name = req.need("legalizeName"), id = req.need("legalizeIdcard").toUpperCase();
            if (!idCardValid(id)) throw new Fail(Fail.ARGS_ERROR, "身份证号码格式不正确");
            JsonObject l = legalize(req);
            if (l == null) req.db.list("legalizes").add(l = Js.obj("userLegalizeId", req.db.nextId("legalizes", "userLegalizeId"), "uid", u.get("uid")));
            l.addProperty("bindAlipayAccount", account);
            l.addProperty("legalizeName", name);
            l.addProperty("legalizeIdcard", id);
            l.addProperty("legalizeSign", 1);
            return Js.num(l, "userLegalizeId");
        });
        r.put("order/transfer/post-update-legalize", req -> {
            JsonObject l = legalize(req);
            if (l == null || !Js.same(l, "userLegalizeId", req.need("userLegalizeId"))) throw new Fail(Fail.NOT_FOUND, "认证信息不存在");
            l.addProperty("bindAlipayAccount", req.need("alipayAccount"));
            return Js.num(l, "userLegalizeId");
        });
        r.put("order/transfer/save-ordertransfter-v2", MineArea::withdraw);
        // Alipay authorisation (user/authorize)
        r.put("user/authorize/get-sign-str", req -> "apiname=com.alipay.account.auth&app_id=2021000000000000&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + Js.str(req.needUser(), "uid"));
        r.put("user/authorize/bind-ali-auth", req -> {
            JsonObject u = req.needUser();
            JsonObject a = req.db.find("ali_auth_codes", "code", req.need("authCode"));
            if (a == null) throw new Fail(Fail.ARGS_ERROR, "支付宝授权失败");
            for (JsonObject o : Js.where(req.db.list("users"), o -> o != u && o.has("ali_auth") && Js.same(o.getAsJsonObject("ali_auth"), "userId", Js.str(a, "userId")))) {
                throw new Fail(Fail.ARGS_ERROR, "该支付宝已绑定其他账号");
            }
            u.add("ali_auth", Js.pick(a, "userId", "nickName"));
            return "绑定成功";
        });
        r.put("user/authorize/get-user-auth", req -> {  // AuthInfoVo: code 1 bound
            JsonObject u = req.needUser();
            return u.has("ali_auth") ? Js.obj("code", 1, "authInfoDTO", u.get("ali_auth")) : Js.obj("code", 0);
        });
        r.put("user/authorize/unbind-auth", req -> {
            JsonObject u = req.needUser();
            if (u.remove("ali_auth") == null) throw new Fail(Fail.NOT_FOUND, "未绑定支付宝");
            return "解绑成功";
        });
        // WeChat binding of the logged-in account (wxCode: seed wx_accounts)
        r.put("my/account/post-bind-wx", req -> {
            JsonObject u = req.needUser();
            JsonObject wx = req.db.find("wx_accounts", "code", req.need("wxCode"));
            if (wx == null) throw new Fail(Fail.ARGS_ERROR, "微信授权失败");
            JsonObject other = req.db.find("users", "openid", Js.str(wx, "openid"));
            if (other != null && other != u) throw new Fail(10227, "该微信已绑定其他账号");
            u.add("openid", wx.get("openid"));
            u.add("unionid", wx.get("unionid"));
            return true;
        });
        r.put("my/account/get-wx-bind-status", req -> req.needUser().has("openid"));
        // gifts, activities, family, service accounts
        r.put("my/dpgift/get-lists", req -> {        // MyRemarkGiftListVo
            String uid = Js.str(req.needUser(), "uid");
            List<JsonObject> gifts = Js.where(req.db.list("dp_gifts"), g -> Js.same(g, "uid", uid));
            JsonArray lists = new JsonArray();
            for (JsonObject g : Js.page(gifts, req)) lists.add(gift(req, g));
            return Js.obj("lists", lists, "total", gifts.size());
        });
        r.put("commact/get-my-activity", MineArea::myActivity);
        r.put("my/activity/get-lists", req -> {      // List<MyActivityListItemVo>: the user's sign-ups per activity type
            JsonArray out = new JsonArray();
            List<JsonObject> mine = signedUp(req);
            for (JsonElement e : req.db.list("activity_types")) {
                JsonObject t = e.getAsJsonObject();
                out.add(Js.obj("title", t.get("title"), "img_url", t.get("img"), "link", "ciw://commuact/get-my-activity?type=" + Js.str(t, "type"),
                        "num", mine.stream().filter(a -> Js.same(a, "type", Js.str(t, "type"))).count()));
            }
            return out;
        });
        r.put("renqiclientapi/usergift/popup/get-conf", req -> {  // MineGiftVo: once a day until reported
            JsonObject u = req.user();
            JsonObject o = req.db.config().getAsJsonObject("gift_popup").deepCopy();
            o.addProperty("is_popup", u != null && !LocalDate.now().toString().equals(Js.str(u, "gift_popup_on")));
            return o;
        });
        r.put("renqiclientapi/usergift/popup/record-time", req -> {
            req.needUser().addProperty("gift_popup_on", LocalDate.now().toString());
            return true;
        });
        r.put("zone/ucenter/get-puppet-btn", req -> {  // MjhVo: the puppet-account entry of the main user (main_user_id or the login)
            String uid = req.str("main_user_id");
            if (uid == null || uid.isEmpty()) uid = Js.str(req.needUser(), "uid");
            JsonObject p = req.db.find("puppets", "uid", uid);
            return Js.obj("btn_info", p == null ? Js.obj("title", "", "img_url", "", "link", "")
                    : Js.obj("title", p.get("title"), "img_url", req.db.img("puppet"), "link", p.get("link")));
        });
        r.put("uc/user/get-family-abnormal", req -> {  // List<FamilyAbnormalVo>; none: no data, as the mine tab then asks nothing
            String uid = Js.str(req.needUser(), "uid");
            JsonArray out = new JsonArray();
            for (JsonObject f : Js.where(req.db.list("family_abnormal"), f -> Js.same(f, "uid", uid))) out.add(Js.pick(f, "mobile", "lastOptTime"));
            return out.size() == 0 ? null : out;
        });
        r.put("uc/user/save-app-user-relation", req -> {  // links the user's family account (mobile: Base64 of "hbh#" and the phone): a new phone with the SMS code sent to it, or one of the listed accounts (the app checks its middle digits); the conflict list is then cleared
            JsonObject u = req.needUser();
            String mobile;
            try {
                mobile = new String(Base64.getDecoder().decode(req.need("mobile")), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Fail(Fail.ARGS_ERROR, "手机号格式不正确");
            }
            if (!mobile.matches("hbh#1\\d{10}")) throw new Fail(Fail.PHONE, "手机号格式不正确");
            String phone = mobile.substring(4), code = req.str("smsCode");
            List<JsonObject> listed = Js.where(req.db.list("family_abnormal"), f -> Js.same(f, "uid", Js.str(u, "uid")));
            if (code != null ? !req.db.checkCode(phone, code) : listed.stream().noneMatch(f -> Js.same(f, "mobile", req.str("mobile")))) {
                throw new Fail(Fail.VCODE, "手机验证码错误");
            }
            u.addProperty("family_mobile", phone);
            listed.forEach(req.db.list("family_abnormal")::remove);
            return "ok";
        });
        r.put("user/account/get-wechat-qrcode", req -> req.db.list("wechat_qrcodes"));
        // profile text
        r.put("content/center/api/user/info/desc", req -> Js.obj("infoDesc", Js.str(req.needUser(), "desc")));
        r.put("content/center/api/user/info/update-desc", req -> {
            JsonObject u = req.needUser();
            String d = req.str("infoDesc");
            if (d == null) throw new Fail(Fail.ARGS_EMPTY, "infoDesc 不能为空");
            if (d.length() > DESC_MAX) throw new Fail(Fail.ARGS_ERROR, "简介最多 " + DESC_MAX + " 字");
            u.addProperty("desc", d);
            return d;
        });
        // merchant (store) accounts the user may switch to (seed mine_store_accounts: uid → store_uid)
        r.put("content/center/api/store/user/get-enter-switch", req -> !storeAccounts(req).isEmpty());
        r.put("content/center/api/store/user/list-store-user", req -> {  // ArrayList<StoreAccountVo>: the login first, then its store accounts
            JsonObject u = req.needUser();
            JsonArray out = new JsonArray();
            List<JsonObject> accounts = storeAccounts(req);
            if (accounts.isEmpty()) return out;
            out.add(storeAccount(u, 0, true));
            for (JsonObject a : accounts) out.add(storeAccount(req.db.get("users", "uid", Js.str(a, "store_uid")), (int) Js.num(a, "switchType"), false));
            return out;
        });
        r.put("content/center/api/store/user/switch-store-user", req -> {  // UserInfoVo of the new session
            String to = req.need("switchUserId");
            JsonObject u = req.needUser();
            boolean own = Js.same(u, "uid", to) || storeAccounts(req).stream().anyMatch(a -> Js.same(a, "store_uid", to));
            if (!own) throw new Fail(Fail.ARGS_ERROR, "无权切换到该账号");
            JsonObject target = req.db.get("users", "uid", to);
            req.db.login(target);
            return LoginArea.userInfo(target);
        });
        // the mine tab's live entrance: shown to users with a live room (seed mine_live_rooms)
        r.put("live/show-enter-button", req -> {        // ShowLiveEnterBtnVo
            JsonObject u = req.user();
            JsonObject room = u == null ? null : req.db.find("mine_live_rooms", "uid", Js.str(u, "uid"));
            if (room == null) return Js.obj("show_btn", 0, "is_next", 0, "text_notice", "", "live_roomid", "");
            return Js.obj("show_btn", 1, "is_next", room.get("is_next"), "text_notice", room.get("text_notice"), "live_roomid", room.get("live_roomid"));
        });
        // collection page recommendations
        r.put("my/follow/get-recommend-list", MineArea::collectionRecommend);
        r.put("preference/get-album-list", req -> {    // GuessLikeVo: the city's albums of stores the user has not collected
            JsonObject u = req.user();
            JsonArray data = new JsonArray();
            for (JsonObject a : HomeArea.cityOf(req, "albums")) {
                JsonObject s = req.db.get("stores", "id", Js.str(a, "store_id"));
                if (u != null && followed(req, u, Js.str(s, "id"))) continue;
                data.add(Js.obj("albumId", a.get("albumId"), "albumName", a.get("albumName"), "showImgUrl", a.get("img"),
                        "storeName", s.get("name"), "cateName", HomeArea.industryName(req.db, Js.str(s, "industry_id"))));
            }
            return Js.obj("title", "猜你喜欢", "data", data);
        });
    }

    private static List<JsonObject> storeAccounts(Req req) {
        String uid = Js.str(req.needUser(), "uid");
        return Js.where(req.db.list("mine_store_accounts"), a -> Js.same(a, "uid", uid));
    }

    private static JsonObject storeAccount(JsonObject u, int switchType, boolean current) {
        return Js.obj("userId", u.get("uid"), "avatar", u.get("avatar"), "nickname", u.get("uname"), "switchType", switchType, "currentUser", current);
    }

    private static JsonObject legalize(Req req) {
        return req.db.find("legalizes", "uid", Js.str(req.needUser(), "uid"));
    }

    /** An 18-character mainland id number with a correct check digit. */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /**
     * Withdraws transferValue from the balance to the bound Alipay account. Refusals: no bound account; a withdrawal still
     * under review (50803, the code the withdraw screens check); an amount over the balance (50802, the screens' generic
     * failure page). Success lowers the balance, logs it in the wallet and leaves the withdrawal under review.
     */
    private static Object withdraw(Req req) {
        JsonObject u = req.needUser();
        String account = req.need("transferTargetAccount");
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.need("transferValue")).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(Fail.ARGS_ERROR, "提现金额格式错误");
        }
        JsonObject l = legalize(req);
        if (l == null || !account.equals(Js.str(l, "bindAlipayAccount"))) throw new Fail(Fail.ARGS_ERROR, "请先绑定该支付宝账号");
        if (amount.signum() <= 0) throw new Fail(Fail.ARGS_ERROR, "提现金额不可为0");
        String uid = Js.str(u, "uid");
        if (!Js.where(req.db.list("withdrawals"), w -> Js.same(w, "uid", uid) && Js.same(w, "status", "reviewing")).isEmpty()) {
            throw new Fail(Fail.WITHDRAW_PENDING, "您当前有一笔提现正在审核中");
        }
        BigDecimal balance = new BigDecimal(Js.str(u, "user_cash"));
        if (amount.compareTo(balance) > 0) throw new Fail(Fail.WITHDRAW_OVER, "提现金额超过可提现余额");
        u.addProperty("user_cash", balance.subtract(amount).toPlainString());
        long now = System.currentTimeMillis();
        JsonObject w = Js.obj("id", req.db.nextId("withdrawals", "id"), "uid", u.get("uid"), "account", account, "amount", amount.toPlainString(),
                "status", "reviewing", "time", now);
        req.db.list("withdrawals").add(w);
        req.db.list("wallet_logs").add(Js.obj("id", req.db.nextId("wallet_logs", "id"), "uid", u.get("uid"), "type", 1,
                "money", "-" + amount.toPlainString(), "content", "提现到支付宝", "time", now));
        return w;
    }

    private static JsonObject gift(Req req, JsonObject g) {
        JsonObject o = g.deepCopy();
        JsonObject s = req.db.get("stores", "id", Js.str(g, "store_id"));
        JsonObject p = req.db.find("products", "id", Js.str(g, "product_id"));
        JsonObject u = req.db.find("users", "uid", Js.str(g, "uid"));
        o.add("user", Js.obj("uid", g.get("uid"), "name", u == null ? "" : Js.str(u, "uname"), "face_id", u == null ? "" : Js.str(u, "avatar")));
        o.add("store", Js.obj("store_id", s.get("id"), "store_name", s.get("name"), "pic", s.get("logo")));
        o.add("product", p == null ? null : Js.obj("product_id", p.get("id"), "product_name", p.get("title"), "pic", p.get("img")));
        o.add("btn_detail", Js.obj("name", "查看详情", "link", "ciw://my/dpgift/get-detail?remark_id=" + Js.str(g, "remark_id")));
        o.add("btn_again", Js.obj("name", "再次上传", "link", "ciw://mall/dp/get-template?type=1&remark_content_id=" + Js.str(g, "remark_id")));
        o.addProperty("link", "ciw://mall/merchant?store_id=" + Js.str(s, "id"));
        o.addProperty("is_favour", "0");
        o.addProperty("is_webview", "0");
        return o;
    }

    /** The activities the user signed up for. */
    private static List<JsonObject> signedUp(Req req) {
        String uid = Js.str(req.needUser(), "uid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Js.where(req.db.list("signups"), s -> Js.same(s, "uid", uid))) out.add(req.db.get("activities", "activity_id", Js.str(s, "activity_id")));
        return out;
    }

    private static JsonObject activity(Req req, JsonObject a, boolean mine) {
        String id = Js.str(a, "activity_id");
        JsonObject o = Js.pick(a, "activity_id", "title", "signup_time", "show_data", "look_num");
        o.addProperty("pic_url", req.db.img("activity-" + id));
        o.addProperty("btn_text", mine ? "查看" : "去报名");
        o.addProperty("btn_url", req.db.base + "h5/activity/" + (mine ? "ticket" : "signup") + "?id=" + id);
        o.addProperty("detail_url", req.db.base + "h5/activity/detail?id=" + id);
        return o;
    }

    /** MyActivityVo: the user's sign-ups (of "type" when sent), paged; rec: the city's activities not signed up for. */
    private static Object myActivity(Req req) {
        String type = req.str("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : signedUp(req)) if (type == null || type.isEmpty() || Js.same(a, "type", type)) mine.add(a);
        JsonArray my = new JsonArray(), rec = new JsonArray();
        for (JsonObject a : Js.page(mine, req)) my.add(activity(req, a, true));
        List<JsonObject> all = signedUp(req);
        for (JsonObject a : HomeArea.cityOf(req, "activities")) if (!all.contains(a)) rec.add(activity(req, a, false));
        return Js.obj("my", my, "rec", rec);
    }

    static boolean followed(Req req, JsonObject u, String itemId) {
        return !Js.where(req.db.list("follows"), f -> Js.same(f, "uid", Js.str(u, "uid")) && Js.same(f, "item_id", itemId)).isEmpty();
    }

    /** CollectionRecommendDataVo: the industries and the city's stores (of industryId when sent) the user has not collected. */
    private static Object collectionRecommend(Req req) {
        JsonObject u = req.user();
        String industry = req.str("industryId");
        JsonArray industries = new JsonArray(), stores = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            industries.add(Js.obj("industryId", e.getAsJsonObject().get("id"), "industryName", e.getAsJsonObject().get("name")));
        }
        for (JsonObject s : HomeArea.cityOf(req, "stores")) {
            if (industry != null && !industry.isEmpty() && !Js.same(s, "industry_id", industry)) continue;
            if (u != null && followed(req, u, Js.str(s, "id"))) continue;
            stores.add(Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "broadwiseLogo", s.get("logo"),
                    "price", s.get("price"), "currency", "¥", "industryId", s.get("industry_id"),
                    "industryName", HomeArea.industryName(req.db, Js.str(s, "industry_id")), "areaName", s.get("area"), "scoreAvg", s.get("score"),
                    "tagArray", new JsonArray(), "lastTagArray", new JsonArray(), "showEventList", new JsonArray(), "propertyValueList", new JsonArray(),
                    "mentor", Js.obj("ciw", "ciw://mall/merchant?store_id=" + Js.str(s, "id"), "im_entrance", "")));
        }
        return Js.obj("industryList", industries, "recommendList", stores);
    }
}
