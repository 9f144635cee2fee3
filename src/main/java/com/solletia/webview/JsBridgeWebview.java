/*
 * Configures the WebView in init and attaches JhWebviewClient. It also attaches a JsBridge under
 * the name JsBridge when the context chain leads to a BaseActivity. Pages are loaded through
 * doLoadUrl, which remembers the URL and a one-shot clear-history flag. Client callbacks then
 * reach onPageStart, onPageFinished, loadProgress and loadTitle, which forward to the ILoading and
 * IResizeHeight listeners set by the host; each forward is skipped while its listener is null.
 * onDestroy drops the listeners and calls destroy, so the view is not reused afterwards.
 */
package com.solletia.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.solletia.component.base.BaseActivity;
import com.solletia.webview.client.JhWebviewClient;
import com.solletia.webview.event.ILoading;
import com.solletia.webview.event.IResizeHeight;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 带 js 桥的 WebView：
 * 页面通过 window.JsBridge.android(handler, json, callback) 调用原生（见 JsBridge，经 EventBus 分发给宿主页面），
 * 加载状态、进度与标题通过 ILoading 回传宿主，内容高度变化通过 IResizeHeight 通知宿主。
 */
public class JsBridgeWebview extends WebView {

    /**
     * 注入页面的 js 对象名
     */
    public static final String JS_BRIDGE_NAME = "JsBridge";

    private ILoading mILoading;
    private IResizeHeight mIResizeHeight;
    /**
     * 页面是否已通过 js（ui_webview_title）设置了标题；设置后不再用网页 title 覆盖
     */
    private boolean mHasTitle;
    /**
     * 最近一次通过 doLoadUrl 加载的地址，refreshUrl 时重新加载
     */
    private String mLoadUrl;
    /**
     * 下一次页面加载完成后清除历史记录（使新地址成为第一页）
     */
    private boolean mClearHistoryOnFinish;

    public JsBridgeWebview(Context context) {
        super(context);
        init(context);
    }

    public JsBridgeWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JsBridgeWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init(Context context) {
        WebSettings settings = getSettings();
        // JavaScript, DOM storage, database and file access are enabled for the pages and the
        // bridge. Zoom is off, and media may start without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new JhWebviewClient(this));
        // Without a BaseActivity in the chain, no bridge object is added and page calls to
        // JsBridge have no target.
        BaseActivity activity = findActivity(context);
        if (activity != null) {
            addJavascriptInterface(new JsBridge(activity, this), JS_BRIDGE_NAME);
        }
    }

    private static BaseActivity findActivity(Context context) {
        Context ctx = context;
        // Unwraps ContextWrapper layers until a BaseActivity is found. For example, a theme
        // wrapper around the activity yields the activity; a plain application context yields
        // null.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof BaseActivity) {
                return (BaseActivity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    public void setILoading(ILoading iLoading) {
        mILoading = iLoading;
    }

    public void setIResizeHeight(IResizeHeight iResizeHeight) {
        mIResizeHeight = iResizeHeight;
    }

    public void setHasTitle(boolean hasTitle) {
        mHasTitle = hasTitle;
    }

    /**
     * 加载地址
     */
    public void doLoadUrl(String url) {
        doLoadUrl(url, false);
    }

    /**
     * 加载地址
     *
     * @param clearHistory true：加载完成后清除之前的浏览记录，返回键不再回到旧页面（如频道页重新拉取地址后）
     */
    public void doLoadUrl(String url, boolean clearHistory) {
        // An empty or null URL is ignored, and the previous mLoadUrl and history flag stay as they
        // were.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mLoadUrl = url;
        mClearHistoryOnFinish = clearHistory;
        loadUrl(url);
    }

    /**
     * 重新加载当前页面；还没有通过 doLoadUrl 加载过时刷新 WebView 当前内容
     */
    public void refreshUrl() {
        String current = getUrl();
        // A real current page is reloaded. When the view shows data: or about: content, or no URL
        // at all, the last doLoadUrl address is loaded instead. If there is none, it falls back to
        // reload.
        if (!TextUtils.isEmpty(current) && !current.startsWith("data:") && !current.startsWith("about:")) {
            reload();
        } else if (!TextUtils.isEmpty(mLoadUrl)) {
            loadUrl(mLoadUrl);
        } else {
            reload();
        }
    }

    /**
     * 进度变化（JhWebChromeClient 回调）
     */
    public void loadProgress(int newProgress) {
        if (mILoading != null) {
            mILoading.loadProgress(newProgress);
        }
    }

    /**
     * 网页 title 变化（JhWebChromeClient 回调）
     */
    public void loadTitle(String title) {
        if (mILoading != null) {
            mILoading.loadTitle(title);
            // loadTitle always reaches the listener. The page title also becomes the shown title
            // unless a title set by js has already taken over.
            if (!mHasTitle) {
                mILoading.loadWapTitle(title);
            }
        }
    }

    /**
     * 页面通过 js 指定的标题（JsBridge.getTitle）
     */
    public void loadWapTitle(String title) {
        if (mILoading != null) {
            mILoading.loadWapTitle(title);
        }
    }

    /**
     * 页面开始加载（JhWebviewClient 回调）
     */
    public void onPageStart(String url) {
        if (mILoading != null) {
            mILoading.onPageStart();
            mILoading.loadCurrentUrl(url);
        }
    }

    /**
     * 页面加载完成（JhWebviewClient 回调）
     */
    public void onPageFinished(String url) {
        // The flag is cleared before clearHistory, so only the first finish after doLoadUrl(url,
        // true) wipes the history.
        if (mClearHistoryOnFinish) {
            mClearHistoryOnFinish = false;
            clearHistory();
        }
        // The host is asked to re-measure after every finished page.
        resizeHeight();
    }

    /**
     * 通知宿主重新计算高度
     */
    public void resizeHeight() {
        if (mIResizeHeight != null) {
            mIResizeHeight.resizeHeight();
        }
    }

    /**
     * 页面销毁时释放 WebView
     */
    public void onDestroy() {
        // The listeners are dropped first so callbacks during teardown reach no host. The view is
        // then detached from its parent, and the bridge is removed before destroy.
        mILoading = null;
        mIResizeHeight = null;
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeJavascriptInterface(JS_BRIDGE_NAME);
        removeAllViews();
        destroy();
    }
}
