/*
 * Shows a web page whose address arrives as a routing extra, with the title bar following the
 * page's own title. getIntentData asks ARouter to fill mUrl, and initViews must run after that
 * because it configures the WebView and loads that URL. JavaScript and DOM storage are enabled,
 * and pages are laid out at wide-viewport overview scale.
 */
package com.solletia.loginv2.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.login.databinding.LoginActivityPrivacyWebviewBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class PrivacyWebViewActivity : JHBaseTitleActivity<LoginActivityPrivacyWebviewBinding>() {
    // Filled from the "KEY_WEB_URL" extra by the ARouter syringe
    @JvmField
    var mUrl: String? = null

    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
        // This fills mUrl through the generated syringe; skipping it would leave mUrl null and
        // load an empty URL.
        ARouter.getInstance().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        mViewBinder.webView.settings.useWideViewPort = true
        mViewBinder.webView.settings.loadWithOverviewMode = true
        mViewBinder.webView.settings.domStorageEnabled = true
        mViewBinder.webView.settings.javaScriptEnabled = true
        // Each title the page reports replaces the title bar text; a null title becomes an empty
        // string.
        mViewBinder.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mTitleBar.setTitle(title ?: "")
            }
        }
        // A missing URL becomes "" so both load calls receive a non-null string.
        val url = mUrl ?: ""
        // The analytics hook gets the same URL just before the WebView loads it.
        JSHookAop.loadUrl(mViewBinder.webView, url)
        mViewBinder.webView.loadUrl(url)
    }

    override fun initData() {}
}
