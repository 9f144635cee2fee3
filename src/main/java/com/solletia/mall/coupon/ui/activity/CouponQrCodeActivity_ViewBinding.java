/*
 * Binds the QR code screen's eight views, including the back button, title, QR image, rule,
 * validity and instruction texts and the store logo, to the activity's fields. Each view is found
 * by id under a root view and cast to its declared type. A missing id or a wrong type throws
 * IllegalStateException. unbind nulls the same fields and may run only once.
 */
package com.solletia.mall.coupon.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public class CouponQrCodeActivity_ViewBinding implements Unbinder {
  private CouponQrCodeActivity target;

  public CouponQrCodeActivity_ViewBinding(CouponQrCodeActivity target) {
    // Uses the window's decor view as the root, so call it only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponQrCodeActivity_ViewBinding(CouponQrCodeActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mIvCouponQrCode = Utils.findRequiredViewAsType(source, R.id.iv_coupon_qr_code, "field 'mIvCouponQrCode'", ImageView.class);
    target.mLlCouponDetailTop = Utils.findRequiredViewAsType(source, R.id.ll_coupon_detail_top, "field 'mLlCouponDetailTop'", LinearLayout.class);
    target.mTvUseRules = Utils.findRequiredViewAsType(source, R.id.tv_use_rules, "field 'mTvUseRules'", TextView.class);
    target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
    target.mTvInstructionsForUse = Utils.findRequiredViewAsType(source, R.id.tv_instructions_for_use, "field 'mTvInstructionsForUse'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CouponQrCodeActivity target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCouponTitle = null;
    target.mIvCouponQrCode = null;
    target.mLlCouponDetailTop = null;
    target.mTvUseRules = null;
    target.mTvValidity = null;
    target.mTvInstructionsForUse = null;
    target.mIvLogo = null;
  }
}
