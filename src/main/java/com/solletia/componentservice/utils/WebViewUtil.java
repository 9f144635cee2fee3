/*
 * Decides which URLs a WebView should hand to other apps. Web-style schemes go back to the
 * WebView. Other schemes are opened with an Intent, and even a failed attempt returns true.
 */
package com.solletia.componentservice.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;

/**
 * WebView 链接处理
 */
public class WebViewUtil {

    private WebViewUtil() {
    }

    /**
     * 处理 WebView 无法加载的非 http(s) 链接（intent://、alipays://、weixin://、tel: 等）：交给系统打开对应的应用。
     *
     * @return true 表示链接已处理（或无法打开而被丢弃），WebView 不应再加载；http(s) 链接返回 false
     */
    public static boolean shouldOverrideIntentUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")
                || lower.startsWith("file://") || lower.startsWith("javascript:")
                || lower.startsWith("about:") || lower.startsWith("data:")) {
            return false;
        }
        // Without a context the link cannot be opened, but it is still claimed so that the WebView
        // does not try to load it.
        if (context == null) {
            return true;
        }
        try {
            Intent intent;
            if (lower.startsWith("intent://")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            // A non-Activity context needs the new-task flag to start an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (URISyntaxException | ActivityNotFoundException e) {
            // 没有能处理该链接的应用
            e.printStackTrace();
        }
        // This point is reached for every URL that is not a web scheme, whether or not an app
        // opened it.
        return true;
    }
}
