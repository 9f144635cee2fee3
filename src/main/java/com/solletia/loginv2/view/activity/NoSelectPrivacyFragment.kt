/*
 * A dialog-fragment form of the agreement prompt, with the same linked text and button handling.
 * Confirm instead posts true on the "agree_login" key, and both buttons close it through
 * smartDismiss. The no-dim style is set in onCreate. initViews builds the spans first and then
 * wires the shared debouncing listener, and initData does nothing.
 */
package com.solletia.loginv2.view.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.componentservice.api.BaseHttpUrl
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig
import com.solletia.login.R
import com.solletia.login.databinding.LoginDialogNoSelectPrivacyBinding
import com.solletia.login.span.JHClickableSpan

class NoSelectPrivacyFragment : JHBaseDialogFragment<LoginDialogNoSelectPrivacyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment only applies setStyle if it is called before the dialog is created, which
        // is why the call sits here and not in initViews.
        setStyle(STYLE_NO_TITLE, R.style.no_dim_dialog)
    }

    override fun getArgumentsData(bundle: Bundle) {
        // Lets ARouter fill any injectable fields from the arguments; the bundle itself is not
        // read here.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initAgreementText()
        val clickListener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.tv_cancel -> {
                        smartDismiss()
                    }
                    R.id.tv_confirm -> {
                        // This uses the typed get with Boolean::class.java on a key that differs
                        // from the dialog's. Observers must subscribe to "agree_login" to hear
                        // from this fragment.
                        LiveEventBus.get("agree_login", Boolean::class.java).post(true)
                        smartDismiss()
                    }
                    else -> {}
                }
            }
        }
        mViewBinder.tvCancel.setOnClickListener(clickListener)
        mViewBinder.tvConfirm.setOnClickListener(clickListener)
    }

    private fun initAgreementText() {
        // As in the dialog, indices 13 to 19 (exclusive) select 《用户协议》 and 20 to 26 select 《隐私政策》
        // in this 26-character string.
        val builder = SpannableStringBuilder("注册/登录前请先阅读并同意《用户协议》与《隐私政策》")
        // Ranges cover the two bracketed agreement titles in the text above
        builder.setSpan(JHClickableSpan(
            ContextCompat.getColor(mContext!!, R.color.service_cl_FF3A5B), false
        ) { view, span ->
            postBuryingPoint("login_protocol", "tap")
            WebViewConfig.builder().setWebTitle("用户使用协议")
                .setWebUrl(BaseHttpUrl.AGREEMENT_USER).start()
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(JHClickableSpan(
            ContextCompat.getColor(mContext!!, R.color.service_cl_FF3A5B), false
        ) { view, span ->
            postBuryingPoint("login_policy", "tap")
            WebViewConfig.builder().setWebTitle("隐私政策")
                .setWebUrl(BaseHttpUrl.AGREEMENT_PRIVACY).start()
        }, 20, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinder.tvContent.text = builder
        // The movement method is what routes taps to the spans' click handlers.
        mViewBinder.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinder.tvContent.highlightColor = Color.TRANSPARENT
    }

    override fun initData() {}
}
