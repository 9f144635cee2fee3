/*
 * Binds CouponFragment's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. Each lookup uses a "required" finder with the field name as its description,
 * and unbind refuses a second call by throwing.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    target.mIvCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'mIvCoupon'", ImageView.class);
    target.mTvTabLeft = Utils.findRequiredViewAsType(source, R.id.tv_tab_left, "field 'mTvTabLeft'", TextView.class);
    target.mTvTabRight = Utils.findRequiredViewAsType(source, R.id.tv_tab_right, "field 'mTvTabRight'", TextView.class);
    target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImLimitedTime = Utils.findRequiredViewAsType(source, R.id.iv_limited_time, "field 'mImLimitedTime'", ImageView.class);
    target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
    // The indicators are plain View fields, so they are looked up without a type check or cast.
    target.mRightIndicatorV = Utils.findRequiredView(source, R.id.view_right_indicator, "field 'mRightIndicatorV'");
    target.mLeftIndicatorV = Utils.findRequiredView(source, R.id.view_left_indicator, "field 'mLeftIndicatorV'");
    target.mTabRightLl = Utils.findRequiredViewAsType(source, R.id.ll_tab_right, "field 'mTabRightLl'", LinearLayout.class);
    target.mTabLeftLl = Utils.findRequiredViewAsType(source, R.id.ll_tab_left, "field 'mTabLeftLl'", LinearLayout.class);
    target.mTvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvCouponRule'", TextView.class);
    target.mIvQuestionMark = Utils.findRequiredViewAsType(source, R.id.iv_question_mark, "field 'mIvQuestionMark'", ImageView.class);
    target.mTvMyCoupon = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon, "field 'mTvMyCoupon'", TextView.class);
    target.mClTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'mClTitle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a second unbind throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCoupon = null;
    target.mTvTabLeft = null;
    target.mTvTabRight = null;
    target.mFlMain = null;
    target.mTvTitle = null;
    target.mImLimitedTime = null;
    target.mIMEntranceFl = null;
    target.mRightIndicatorV = null;
    target.mLeftIndicatorV = null;
    target.mTabRightLl = null;
    target.mTabLeftLl = null;
    target.mTvCouponRule = null;
    target.mIvQuestionMark = null;
    target.mTvMyCoupon = null;
    target.mClTitle = null;
  }
}
