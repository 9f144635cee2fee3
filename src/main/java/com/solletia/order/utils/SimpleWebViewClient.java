/*
 * WebViewClient that takes over link navigation. URLs accepted by
 * WebViewUtil.shouldOverrideIntentUrl come first, then a subclass hook may claim the URL, and
 * anything left is loaded into the same WebView.
 */
package com.solletia.order.utils;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 类描述：自己用的webviewclient
 */
public class SimpleWebViewClient extends WebViewClient {
    public static final String TAG = SimpleWebViewClient.class.getSimpleName();
    private Context mContext;

    public SimpleWebViewClient(Context context) {
        mContext = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (WebViewUtil.shouldOverrideIntentUrl(mContext, url)) {
        } else if (onInterceptUrl(view, url)) {
        } else {
            JSHookAop.loadUrl(view, url);
            view.loadUrl(url);
        }
        // Returning true in every branch stops the WebView's own loading, so the only load is the
        // explicit loadUrl call.
        return true;
    }

    /**
     * 自定义拦截url
     */
    protected boolean onInterceptUrl(WebView view, String url) {
        // Subclasses return true to handle a URL themselves and skip the load.
        return false;
    }
}
