// Stand-in for the app's server: login, SMS codes, registration, one-key login, WeChat login and tokens (login/api, loginv2).
package com.solletia.backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class LoginArea implements Area {
    static final long SMS_INTERVAL_MS = 60_000;

    @Override
    public void register(Map<String, Handler> r) {
        r.put("user/account/post-sent-sms", LoginArea::sendSms);
        r.put("common/sms/get-check-code", req -> {
            String phone = phone(req);
            checkCode(req, phone);
            req.db.sentCode(phone, req.str("code")); // still valid for the step that follows (bind, change password)
            return Js.obj("status", "ok");
        });
        r.put("user/account/post-code-login", LoginArea::codeLogin);
        r.put("user/account/get-login", LoginArea::passwordLogin);
        r.put("user/account/post-register", req -> register(req, phone(req), true));
        r.put("user/account/post-register-fail", req -> Js.obj("recorded", true));
        r.put("user/account/post-change-pwd", LoginArea::changePassword);
        r.put("user/account/post-get-mobile", req -> carrierPhone(req));
        r.put("user/account/post-oneclick-login", req -> {
            JsonObject u = req.db.find("users", "phone", carrierPhone(req));
            if (u == null) throw new Fail(Fail.NOT_REGISTERED, "该手机未注册");
            return session(req, u);
        });
        r.put("user/account/post-oneclick-register", req -> {
            String phone = carrierPhone(req);
            String mobile = req.str("mobile");
            if (mobile != null && !mobile.isEmpty() && !mobile.equals(phone)) throw new Fail(Fail.ARGS_ERROR, "手机号与本机号码不一致");
            return register(req, phone, false);
        });
        r.put("user/account/post-wx-login", LoginArea::wxLogin);
        r.put("user/account/post-wx-bind-login", LoginArea::wxBindLogin);
        r.put("my/account/post-unbind-wx", req -> {
            JsonObject u = req.needUser();
            boolean had = u.has("openid");
            u.remove("openid");
            u.remove("unionid");
            return had;
        });
        r.put("user/account/post-refresh-token", req -> {
            JsonObject u = req.needUser();
            req.db.logout(req.token());
            req.db.login(u);
            return Js.pick(u, "access_token", "token_expire_time");
        });
        r.put("uc/user/destroy-account", req -> {
            JsonObject u = req.needUser();
            req.db.logout(req.token());
            req.db.list("users").remove(u);
            return true;
        });
    }

    /** The UserInfoVo of a user (never its password). */
    static JsonObject userInfo(JsonObject u) {
        return userInfo(u, false);
    }

    /** is_new_user: true only in the answer of the login that created the account. */
    static JsonObject userInfo(JsonObject u, boolean newUser) {
        JsonObject o = Js.pick(u, "uid", "access_token", "token_expire_time", "uname", "phone", "avatar", "love_id", "city_id",
                "ulevel", "ulevel_name", "putong_score", "user_cash", "definition", "equity", "openid", "unionid");
        o.addProperty("is_set_pwd", !Js.str(u, "password").isEmpty());
        o.addProperty("is_new_user", newUser);
        return o;
    }

    static String phone(Req req) {
        String p = req.need("phone", "mobile", "username");
        if (!p.matches("1\\d{10}")) throw new Fail(Fail.PHONE, "手机号码格式不正确");
        return p;
    }

    static void checkCode(Req req, String phone) {
        if (!req.db.checkCode(phone, req.need("code"))) throw new Fail(Fail.VCODE, "手机验证码错误");
    }

    private static JsonObject session(Req req, JsonObject u) {
        return session(req, u, false);
    }

    private static JsonObject session(Req req, JsonObject u, boolean newUser) {
        req.db.login(u);
        return userInfo(u, newUser);
    }

    /** Sends the code (the seed's sms_code) to a valid phone; a second send within a minute is refused with 10225. */
    private static Object sendSms(Req req) {
        String phone = phone(req);
        if (System.currentTimeMillis() - req.db.lastSent(phone) < SMS_INTERVAL_MS) {
            throw new Fail(Fail.SMS_TOO_OFTEN, "验证码发送太频繁，请稍后再试");
        }
        req.db.sentCode(phone, Js.str(req.db.config(), "sms_code"));
        return Js.obj("status", "ok");
    }

    private static Object codeLogin(Req req) {
        String phone = phone(req);
        checkCode(req, phone);
        JsonObject u = req.db.find("users", "phone", phone);
        if (u == null) return register(req, phone, false); // an unknown phone is registered by the login (is_new_user)
        return session(req, u);
    }

    private static Object passwordLogin(Req req) {
        String name = req.need("username");
        String password = req.need("password");
        JsonObject u = req.db.find("users", "phone", name);
        if (u == null) u = req.db.find("users", "uname", name);
        if (u == null) throw new Fail(Fail.PHONE_NO_REGISTER, "该手机号未注册");
        if (Js.str(u, "password").isEmpty() || !Js.str(u, "password").equals(password)) throw new Fail(Fail.PASSWORD, "账号或密码错误");
        return session(req, u);
    }

    /** Creates the account for a phone (checking its SMS code when asked) and logs it in. */
    private static Object register(Req req, String phone, boolean withCode) {
        if (withCode) checkCode(req, phone);
        if (req.db.find("users", "phone", phone) != null) throw new Fail(Fail.PHONE_TAKEN, "手机帐号已存在");
        long uid = req.db.nextId("users", "uid");
        JsonObject u = Js.obj("uid", uid, "uname", "用户" + phone.substring(7), "phone", phone, "password", "",
                "avatar", req.db.img("avatar-" + uid), "city_id", req.cityId(), "ulevel", "1", "ulevel_name", "新人",
                "putong_score", "0", "user_cash", "0.00", "user_subsidy", "0.00", "love_id", "", "definition", "", "equity", "",
                "push_switch", "1", "desc", "");
        req.db.list("users").add(u);
        return session(req, u, true);
    }

    /** Reset (phone + code) or, when logged in, set the password; pwd and confirm_pwd must match. */
    private static Object changePassword(Req req) {
        String pwd = req.need("pwd", "password");
        String confirm = req.str("confirm_pwd");
        if (confirm != null && !confirm.equals(pwd)) throw new Fail(Fail.ARGS_ERROR, "两次密码不一致");
        if (pwd.length() < 6) throw new Fail(Fail.ARGS_ERROR, "密码至少 6 位");
        JsonObject u;
        if (req.str("phone") != null) {
            String phone = phone(req);
            u = req.db.find("users", "phone", phone);
            if (u == null) throw new Fail(Fail.PHONE_NO_REGISTER, "该手机号未注册");
            checkCode(req, phone);
        } else {
            u = req.needUser();
        }
        u.addProperty("password", pwd);
        return Js.obj("status", "ok");
    }

    /** The phone the carrier's one-key token stands for (seed "carrier_tokens"); an unknown token is refused. */
    private static String carrierPhone(Req req) {
        JsonObject t = req.db.find("carrier_tokens", "token", req.need("token"));
        if (t == null) throw new Fail(Fail.ARGS_ERROR, "一键登录失败，请使用其他方式登录");
        return Js.str(t, "phone");
    }

    /** wxCode stands for a WeChat account (seed "wx_accounts"); one bound to a user logs in, else 10228 with its ids. */
    private static Object wxLogin(Req req) {
        JsonObject wx = req.db.get("wx_accounts", "code", req.need("wxCode"));
        JsonObject u = req.db.find("users", "openid", Js.str(wx, "openid"));
        if (u == null) throw new Fail(Fail.WX_NOT_BOUND, "请绑定手机号", Js.pick(wx, "openid", "unionid"));
        return session(req, u);
    }

    /** Binds a WeChat account to a phone (verified by code), creating the account if needed, and logs in. */
    private static Object wxBindLogin(Req req) {
        String phone = phone(req);
        String openid = req.need("openid");
        checkCode(req, phone);
        JsonObject u = req.db.find("users", "phone", phone);
        boolean created = u == null;
        if (created) {
            register(req, phone, false);
            u = req.db.find("users", "phone", phone);
        } else if (u.has("openid") && !openid.equals(Js.str(u, "openid"))) {
            throw new Fail(10227, "该手机号已绑定其他微信");
        }
        u.addProperty("openid", openid);
        u.addProperty("unionid", req.str("unionid"));
        return session(req, u, created);
    }
}
