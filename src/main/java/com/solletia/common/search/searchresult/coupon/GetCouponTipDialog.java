/*
 * Shows a centered coupon tip dialog with a message, a "get" button and a close icon. The
 * constructor stores the tip text, the coupon id and the click listener, and the overridden
 * JHBaseDialog hooks use them. setWindowParam records a "coupon_get_pop" analytics event carrying
 * the coupon id and sizes the window. show() fills in the text and wires both buttons. The "get"
 * button logs "get_coupon" and hands the dialog to the listener without closing it; only the close
 * icon dismisses it here.
 */
package com.solletia.common.search.searchresult.coupon;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.R2;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;

import java.util.HashMap;

public class GetCouponTipDialog extends JHBaseDialog {

    @BindView(R2.id.tv_content)
    TextView        mTvContent;
    @BindView(R2.id.tv_to_get)
    TextView        mTvToGet;
    @BindView(R2.id.iv_close)
    ImageView       mIvClose;
    @BindView(R2.id.rl_content)
    RelativeLayout  mRlContent;

    /**
     * Coupon id sent with both analytics events; it plays no other part in the dialog.
     */
    private long          mMarkCouponId;
    private String        mTipStr;
    /**
     * Caller-supplied handler for the "get" button; the dialog passes itself so the handler can
     * dismiss it.
     */
    private OnGetClickListener mListener;

    public interface OnGetClickListener {
        void onGetClick(Dialog dialog);
    }

    /**
     * Uses the dim_dialog style; the tip text may be null, since show() passes it through
     * AbStringUtils.nullOrString.
     */
    public GetCouponTipDialog(Context context, String tipStr, long markCouponId, OnGetClickListener listener) {
        super(context, R.style.dim_dialog);
        this.mTipStr = tipStr;
        this.mMarkCouponId = markCouponId;
        this.mListener = listener;
    }

    @Override
    public void initViews() {
        // White background with 12-unit rounded corners for the content box; the get button gets a
        // skin-based left-to-right gradient with radius 20.
        GradientDrawable build = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white).setCornerRadii(12).build();
        mRlContent.setBackground(build);
        mTvToGet.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20, GradientDrawable.Orientation.LEFT_RIGHT));
    }

    @Override
    protected void setWindowParam() {
        HashMap<String, String> params = new HashMap<> ();
        params.put("couponId", String.valueOf(mMarkCouponId));
        AnalysisUtils.getInstance().postBuryingPoint("coupon_get_pop", params, "logic");
        // Width is the screen width minus a 38dp margin on each side, e.g. a 1080px screen at
        // density 3 gives 1080 - 2 * 114 = 852px; height wraps the content.
        setWindowParams(AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(38) * 2, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public void show() {
        // Text and listeners are set after super.show() on every call, so each show replaces the
        // previous click listeners.
        super.show();
        mTvContent.setText(AbStringUtils.nullOrString(mTipStr));
        mTvToGet.setOnClickListener(view -> {
            HashMap<String, String> params = new HashMap<> ();
            params.put("couponId", String.valueOf(mMarkCouponId));
            AnalysisUtils.getInstance().setBuryingPoint(view, "get_coupon", params);
            // The dialog is not dismissed here; closing after a successful claim is left to the
            // listener.
            mListener.onGetClick(this);
        });
        mIvClose.setOnClickListener(v -> this.dismiss());
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_get_coupon_tip;
    }

}
