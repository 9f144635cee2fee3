/*
 * Shows either a URL or an HTML string in a JsBridgeWebview and passes page events and payment
 * requests out to callbacks set by the host. loadUrl and loadHtml store their argument in mUrl or
 * mHtml and only load it if the view is already bound. initData later loads whichever is stored,
 * with the HTML load second when both are set. Event-bus messages reload the page after a
 * login-success message, or route bridge data with handler "app_pay" to OnJsBridgeCall.onToPay.
 * The fragment lifecycle callbacks pause, resume and destroy the WebView.
 */
package com.solletia.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.callback.OnJsBridgeCall;
import com.solletia.componentservice.callback.OnWebClientListener;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

public class PayFragment extends JHBaseFragment {

    @BindView(R2.id.web_view)
    JsBridgeWebview mWebView;

    @BindView(R2.id.root_view)
    LinearLayout mLlRootView;

    /**
     * Payment requests are dropped silently while this is null, since toPay checks it before every
     * call.
     */
    private OnJsBridgeCall mOnJsBridgeCall;
    /**
     * When set, it takes over URL navigation and page-finish handling from the default client, and
     * it also receives load progress.
     */
    private OnWebClientListener mOnWebClientListener;

    /**
     * Last value passed to loadUrl, kept so initData can load it once the WebView is bound.
     */
    private String mUrl;
    private String mHtml;


    @Override
    public int layoutId() {
        return R.layout.webview_pay_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initWebViewSetting();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With a listener, returning true stops the WebView from loading the URL itself,
                // so the listener alone decides what happens. Without one, the default client
                // behaviour applies.
                if (null != mOnWebClientListener) {
                    mOnWebClientListener.shouldOverrideUrlLoading(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // The listener replaces the default onPageFinished rather than running after it.
                if (null != mOnWebClientListener) {
                    mOnWebClientListener.onPageFinished(url);
                } else {
                    super.onPageFinished(webView, url);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest, Bundle bundle) {
                return super.shouldInterceptRequest(webView, webResourceRequest, bundle);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Progress is forwarded only after the default handling, and only when a listener
                // is set.
                if (mOnWebClientListener != null) {
                    mOnWebClientListener.onProgressChanged(newProgress);
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebViewSetting() {
        WebSettings webSettings = mWebView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 隐藏缩放按钮
        webSettings.setBuiltInZoomControls(false);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // Together with overview mode below, a wide viewport lets the page be laid out at its
        // declared width and then zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true); // 是否应为HTML WebView loads 使用宽视口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 只使用一列
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setHapticFeedbackEnabled(false);
    }

    @Override
    public void onReceive(BaseResponse msg) {
        super.onReceive(msg);
        // Messages are matched by their exact text. A login-success message reloads the current
        // page through refreshUrl.
        if ("登录成功".equals(msg.getMessage())) {
            mWebView.refreshUrl();
        } else if ((mContext.getClass().getName() + "JsBridge").equals(msg.getMessage())) {
            manageJsBridge((JSONObject) (msg.getData()));
        }
    }

    private void manageJsBridge(JSONObject data) {
        if (data != null) {
            // optString returns an empty string for a missing "handler" key, so such data is
            // ignored along with every handler other than "app_pay".
            if ("app_pay".equals(data.optString("handler"))) {
                toPay(data);
            }
        }
    }

    private void toPay(JSONObject data) {
        if (mOnJsBridgeCall != null) {
            mOnJsBridgeCall.onToPay(data);
        }
    }

    @Override
    public void initData() {
        // Loads content stored by loadUrl or loadHtml calls that arrived while mWebView was still
        // null.
        if (null != mUrl) {
            loadUrl(mUrl);
        }
        if (null != mHtml) {
            loadHtml(mHtml);
        }
    }

    public void setOnWebClientListener(OnWebClientListener onWebClientListener) {
        this.mOnWebClientListener = onWebClientListener;
    }

    public void loadUrl(String mUrl) {
        this.mUrl = mUrl;
        if (null != mWebView) {
            // The analytics hook receives the same arguments right before the WebView's own load.
            JSHookAop.loadUrl(mWebView, mUrl);
            mWebView.loadUrl(mUrl);
        }
    }

    public void loadHtml(String mHtml) {
        this.mHtml = mHtml;
        if (null != mWebView) {
            // Passing true clears the disk cache as well, so the HTML does not reuse resources
            // from earlier pages.
            mWebView.clearCache(true);
            // With a null base URL, relative references inside the HTML do not resolve against any
            // site.
            JSHookAop.loadDataWithBaseURL(mWebView,null, mHtml, "text/html", "UTF-8", null);
            mWebView.loadDataWithBaseURL(null, mHtml, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        // Detached from the layout before onDestroy, so the destroyed WebView is no longer in the
        // view hierarchy; the base class unbinds the views after that.
        mLlRootView.removeView(mWebView);
        mWebView.onDestroy();
        super.onDestroyView();
    }

    public void setOnJsBridgeCall(OnJsBridgeCall onJsBridgeCall) {
        this.mOnJsBridgeCall = onJsBridgeCall;
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView timers are process-wide, so pauseTimers in onPause also stops JavaScript timers
        // of other WebViews until this call resumes them.
        mWebView.resumeTimers();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.pauseTimers();
        mWebView.onPause();
    }
}
