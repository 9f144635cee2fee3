/*
 * Shows either a web address or an HTML string in a JsBridgeWebview inside a vertical,
 * content-height LinearLayout. loadUrl and loadHtml store their argument and clear the other, so
 * at most one source is pending. If the view already exists they load it at once; otherwise
 * initData loads it after the view is built. initViews installs a JhWebviewClient built from the
 * stored preview flags, and the WebView follows the fragment's resume, pause and destroy-view
 * callbacks.
 */
package com.solletia.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.webview.client.JhWebviewClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 通用网页内容片段（WebViewService.getCommonFragment）：嵌在详情页里显示一段 html 或一个地址。
 * loadUrl/loadHtml 可在视图创建前调用，内容在 initData 时加载。
 */
public class WebviewFragment extends JHBaseFragment {

    @BindView(R2.id.jswebview)
    JsBridgeWebview mWebview;

    @BindView(R2.id.ll_root)
    LinearLayout mLlRoot;

    private String mUrl;
    private String mHtml;
    /**
     * 两个预览开关只在 initViews 创建 WebViewClient 时读取
     */
    private boolean mIsSupportPreViewImage;
    private boolean mIsFilterPreView;

    /**
     * 没有独立布局：根布局 ll_root 里放一个 jswebview，由 WebviewFragment_ViewBinding 绑定
     */
    @Override
    public View layoutView() {
        // The ids set here match the @BindView fields, which is how mWebview and mLlRoot get
        // filled.
        LinearLayout root = new LinearLayout(getActivity());
        root.setId(R.id.ll_root);
        root.setOrientation(LinearLayout.VERTICAL);
        // Root and WebView are both WRAP_CONTENT in height, so the loaded content decides how tall
        // the fragment is.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        JsBridgeWebview webview = new JsBridgeWebview(getActivity());
        webview.setId(R.id.jswebview);
        root.addView(webview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initWebViewSetting();
        // The client is built from whatever flags were stored before the view existed, so a
        // three-argument loadHtml called early still takes effect.
        mWebview.setWebViewClient(new JhWebviewClient(mWebview, mIsSupportPreViewImage, mIsFilterPreView));
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                mWebview.loadProgress(newProgress);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSetting() {
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        mWebview.setHapticFeedbackEnabled(false);
        mWebview.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void initData() {
        // Each loader clears the other field, so at most one of these two branches runs.
        if (null != mUrl) {
            loadUrl(mUrl);
        }
        if (null != mHtml) {
            loadHtml(mHtml);
        }
    }

    public void loadUrl(String url) {
        this.mUrl = url;
        this.mHtml = null;
        if (null != mWebview) {
            mWebview.doLoadUrl(url);
        }
    }

    public void loadHtml(String html) {
        this.mHtml = html;
        this.mUrl = null;
        if (null != mWebview) {
            // The cache is cleared before every HTML load, and a null base URL is passed, so the
            // string is rendered as UTF-8 text/html with no base address.
            mWebview.clearCache(true);
            mWebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /**
     * @param isSupportPreViewImage 点击图片查看大图
     * @param isFilterPreView       链接里的图片不做预览
     */
    public void loadHtml(String html, boolean isSupportPreViewImage, boolean isFilterPreView) {
        this.mIsSupportPreViewImage = isSupportPreViewImage;
        this.mIsFilterPreView = isFilterPreView;
        // With no view yet, only the flags are kept, and initViews picks them up.
        if (null != mWebview) {
            mWebview.setWebViewClient(new JhWebviewClient(mWebview, isSupportPreViewImage, isFilterPreView));
        }
        loadHtml(html);
    }

    @Override
    public void onReceive(BaseResponse msg) {
        super.onReceive(msg);
        // Only a message whose text equals this fixed string reloads the page, and only once the
        // view exists.
        if ("登录成功".equals(msg.getMessage()) && mWebview != null) {
            mWebview.refreshUrl();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebview != null) {
            mWebview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebview != null) {
            mWebview.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebview != null) {
            // The WebView is taken out of ll_root before onDestroy is called on it, and both steps
            // run before the fragment's own view teardown.
            mLlRoot.removeView(mWebview);
            mWebview.onDestroy();
        }
        super.onDestroyView();
    }
}
