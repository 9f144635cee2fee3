/*
 * Binds the coupon QR screen's views into the activity's fields and releases them again. The
 * constructor looks up each id under the source view. findRequiredViewAsType throws when a view is
 * missing or of another type, and names the field in its message. unbind clears every bound field
 * and the target, so the views are no longer held.
 */
package com.solletia.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class CouponQrCodeActivity_ViewBinding<T extends CouponQrCodeActivity> implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-cleared flag.
   */
  protected T target;

  @UiThread
  public CouponQrCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mIvCouponQrCode = Utils.findRequiredViewAsType(source, R.id.iv_coupon_qr_code, "field 'mIvCouponQrCode'", ImageView.class);
    target.mLlCouponDetailTop = Utils.findRequiredViewAsType(source, R.id.ll_coupon_detail_top, "field 'mLlCouponDetailTop'", LinearLayout.class);
    target.mTvUseRules = Utils.findRequiredViewAsType(source, R.id.tv_use_rules, "field 'mTvUseRules'", TextView.class);
    target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
    target.mTvInstructionsForUse = Utils.findRequiredViewAsType(source, R.id.tv_instructions_for_use, "field 'mTvInstructionsForUse'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly rather than silently doing nothing, because the target was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvCouponTitle = null;
    target.mIvCouponQrCode = null;
    target.mLlCouponDetailTop = null;
    target.mTvUseRules = null;
    target.mTvValidity = null;
    target.mTvInstructionsForUse = null;
    target.mIvLogo = null;

    // Dropping the target marks this binding as used up.
    this.target = null;
  }
}
