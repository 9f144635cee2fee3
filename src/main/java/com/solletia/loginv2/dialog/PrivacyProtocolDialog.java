/*
 * Shows a full-screen dialog that cannot be cancelled, containing the user agreement and privacy
 * policy text, in which the two bracketed titles are links that open a web page through ARouter.
 * The agree and disagree buttons record an analytics burying point, notify the listener set by
 * setOnClickListener and then close the dialog. The text is built from two string constants joined
 * into one spannable, with link spans placed at fixed character offsets.
 */
package com.solletia.loginv2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.login.R;
import com.solletia.login.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PrivacyProtocolDialog extends JHBaseDialog {
    /**
     * initAgreement places its spans by character index into these strings, so any edit to the
     * text, including the eight leading spaces, means recalculating those offsets.
     */
    private static final String PRIVACY_POLICY_ONE = "        为切实保护喜来客·示例嘉年华用户隐私权，优化用户体验，喜来客·示例嘉年华根据现行法规及政策，制定本《用户协议》";
    private static final String PRIVACY_POLICY_TWO = "和《隐私政策》，详细说明喜来客·示例嘉年华在获取、管理及保护用户个人信息方面的政策及措施。\n" +
            "        如果您点击\"同意\"，我们将视同您已阅读并同意我们的用户协议和隐私政策。";
    @BindView(R2.id.tv_pp_desc)
    TextView mTvPpDesc;

    @BindView(R2.id.tv_disagree)
    TextView mTvDisagree;
    @BindView(R2.id.tv_agree)
    TextView mTvAgree;

    /**
     * Null until setOnClickListener is called.
     */
    private PrivacyProtocolDialog.OnClickListener mOnClickListener;

    public PrivacyProtocolDialog(Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.login_dialog_privacy_protocol;
    }

    @Override
    public void initViews() {
        // Each button dismisses the dialog only when a listener is set, so without one a tap only
        // logs and the dialog stays open.
        mTvDisagree.setOnClickListener(v -> {
            AnalysisUtils.getInstance().setBuryingPoint(v, "login_privacy_disagree");
            if (mOnClickListener != null) {
                mOnClickListener.disagree();
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mTvAgree.setOnClickListener(v -> {
            AnalysisUtils.getInstance().setBuryingPoint(v, "login_privacy_agree");
            if (mOnClickListener != null) {
                mOnClickListener.agree();
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void setWindowParam() {
        // With cancel and outside-touch both disabled, neither the back key nor a tap outside the
        // dialog closes it; only the buttons do.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // initAgreement writes to mTvPpDesc, so this hook must run after the views are bound.
        initAgreement();
    }

    /**
     * The link for the user agreement title. updateDrawState sets only the color and skips super,
     * so the underline that ClickableSpan normally applies is not drawn.
     */
    private ClickableSpan mUserClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ARouter.getInstance().build("/hbh_login/PrivacyWebViewActivity")
                    .withString("KEY_WEB_URL", BaseHttpUrl.AGREEMENT_USER)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.service_cl_FF3A5B));
        }
    };
    /**
     * Same as the user span, but it opens the privacy policy URL.
     */
    private ClickableSpan mPrivacyClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ARouter.getInstance().build("/hbh_login/PrivacyWebViewActivity")
                    .withString("KEY_WEB_URL", BaseHttpUrl.AGREEMENT_PRIVACY)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.service_cl_FF3A5B));
        }
    };

    private void initAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The first span covers indices 57 to 62, which are the six characters of 《用户协议》 at the
        // end of the 63-character first string.
        spannableStringBuilder.append(PRIVACY_POLICY_ONE);
        // 《用户协议》 and 《隐私政策》 are clickable
        spannableStringBuilder.setSpan(mUserClickableSpan, 57, 63, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(PRIVACY_POLICY_TWO);
        // Offsets here count from the start of the combined text. Index 63 is the 和 that opens the
        // second string, so 64 to 69 cover 《隐私政策》.
        spannableStringBuilder.setSpan(mPrivacyClickableSpan, 64, 70, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links are drawn but
        // do not respond.
        mTvPpDesc.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPpDesc.setHighlightColor(Color.WHITE);
        mTvPpDesc.setText(spannableStringBuilder);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Called after the analytics point is recorded and before the dialog is dismissed.
     */
    public interface OnClickListener {
        void agree();

        void disagree();
    }
}
