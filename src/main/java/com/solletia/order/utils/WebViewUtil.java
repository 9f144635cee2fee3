package com.solletia.order.utils;

import android.content.Context;

/**
 * 类描述：订单模块 WebView 链接处理
 */
public class WebViewUtil {

    private WebViewUtil() {
    }

    /**
     * 拦截 WebView 无法加载的链接（intent://、alipays://、weixin:// 等），交给系统打开对应的应用。
     *
     * @return true 表示链接已处理，WebView 不应再加载；http(s) 链接返回 false
     */
    public static boolean shouldOverrideIntentUrl(Context context, String url) {
        return com.solletia.componentservice.utils.WebViewUtil.shouldOverrideIntentUrl(context, url);
    }
}
