/*
 * Decides where each link tapped in a JsBridgeWebview goes, and forwards page start and finish to
 * that view. shouldOverrideUrlLoading sends the native scheme to CiwHelper and lets web, file,
 * about and javascript addresses load in place. It hands every other scheme to the system as a
 * VIEW intent. When the preview flag is set, onPageFinished injects a script that binds image taps
 * to the bridge's previewImage before the view is told the page finished.
 */
package com.solletia.webview.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.webview.JsBridgeWebview;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * JsBridgeWebview 的默认 WebViewClient：
 * 把页面开始/结束通知给 JsBridgeWebview（再转给 ILoading）；
 * 原生协议（ciw://）交给 CiwHelper 跳转，tel:/mailto:/sms: 等交给系统；
 * isSupportPreViewImage 为 true 时在页面加载完成后给图片加上点击预览（JsBridge.previewImage），
 * isFilterPreView 为 true 时跳过包在链接里的图片。
 */
public class JhWebviewClient extends WebViewClient {
    private static final String TAG = "JhWebviewClient";

    private final JsBridgeWebview mWebview;
    private final boolean mIsSupportPreViewImage;
    private final boolean mIsFilterPreView;

    public JhWebviewClient(JsBridgeWebview webview) {
        this(webview, false, false);
    }

    public JhWebviewClient(JsBridgeWebview webview, boolean isSupportPreViewImage, boolean isFilterPreView) {
        this.mWebview = webview;
        this.mIsSupportPreViewImage = isSupportPreViewImage;
        this.mIsFilterPreView = isFilterPreView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView load the address itself; returning true means this
        // client has already dealt with it.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The native-scheme test comes first, so it wins over the web-scheme test below.
        if (url.startsWith(getNativeScheme())) {
            // 原生页面跳转
            Context context = webView.getContext();
            // An Activity context is passed to CiwHelper when there is one; otherwise the overload
            // without a context is used.
            if (context instanceof Activity) {
                CiwHelper.startActivity((Activity) context, url);
            } else {
                CiwHelper.startActivity(url);
            }
            return true;
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")
                || url.startsWith("about:") || url.startsWith("javascript:")) {
            return false;
        }
        // tel: mailto: sms: 及第三方 app 协议交给系统处理
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is set because the WebView's context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + url);
        }
        // True is returned even when no app can open the link, so the WebView never tries to load
        // something like a tel: address itself.
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        if (mWebview != null) {
            mWebview.onPageStart(url);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (mIsSupportPreViewImage) {
            webView.loadUrl(previewImageScript());
        }
        if (mWebview != null) {
            mWebview.onPageFinished(url);
        }
    }

    /**
     * 给页面里的图片加点击事件，点击后调用原生大图预览
     */
    private String previewImageScript() {
        // The filter skips any image whose direct parent is an <a> element, leaving the tap to the
        // link.
        String filter = mIsFilterPreView
                ? "if(objs[i].parentNode&&objs[i].parentNode.tagName=='A'){continue;}"
                : "";
        // Images without a src are skipped, so imgs and targets stay in step; each tap passes the
        // tapped src together with the full list.
        return "javascript:(function(){"
                + "var objs=document.getElementsByTagName('img');var imgs=[];var targets=[];"
                + "for(var i=0;i<objs.length;i++){" + filter
                + "if(!objs[i].src){continue;}imgs.push(objs[i].src);targets.push(objs[i]);}"
                + "for(var j=0;j<targets.length;j++){targets[j].onclick=function(){"
                + "window." + JsBridgeWebview.JS_BRIDGE_NAME + ".previewImage(this.src,imgs);};}"
                + "})()";
    }

    private String getNativeScheme() {
        // The scheme is read from the jump config on every check, and CiwHelper.CIW is used when
        // it is empty.
        String scheme = AppManager.getInstance().getJumpConfig().getNativeScheme();
        return TextUtils.isEmpty(scheme) ? CiwHelper.CIW : scheme;
    }
}
