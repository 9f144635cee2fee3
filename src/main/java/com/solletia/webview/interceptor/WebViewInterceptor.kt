/*
 * Intercepts ARouter navigation to the web page route and, when the URL's host ends with
 * ".jd.com", hands the URL to an external app instead of opening the page. If that hand-off fails,
 * the route is rebuilt with a skip flag so the page opens normally; every other case continues
 * routing unchanged.
 */
package com.solletia.webview.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.helper.ActivityManager
import com.solletia.jdad.IOpenJdCallBack
import com.solletia.jdad.JdAdHelper
import java.net.URL

class WebViewInterceptor : IInterceptor {

  private var mContext: Context? = null

  override fun init(context: Context) {
    this.mContext = context
  }

  override fun process(postcard: Postcard, callback: InterceptorCallback) {
    if ("/webview/WebviewActivity" == postcard.path) {
      if (mContext == null) {
        callback.onContinue(postcard)
        return
      }
      val bundle = postcard.extras
      // Set by openFailure before re-navigating, so the second pass goes straight to the page
      // instead of looping back into the app attempt.
      if (bundle.getBoolean("interceptorSkip")) {
        callback.onContinue(postcard)
        return
      }
      val url: String? = bundle.getString("extra_url")
      if (url.isNullOrEmpty()) {
        callback.onContinue(postcard)
        return
      }

      try {
        val host = URL(url).host
        // The leading dot matters: "m.jd.com" is diverted, but a bare "jd.com" host is not.
        if (host.endsWith(".jd.com")) {
          val jdAdHelper = JdAdHelper.getInstance()
          jdAdHelper.openJdApp(ActivityManager.create().currentActivity, url, object : IOpenJdCallBack {
            override fun openSuccess() {

            }

            override fun openFailure(status: Int) {
              // Reopen the web page, this time skipping this interceptor
              bundle.putBoolean("interceptorSkip", true)
              ARouter.getInstance()
                .build("/webview/WebviewActivity")
                .with(postcard.extras)
                .navigation()
            }
          })
        } else {
          callback.onContinue(postcard)
        }
      } catch (e: Exception) {
        callback.onContinue(postcard)
      }
    } else {
      callback.onContinue(postcard)
    }
  }

}
