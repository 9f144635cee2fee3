package com.solletia.componentservice.base.route;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;

/**
 * Route argument names shared by pages, and a builder that turns a route path or a web address
 * into an ARouter Postcard the caller can add extras to before navigating.
 */
public class RouterManager {

    /**
     * 用户 id，String
     */
    public static final String USER_ID = "user_id";
    /**
     * 是否从用户主页进入，boolean
     */
    public static final String BOOLEAN = "key_is_from_user_home";

    private RouterManager() {
    }

    /**
     * A route path (starting with '/') builds that route. Anything else, e.g. an H5 address, opens
     * the web view page (the jump config's web path) with the address as its url extra.
     */
    public static Postcard build(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("/")) {
            return ARouter.getInstance().build(url);
        }
        return ARouter.getInstance()
                .build(AppManager.getInstance().getJumpConfig().getWebViewPath())
                .withString(WebViewConfig.EXTRA_URL, url);
    }
}
