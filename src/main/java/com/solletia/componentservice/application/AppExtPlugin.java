/*
 * Application-side plugin given to the base library; it supplies request headers, logout cleanup
 * and device id handling. getCommonParams builds a fresh header map on every call. The map holds
 * the stored token, app and channel identifiers, the tracker page and view ids, encoded city names
 * and device details, and a User-Agent only once the cold_start flag is false. exitLogin clears
 * the user session across the push alias, stored user data, IM login, web cache and sign time.
 * Device ids are kept as "first;androidId" in the device_id preference and copied into
 * BaseApplication.deviceId, which getCommonParams sends as both the client id and the device id.
 */
package com.solletia.componentservice.application;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.helper.IExtPlugin;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.component.utils.ChannelUtil;
import com.solletia.componentservice.constant.AppConstants;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.tracker.Tracker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppExtPlugin implements IExtPlugin {

    @Override
    public Map<String, Object> getCommonParams() {

        Map<String, Object> params = new HashMap<>();
        String token = UserInfoPreference.getInstance().getCurrentToken();
        // With no token, the Authorization entry is left out rather than sent empty; when present,
        // the value carries a "dmp " prefix.
        if (token != null) {
            params.put("Authorization", "dmp " + token);
        }
        params.put("app-version", AbSystemTool.getAppVersion());
        params.put("app-key", AppConstants.APP_KEY);
        params.put("app-channel", ChannelUtil.getChannel());
        //同意协议后才添加User-Agent
        if (!AbSharedPreferencesUtil.getBoolean("cold_start", true)) {
            // The value is the escaped default user agent, then a space, then getPhoneInfo's
            // bracketed block of OS, version, model, brand and resolution.
            params.put("User-Agent", getUserAgent() + " " + getPhoneInfo());
        }
        // Both entries read the shared field directly, so they hold whatever the device id methods
        // last stored, or the empty default.
        params.put("client-id", BaseApplication.deviceId);
        params.put("device-id", BaseApplication.deviceId);
        params.put("city-id", UserInfoPreference.getInstance().getCurrentCityId());
        params.put("page-id", Tracker.getInstance().getCurrentPageId());
        params.put("view-id", Tracker.getInstance().getViewId());


        try {
            // City names are URL-encoded as UTF-8 so non-ASCII text can travel in a header; Java
            // always supports UTF-8, so the empty-string fallback is not expected to run.
            params.put("visit-city-name", URLEncoder.encode(UserInfoPreference.getInstance().getLocalCity(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            params.put("visit-city-name", "");
        }

        try {
            params.put("site-city-name", URLEncoder.encode(UserInfoPreference.getInstance().getCityName(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            params.put("site-city-name", "");
        }

        params.put("os-name", "Android");

        params.put("os-version", Build.VERSION.RELEASE);
        params.put("device-name", Build.MODEL);
        params.put("manufacturer", Build.BRAND);
        // Height comes first; for example, a screen 1080 wide and 2340 tall gives "2340X1080".
        params.put("resolution", AbDisplayUtil.getScreenHeight() + "X" + AbDisplayUtil.getScreenWidth());//长X宽

        return params;
    }

    /**
     * userAgent
     *
     * @return
     */
    private static String getUserAgent() {
        String userAgent = "";
        // WebSettings.getDefaultUserAgent exists only from API 17, so older devices use the
        // http.agent system property, which also serves as the fallback if the WebView call
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(BaseLibConfig.context);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Produces, for example, <[[on=Android&ov=13&dn=Pixel 7&m=google&r=2400X1080]]>, repeating the
     * device fields that getCommonParams also sends as separate entries.
     */
    private static String getPhoneInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<");
        stringBuilder.append("[[");
        stringBuilder.append("on=Android");
        stringBuilder.append("&ov=").append(Build.VERSION.RELEASE);
        stringBuilder.append("&dn=").append(Build.MODEL);
        stringBuilder.append("&m=").append(Build.BRAND);
        stringBuilder.append("&r=").append(AbDisplayUtil.getScreenHeight() + "X" + AbDisplayUtil.getScreenWidth());
        stringBuilder.append("]]");
        stringBuilder.append(">");
        return stringBuilder.toString();
    }

    private static String getUserAgentSuffix() {
        String build_type;
        // A non-empty current_env preference overrides the build type; "release" and "beta" each
        // map to their own suffix, and any other value gives an empty string.
        if (AbStringUtils.isEmpty(AbSharedPreferencesUtil.getString("current_env", ""))) {
            build_type = BaseLibConfig.buildType;
        } else {
            build_type = AbSharedPreferencesUtil.getString("current_env", "");
        }

        String appends = "";
        switch (build_type) {
            case "release":
                appends = "HBHdmp";
                break;
            case "beta":
                appends = "HBHBeta";
                break;
        }
        return appends;
    }

    @Override
    public void checkNewVersion(final Activity activity) {

    }

    @Override
    public void updateApp(Activity activity) {


    }

    @Override
    public void exitLogin() {
        // This runs before clearUserInfo, so the alias is unbound with the current user's uid;
        // BaseApplication.mUserInfoVo must be set when exitLogin is called.
        PushManager.getInstance().unBindAlias(BaseLibConfig.getContext(), BaseApplication.mUserInfoVo.getUid() + "", true);
        // 清理缓存用户信息
        UserInfoPreference.getInstance().clearUserInfo();

        if (BaseApplication.isForceLogin) {
            // When forced login is on, the login route opens right away with can_be_close set to
            // true.
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath())
                    .withBoolean("can_be_close", true)
                    .navigation();


        }
        // IM credentials are overwritten with empty strings and the IM dialog info is removed
        // before the IM client logs out.
        UserInfoPreference.getInstance().saveIMData("", "");
        UserInfoPreference.getInstance().removeIMDialogInfo();

        NIMClient.getService(AuthService.class).logout();


        // The WebView service is optional; its cache is cleared only if a component has registered
        // it.
        if (ComponentManager.getInstance().getService(WebViewService.class.getSimpleName()) != null) {
            ((WebViewService) ComponentManager.getInstance().getService(WebViewService.class.getSimpleName())).clearWebViewCache(BaseLibConfig.getContext());
        }


        UserInfoPreference.getInstance().saveSignTime(0);
    }

        /*solletia home device id manager*/

    /**
     * return device id
     *
     * @return id
     */
    public String getDeviceId() {
        String deviceId;
        // Lookup order is the in-memory field, then the device_id preference, then the phone IMEI,
        // then a random "UUID-" value. A newly made id is saved to the preference, and whichever
        // id is found is cached in the field. Unlike initDeviceId, this path adds no ";androidId"
        // part.
        if (AbStringUtils.isNull(BaseApplication.deviceId)) {
            deviceId = AbSharedPreferencesUtil.getString("device_id", "");
            if (AbStringUtils.isNull(deviceId)) {
                deviceId = AbSystemTool.getPhoneIMEI(BaseLibConfig.context);
                if (AbStringUtils.isNull(deviceId)) {
                    deviceId = "UUID-" + UUID.randomUUID().toString();
                }
                AbSharedPreferencesUtil.putString("device_id", deviceId);
            }
            BaseApplication.deviceId = deviceId;
        } else {
            deviceId = BaseApplication.deviceId;
        }
        return deviceId;
    }

    /**
     * 补全设备id中缺失的部分并保存
     *
     * @param deviceId
     */
    public static void updateDeviceId(String deviceId) {
        // Fills in the "first;androidId" form: "abc" becomes "abc;<androidId>", "" or ";" gets a
        // new first part from getIMEI, and "abc;" gets the android id appended. A value with a
        // non-empty second part, such as "abc;def", is stored unchanged.
        String[] ids = deviceId.split(";");
        if (ids.length < 2) {
            // Java's split drops trailing empty strings, so ";" gives a zero-length array and
            // "abc;" gives the single element "abc".
            if (ids.length == 0 || AbStringUtils.isNullOrEmpty(ids[0])) {
                deviceId = getIMEI() + ";" + getAndroidId();
            } else {
                deviceId = ids[0] + ";" + getAndroidId();
            }
        } else {
            // While the agreement is refused, getAndroidId returns "", so the second part stays
            // empty until a later call after the agreement.
            if (AbStringUtils.isNullOrEmpty(ids[1])) {
                deviceId = ids[0] + ";" + getAndroidId();
            }
        }
        // Every path writes the result back to both the preference and the shared field.
        AbSharedPreferencesUtil.putString("device_id", deviceId);
        BaseApplication.deviceId = deviceId;
    }

    /**
     * init device field
     */
    public static void initDeviceId() {
        String deviceId;
        // Only a brand-new id is built with jointDeviceId; an id already in memory or in
        // preferences goes through updateDeviceId to fill in a missing android id part.
        if (AbStringUtils.isNull(BaseApplication.deviceId)) {
            deviceId = AbSharedPreferencesUtil.getString("device_id", "");
            if (AbStringUtils.isNull(deviceId)) {
                deviceId = jointDeviceId(getIMEI());
                AbSharedPreferencesUtil.putString("device_id", deviceId);
                BaseApplication.deviceId = deviceId;
            } else {
                updateDeviceId(deviceId);
            }
        } else {
            updateDeviceId(BaseApplication.deviceId);
        }

    }

    /**
     * getAndroidId
     *
     * @return
     */
    private static String getAndroidId() {
        // While the agreement is refused, no android id is read and an empty string is returned.
        if (BaseApplication.AGREEMENT_REFUSE) {
            return "";
        }else {
            return AbSystemTool.getAndroidId(BaseLibConfig.context);
        }

    }


    /**
     * jointDeviceId
     *
     * @return
     */
    private static String jointDeviceId(String imei) {
        // A refused agreement yields "imei;" with an empty second part, which updateDeviceId later
        // fills in once an android id is readable.
        if (BaseApplication.AGREEMENT_REFUSE) {
            //如果不同意协议，只传imei，不传androidId
            return imei + ";";
        } else {
            return imei + ";" + AbSystemTool.getAndroidId(BaseLibConfig.context);
        }

    }


    /**
     * get imei
     *
     * @return
     */
    private static String getIMEI() {
        // From API 23 (M), the first part is a random "UUID-" string instead of the IMEI, so each
        // freshly generated id differs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return "UUID-" + UUID.randomUUID().toString();
        } else {
            return AbSystemTool.getPhoneIMEI(BaseLibConfig.context);
        }

    }


}
