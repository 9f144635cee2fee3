/*
 * Hosts a JsBridgeWebview for a URL or HTML string, using a JhWebviewClient subclass built with
 * two image-preview flags. The view's height is reset to its measured content height whenever the
 * bridge view reports a resize. As in the pay screen, content given before binding is kept in mUrl
 * or mHtml and loaded in initData. Bridge messages with handler "app_pay" go to OnJsBridgeCall,
 * and navigation, page-finish and progress events go to the OnWebClientListener.
 */
package com.solletia.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.callback.OnJsBridgeCall;
import com.solletia.componentservice.callback.OnWebClientListener;
import com.solletia.webview.client.JhWebviewClient;
import com.solletia.webview.event.IResizeHeight;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

public class SubFragment extends JHBaseFragment {

    @BindView(R2.id.web_view)
    JsBridgeWebview mWebView;

    @BindView(R2.id.root_view)
    LinearLayout mLlRootView;

    private OnJsBridgeCall mOnJsBridgeCall;
    private OnWebClientListener mOnWebClientListener;
    private String mUrl;
    private String mHtml;
    /**
     * Both flags reach the client only through the constructor call in initViews, so values set
     * later by the three-argument loadHtml do not change the client already installed.
     */
    private boolean mIsSupportPreViewImage;
    private boolean mIsFilterPreView;

    @Override
    public int layoutId() {
        return R.layout.webview_sub_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initWebViewSetting();
        addListener();
        // The client receives the flag values current at this moment.
        MyWebViewClient myWebViewClient = new MyWebViewClient(mWebView, mIsSupportPreViewImage, mIsFilterPreView);
        mWebView.setWebViewClient(myWebViewClient);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (mOnWebClientListener != null) {
                    mOnWebClientListener.onProgressChanged(newProgress);
                }
            }
        });
    }

    private void addListener() {
        // The resize listener is attached 200 ms later through the view's message queue, so resize
        // reports before then are not handled.
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebView.setIResizeHeight(new IResizeHeight() {
                    @Override
                    public void resizeHeight() {
                        resetHeight();
                    }
                });
            }
        }, 200);
    }

    private void resetHeight() {
        // A measure spec of 0 means UNSPECIFIED with size 0, so the WebView reports its natural
        // content height.
        mWebView.measure(0, 0);
        // Despite its name, actWidth holds the measured height, which becomes the fixed layout
        // height.
        int actWidth = mWebView.getMeasuredHeight();
        ViewGroup.LayoutParams lp = mWebView.getLayoutParams();
        lp.height = actWidth;
        mWebView.setLayoutParams(lp);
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
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 只使用一列
        webSettings.setLoadWithOverviewMode(true);
        // Media on the page may start playing without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setHapticFeedbackEnabled(false);
    }

    @Override
    public void onReceive(BaseResponse msg) {
        super.onReceive(msg);
        // Same routing as the pay fragment: a login-success text reloads the page, and the
        // host-class-plus-"JsBridge" key carries JSONObject bridge data.
        if ("登录成功".equals(msg.getMessage())) {
            mWebView.refreshUrl();
        } else if ((mContext.getClass().getName() + "JsBridge").equals(msg.getMessage())) {
            manageJsBridge((JSONObject) (msg.getData()));
        }
    }

    private void manageJsBridge(JSONObject data) {
        if (data != null) {
            // A missing "handler" key gives an empty string, so only "app_pay" data reaches toPay.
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

    /**
     * As an inner class, the client reads the fragment's current mOnWebClientListener at each
     * callback, so setting the listener after initViews still takes effect.
     */
    class MyWebViewClient extends JhWebviewClient {

        MyWebViewClient(JsBridgeWebview webview, boolean isSupportPreViewImage, boolean isFilterPreView) {
            super(webview, isSupportPreViewImage, isFilterPreView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // With a listener, returning true keeps the WebView from loading the URL, leaving
            // navigation entirely to the listener.
            if (null != mOnWebClientListener) {
                mOnWebClientListener.shouldOverrideUrlLoading(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The parent client's handling always runs first, and the listener is notified after
            // it.
            super.onPageFinished(webView, url);
            if (null != mOnWebClientListener) {
                mOnWebClientListener.onPageFinished(url);
            }
        }
    }

    @Override
    public void initData() {
        // Loads content stored while mWebView was still unbound, with the HTML load second if both
        // are set.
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
            JSHookAop.loadUrl(mWebView, mUrl);
            mWebView.loadUrl(mUrl);
        }
    }

    public void loadHtml(String mHtml) {
        this.mHtml = mHtml;
        if (null != mWebView) {
            // Clearing with true removes disk-cached files too, before the HTML is loaded with no
            // base URL.
            mWebView.clearCache(true);
            JSHookAop.loadDataWithBaseURL(mWebView, null, mHtml, "text/html", "UTF-8", null);
            mWebView.loadDataWithBaseURL(null,mHtml, "text/html", "UTF-8", null);
        }
    }

    /**
     * Stores the preview flags with the HTML, but they only reach a client created after this
     * call.
     */
    public void loadHtml(String mHtml,boolean  isSupportPreViewImage, boolean isFilterPreView) {
        this.mHtml = mHtml;
        this.mIsSupportPreViewImage = isSupportPreViewImage;
        this.mIsFilterPreView = isFilterPreView;
        if (null != mWebView) {
            mWebView.clearCache(true);
            JSHookAop.loadDataWithBaseURL(mWebView, null, mHtml, "text/html", "UTF-8", null);
            mWebView.loadDataWithBaseURL(null,mHtml, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        // Removed from its parent before being destroyed, while the base class has not yet
        // unbound the views.
        mLlRootView.removeView(mWebView);
        mWebView.onDestroy();
        super.onDestroyView();
    }

    public void setOnJsBridgeCall(OnJsBridgeCall onJsBridgeCall) {
        this.mOnJsBridgeCall = onJsBridgeCall;
    }
}
