package com.solletia.bbs.strategy.details.view;

import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.solletia.component.utils.AbDisplayUtil;

class ContentJsBridge {

    private WebView mWebView;

    public ContentJsBridge(WebView webView) {
        mWebView = webView;
    }

    /**
     * Called from page script on the bridge thread. The reported height is capped at the screen
     * height and written into the WebView's own layout params on the UI thread.
     */
    @JavascriptInterface
    public void resetWebHeight(int height) {
        // Limit the web view height to the screen height
        int realHeight = Math.min(height, AbDisplayUtil.getScreenHeight());
        mWebView.post(() -> {
            ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
            layoutParams.height = realHeight;
            mWebView.setLayoutParams(layoutParams);
        });
    }
}
