// Stand-in for the app's server: push registration (push/api, PushHelper) and the IM configuration (im/api, api, componentservice/api).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class PushArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("push/channel/post-channel-up", PushArea::channelUp);
        r.put("push/oppo/get-auth-token", req -> Js.obj("auth_token", "oppo-" + Integer.toHexString(req.db.base.hashCode()),
                "create_time", String.valueOf(System.currentTimeMillis() / 1000)));
        r.put("push/oppo/set-alias/*", req -> {
            String alias = req.path.substring(req.path.lastIndexOf('/') + 1);
            if (alias.isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "targetValue 不能为空");
            JsonObject d = device(req, req.str("token", "regId"), "oppo");
            d.addProperty("alias", alias);
            return d;
        });
        r.put("im/get-cms-config", PushArea::cmsConfig);
        r.put("im/get-index/config/attribute", req -> {
            JsonObject expo = ExpoArea.expo(req);
            return Js.obj("exhibition", Js.obj("expoId", expo == null ? 0 : Js.num(expo, "id")));
        });
        r.put("im/get-bound-info", PushArea::boundInfo);
        r.put("im/sys/get-appKey", req -> Js.str(req.db.config(), "im_app_key"));
    }

    /** The device's push record by token (created on first report). */
    private static JsonObject device(Req req, String token, String channel) {
        if (token == null || token.isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "token 不能为空");
        JsonObject d = req.db.find("push_devices", "token", token);
        if (d == null) {
            d = Js.obj("token", token, "channel", channel);
            req.db.list("push_devices").add(d);
        }
        return d;
    }

    /** Ties a vendor token to its channel and, while logged in, to the user (alias = uid; a foreign alias is refused). */
    private static Object channelUp(Req req) {
        JsonObject d = device(req, req.need("token"), req.str("channel"));
        JsonObject u = req.user();
        String alias = req.str("alias");
        if (req.flag("isLogin") && alias != null && !alias.isEmpty() && u != null && !alias.equals(Js.str(u, "uid"))) {
            throw new Fail(Fail.ARGS_ERROR, "alias 与登录用户不符");
        }
        d.addProperty("channel", req.str("channel"));
        d.addProperty("uid", req.flag("isLogin") && u != null ? Js.str(u, "uid") : "");
        d.addProperty("alias", req.flag("isLogin") ? alias : "");
        d.addProperty("pushSwitch", req.num("pushSwitch", 1));
        for (String k : new String[]{"applicationId", "androidVersion", "appVersion", "deviceName", "manufacturerName"}) {
            if (req.str(k) != null) d.addProperty(k, req.str(k));
        }
        return d;
    }

    /** The advisor serving a menu position (seed im_staff.positions), or null. */
    private static JsonObject staff(Req req, long position) {
        for (JsonElement e : req.db.list("im_staff")) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement p : s.getAsJsonArray("positions")) if (p.getAsLong() == position) return s;
        }
        return null;
    }

    /** IMConfigVo / CustomerServiceVo: the advisor entry of a position (position or entrance, default 1); closed when none serves it. */
    private static Object cmsConfig(Req req) {
        JsonObject s = staff(req, req.num("position", req.num("entrance", 1)));
        if (s == null) return Js.obj("imConfigIsOpen", false);
        JsonObject o = Js.pick(s, "logo", "name", "teamId", "welcomeText", "staffUserName", "staffUserTitle", "specifiedStaffAccId");
        o.addProperty("imConfigIsOpen", true);
        return o;
    }

    /** IMPopVo: the user's advisor pop for a position (home 1, channel 2 with industryCateId), a guest's without a name; the city's expo rides along. */
    private static Object boundInfo(Req req) {
        JsonObject u = req.user();
        long position = req.num("position", 1);
        JsonObject s = staff(req, position);
        JsonObject expo = ExpoArea.expo(req);
        JsonObject pop = Js.obj("hasStaff", s != null, "windowsTimeout", 5, "popType", 0,
                "buttonDoc", "立即咨询", "liDoc", s == null ? "" : Js.str(s, "welcomeText"), "liBtnUrl", "ciw://IM/session/detail?needLogin=1&industryId=0&uploadInfo=首页弹窗&targetType=1&targetId=" + (s == null ? "" : Js.str(s, "staffUserId")),
                "exhibition", Js.obj("expoId", expo == null ? 0 : Js.num(expo, "id"), "confUrl", expo == null ? "" : Js.str(expo, "h5")),
                "weddingCard", Js.obj("title", "婚礼请柬", "subtitle", "免费制作", "imgs", new JsonArray(), "describe", ""),
                "ticket", Js.obj("jumpImg", req.db.img("ticket"), "jumpUrl", "ciw://tab/expo"));
        JsonArray list = new JsonArray();
        list.add(pop);
        JsonObject o = Js.obj("userRealName", u == null ? null : u.get("uname"), "list", list);
        if (s != null) {
            o.add("staffLogo", s.get("logo"));
            o.add("staffName", s.get("staffUserName"));
            o.add("staffUserId", s.get("staffUserId"));
            o.add("specifiedStaffAccId", s.get("specifiedStaffAccId"));
        }
        return o;
    }
}
