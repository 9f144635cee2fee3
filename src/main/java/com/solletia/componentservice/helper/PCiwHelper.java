/*
 * Routes in-app link strings to a native handler, the login page or a web view. startActivity
 * trims the link and removes a BOM at either end. It reads query parameters both before and after
 * URL-decoding and reports the link as an analytics event. It then sends the user to login when
 * needLogin=1 and no token is stored. Otherwise, links that start with the configured native
 * scheme go to the JumpCallback that Warehouse.sMap registers for their path, and all other links
 * open in WebViewConfig. Other links may carry hbh_app_link and hbh_app_version, which choose a
 * native target when the installed version is high enough; calculation turns version strings into
 * comparable integers.
 */
package com.solletia.componentservice.helper;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.core.Warehouse;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PCiwHelper {
    /**
     * Query parameter keys that startActivity reads from a link to pick its routing and web view
     * options.
     */
    public static final String HIDE_TITLE = "hide_title";
    public static final String HIDE_STATUS_BAR = "hide_status_bar";
    public static final String HBH_APP_VERSION = "hbh_app_version";
    public static final String HBH_APP_LINK = "hbh_app_link";

    /**
     * Reads the token from BaseApplication.mUserInfoVo; when it is empty, opens the configured
     * login route and returns false so callers can stop.
     */
    public static boolean checkLogin() {
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token())) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).navigation();
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when no map is given, otherwise whatever ParseUtil makes of the needLogin value.
     */
    public static int getLoginType(Map<String, String> cusParamsMap) {
        int needLogin = 0;
        if (cusParamsMap != null) {
            needLogin = ParseUtil.parseInt(cusParamsMap.get("needLogin"));
        }
        return needLogin;
    }

    public static void startActivity(Activity activity, String link) {
        startActivity(activity, link, null);
    }

    public static void startActivity(String link) {
        startActivity(null, link, null);
    }

    public static void startProductDetails(Object product_id) {
        startProductDetails(product_id, null);
    }

    public static void startProductDetails(Object product_id, Object industry_id) {
        String p_id = String.valueOf(product_id);
        String industryId = String.valueOf(industry_id);
        if (!AbStringUtils.isNullOrEmpty(p_id) && !"null".equals(p_id)) {
            String ciwLink = "ciw://mall/product?product_id=" + product_id;
            if (!AbStringUtils.isNullOrEmpty(industryId) && !"null".equals(industryId)) {
                ciwLink = ciwLink + "&industry_id=" + industry_id;
            }

            startActivity(ciwLink);
        }
    }

    /**
     * Reads versionName of the running package and converts it with calculation; a missing package
     * is rethrown unchecked.
     */
    public static int getAppVersion() {
        String version = "";
        try {
            PackageManager manager = BaseLibConfig.getContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(BaseLibConfig.getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(AbSystemTool.class.getName() + "the application not found");
        }
        return calculation(version);
    }

    /**
     * Packs up to three dot-separated parts into one number, major*10000 + minor*100 + patch:
     * "2.5.13" gives 20513 and "3.1" gives 30100, while four or more parts give 0.
     */
    public static int calculation(String versionName) {
        String[] split = versionName.split("\\.");
        int version = 0;
        if (split.length == 1) {
            version = ParseUtil.parseInt(split[0]) * 100 * 100;
        } else if (split.length == 2) {
            version = ParseUtil.parseInt(split[0]) * 100 * 100 + ParseUtil.parseInt(split[1]) * 100;
        } else if (split.length == 3) {
            version = ParseUtil.parseInt(split[0]) * 100 * 100 + ParseUtil.parseInt(split[1]) * 100 + ParseUtil.parseInt(split[2]);
        }
        return version;
    }

    public static void startActivity(Activity activity, String link, String title) {
        // A null or empty link is ignored with no event, login check or navigation.
        if (!TextUtils.isEmpty(link)) {
            link = link.trim();
            //去掉bom 只去掉字符串最前和最后一个
            link = removeUtf8Bom(link);
            // This map is parsed from the still-encoded link and is used only for hbh_app_link.
            Map<String, String> rawParamsMap = getCusParamsMap(link);

            try {
                // If decoding fails, the error is logged and routing goes on with the undecoded
                // link; a successful decode also turns '+' into spaces.
                link = URLDecoder.decode(link, "utf-8");
            } catch (Exception e) {
                Log.e("TAG", "startActivity: " + e.getMessage());
            }

            Map<String, String> cusParamsMap = getCusParamsMap(link);

            HashMap<String, String> params = new HashMap<>();
            params.put("link", link);
            // Every non-empty link is reported under "ciw_url" with its decoded form, before the
            // login check, so links that end up at login are counted too.
            AnalysisUtils.getInstance().postBuryingPoint("ciw_url", params, AppManager.getInstance().getJumpConfig().getNativeScheme());

            String needLogin = cusParamsMap.get("needLogin");
            // The login gate needs both an empty stored token and a needLogin value that parses to
            // 1; the link passed on has the text "needLogin=1" removed so it can be replayed after
            // login.
            if (TextUtils.isEmpty(UserInfoPreference.getInstance().getCurrentToken())
                    && needLogin != null && ParseUtil.parseInt(needLogin) == 1) {
                ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath())
                        .withString("AROUTER_COMBINATION_PATH", link.replace("needLogin=1", ""))
                        .navigation();
            } else {
                if (link.startsWith(AppManager.getInstance().getJumpConfig().getNativeScheme())) {
                    // ciw 类型的直接跳转
                    goToNativePage(link, cusParamsMap);
                } else {
                    // 否则需要匹配版本号然后组装跳转
                    String hbhAppVersion = cusParamsMap.get(HBH_APP_VERSION);
                    String hbhAppLink = rawParamsMap.get(HBH_APP_LINK);
                    if (hbhAppLink == null) {
                        hbhAppLink = cusParamsMap.get(HBH_APP_LINK);
                    }
                    // parseBoolean of a missing value is false, so the title shows by default,
                    // while the status bar stays hidden unless hide_status_bar is given and is not
                    // "true".
                    boolean hideTitle = Boolean.parseBoolean(cusParamsMap.get(HIDE_TITLE));
                    boolean hideStatusBar = true;
                    if (cusParamsMap.get(HIDE_STATUS_BAR) != null) {
                        hideStatusBar = Boolean.parseBoolean(cusParamsMap.get(HIDE_STATUS_BAR));
                    }

                    // The native fallback needs both keys; with only one of them the link opens in
                    // the web view.
                    if (hbhAppLink != null && hbhAppVersion != null) {
                        String linkDecode = null;
                        try {
                            // hbh_app_link is read from the link before it was decoded where
                            // possible, so its own query stays whole until it is decoded here.
                            linkDecode = URLDecoder.decode(hbhAppLink, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // For example, an installed 2.5.13 (20513) with hbh_app_version 2.6
                        // (20600) fails the check and opens the web link, as does a decoded link
                        // outside the native scheme.
                        int target = calculation(hbhAppVersion);
                        if (getAppVersion() >= target && linkDecode != null && linkDecode.startsWith(AppManager.getInstance().getJumpConfig().getNativeScheme())) {
                            goToNativePage(linkDecode, cusParamsMap);
                        } else {
                            WebViewConfig.builder()
                                    .setWebTitle(title)
                                    .setWebUrl(link)
                                    .setWebHideTitle(hideTitle)
                                    .setWebHideStatusBar(hideStatusBar)
                                    .start();
                        }
                    } else {
                        WebViewConfig.builder()
                                .setWebTitle(title)
                                .setWebUrl(link)
                                .setWebHideTitle(hideTitle)
                                .setWebHideStatusBar(hideStatusBar)
                                .start();
                    }
                }
            }
        }
    }

    /**
     * Splits at the first '?' only and never returns null; a link with no query gives an empty
     * map.
     */
    public static Map<String, String> getCusParamsMap(String link) {
        Map<String, String> tmp = null;
        if (link.contains("?")) {
            String[] linkSplit = link.split("[?]", 2);
            if (linkSplit.length > 1) {
                String paramsStr = linkSplit[1];
                tmp = getParamsMap(paramsStr);
            }
        }

        return tmp == null ? new HashMap<>() : tmp;
    }

    private static void goToNativePage(String link, Map<String, String> cusParamsMap) {
        String jsonParams = null;
        String path = link;
        if (link.contains("?")) {
            String[] linkSplit = link.split("[?]", 2);
            path = linkSplit[0];
            if (linkSplit[1].contains("{")) {
                jsonParams = linkSplit[1].substring(linkSplit[1].indexOf("{"));
            }
        }
        if(path.endsWith("/")){
            path = path.substring(0, path.length() - 1);
        }
        JumpCallback callback =  Warehouse.sMap.get(path);
        if(null != callback) {
            callback.process(jsonParams, cusParamsMap);
        } else{
            link = AbStringUtils.isNullOrEmpty(link) ? "" : link;
            // Paths with no registered callback go to the /bbs/404 route, which receives the full
            // link.
            ARouter.getInstance().build("/bbs/404").withString("ciw_link", link).navigation();
        }
    }

    /**
     * A query that contains '{' and no '[' is read as a JSON object from its first '{'; otherwise
     * it is read as key=value pairs joined by '&'.
     */
    private static Map<String, String> getParamsMap(String paramsStr) {
        Map<String, String> paramsMap = new HashMap<>();
        try {
            if (paramsStr.contains("{") && !paramsStr.contains("[")) {
                // 使用 Gson 将所有的"{}"的参数请求转换成 Map
                paramsMap = (Map<String, String>) AbJsonParseUtils.jsonToBean(paramsStr.substring(paramsStr.indexOf("{")), new TypeToken<Map<String, String>>() {
                }.getType());
            } else {
                String[] params = paramsStr.split("&");
                for (String param : params) {
                    // Pairs with no value are dropped, and a value is cut at its next '=', so
                    // a=b=c stores only b; any exception gives an empty map.
                    String[] p = param.split("=");
                    if (p.length > 1) {
                        paramsMap.put(p[0], trimStartEnd(p[1]));
                    }
                }
            }
        } catch (Exception e) {
            AbLazyLogger.e(e.toString());
            paramsMap = new HashMap<>();
        }
        return paramsMap;
    }

    /**
     * Trims like String.trim but also removes Unicode space characters such as the no-break space,
     * and returns the same instance when there is nothing to remove.
     */
    public static String trimStartEnd(String content) {
        int end = content.length();
        char vc[] = content.toCharArray();
        int st = 0;

        while ((st < end) && ((vc[st] <= ' ') || Character.isSpaceChar(vc[st]))) {
            st++;
        }
        while ((st < end) && ((vc[end - 1] <= ' ') || Character.isSpaceChar(vc[end - 1]))) {
            end--;
        }
        return ((st > 0) || (end < content.length())) ? content.substring(st, end) : content;
    }

    /**
     * Removes at most one U+FEFF at each end; it runs after trimming, so whitespace between a BOM
     * and the link text stays.
     */
    private static String removeUtf8Bom(String s) {
        if (s.startsWith("\uFEFF")) {
            s = s.substring(1);
        }
        if (s.endsWith("\uFEFF")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
