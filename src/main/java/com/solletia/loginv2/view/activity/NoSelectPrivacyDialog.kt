/*
 * A full-screen login dialog that shows the agreement notice with two tappable titles and Cancel
 * and Confirm buttons. initViews first builds the linked text, then attaches one shared click
 * listener to both buttons. Tapping a title records a tap event and opens the matching agreement
 * page in a web view. Confirm posts true on the "one_key_login_agree_login" LiveEventBus key
 * before closing, while Cancel only closes the dialog.
 */
package com.solletia.loginv2.view.activity

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import butterknife.internal.DebouncingOnClickListener

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.api.BaseHttpUrl
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.login.R
import com.solletia.login.databinding.LoginDialogNoSelectPrivacyBinding
import com.solletia.login.span.JHClickableSpan

class NoSelectPrivacyDialog(context: Context) : JHBaseDialog<LoginDialogNoSelectPrivacyBinding>(
    context, R.style.no_dim_dialog
), ITracker {
    override fun layoutViewBinding(): LoginDialogNoSelectPrivacyBinding {
        val loginDialogNoSelectPrivacyBinding = LoginDialogNoSelectPrivacyBinding.inflate(layoutInflater)
        return loginDialogNoSelectPrivacyBinding
    }

    override fun initViews() {
        initAgreementText()
        // One debouncing listener serves both buttons and branches on the view id, so rapid repeat
        // taps do not post twice; any other id is ignored.
        val clickListener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.tv_cancel -> {
                        dismiss()
                    }
                    R.id.tv_confirm -> {
                        // The event is posted before dismiss(), so whatever observes this key
                        // learns of the agreement while the dialog is still closing.
                        LiveEventBus.get<Boolean>("one_key_login_agree_login")
                            .post(true)
                        dismiss()
                    }
                }
            }
        }
        mViewBinder.tvCancel.setOnClickListener(clickListener)
        mViewBinder.tvConfirm.setOnClickListener(clickListener)
    }

    private fun initAgreementText() {
        // The text is 26 characters long. The first span's end of 19 is exclusive, so it covers
        // indices 13 to 18, which is 《用户协议》. The second runs from 20 to builder.length (26), which
        // is 《隐私政策》. Editing the wording means moving these indices with it.
        val builder = SpannableStringBuilder("注册/登录前请先阅读并同意《用户协议》与《隐私政策》")
        // Ranges cover the two bracketed agreement titles in the text above
        builder.setSpan(JHClickableSpan(
            ContextCompat.getColor(mContext!!, R.color.service_cl_FF3A5B), false
        ) { view, span ->
            postBuryingPoint("login_protocol", "tap")
            // Records the tap first, then opens the user agreement page with a fixed title.
            WebViewConfig.builder().setWebTitle("用户使用协议")
                .setWebUrl(BaseHttpUrl.AGREEMENT_USER).start()
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(JHClickableSpan(
            ContextCompat.getColor(mContext!!, R.color.service_cl_FF3A5B), false
        ) { view, span ->
            postBuryingPoint("login_policy", "tap")
            // The privacy span follows the same pattern, with its own event name and URL.
            WebViewConfig.builder().setWebTitle("隐私政策")
                .setWebUrl(BaseHttpUrl.AGREEMENT_PRIVACY).start()
        }, 20, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinder.tvContent.text = builder
        // Without LinkMovementMethod the clickable spans get no touch events, and taps on the
        // titles would do nothing.
        mViewBinder.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped title from flashing a background colour.
        mViewBinder.tvContent.highlightColor = Color.TRANSPARENT
    }

    override fun setWindowParam() {
        // The dialog window fills the screen in both directions and centres its content.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
    }

    override fun layoutId(): Int {
        return 0
    }
}
