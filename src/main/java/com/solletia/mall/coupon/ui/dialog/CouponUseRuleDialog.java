/*
 * Displays a coupon's usage rules in a rounded white dialog 300dp wide. The title and rule text
 * come from CouponUseRuleVo, the description scrolls inside its own TextView, and the iv_x button
 * closes it.
 */
package com.solletia.mall.coupon.ui.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.coupon.vo.CouponUseRuleVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CouponUseRuleDialog extends JHBaseDialog {

    private CouponUseRuleVo mCouponUseRuleVo;
    public CouponUseRuleDialog(Context context, CouponUseRuleVo couponUseRuleVo) {
        super(context);
        mCouponUseRuleVo = couponUseRuleVo;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_coupon_use_rule;
    }

    /**
     * Gives cl_root a white background with a corner value of 12, using a new SkinManagerHelper
     * instance rather than getInstance().
     */
    @Override
    public void initViews() {
        ((View) findViewById(R.id.cl_root)).setBackground(new SkinManagerHelper().getCornerBg(mContext,12,R.color.service_cl_ffffff));
    }

    /**
     * Wires the close button and fills title and rules before sizing the window, so
     * mCouponUseRuleVo must be non-null.
     */
    @Override
    protected void setWindowParam() {
        findViewById(R.id.iv_x).setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        setText(((TextView) findViewById(R.id.tv_title)), mCouponUseRuleVo.getTitle());

        TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
        // Lets long rule text scroll within tvDesc's bounds instead of being cut off.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        setText(tvDesc, mCouponUseRuleVo.getRule_desc());

        setWindowParams(AbDisplayUtil.dip2px(300f),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }
}
