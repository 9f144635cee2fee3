/*
 * Attaches the views of a coupon detail layout to fields of a CouponDetailActivity, or a subclass,
 * and later detaches them. The constructor finds each view by resource id under the given source
 * view, checks it against the expected class and stores it on the target. unbind sets the same
 * fields back to null and drops the target. Construct it first, then call unbind at most once,
 * because a second call throws IllegalStateException.
 */
package com.solletia.coupon.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.widgets.CBAlignTextView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class CouponDetailActivity_ViewBinding<T extends CouponDetailActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the bound fields, and set to null afterwards as the marker that the
   * bindings are cleared.
   */
  protected T target;

  @UiThread
  public CouponDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException if the id is missing under source
    // or the view is not of the given class. The quoted string names the field in that error, so a
    // broken layout fails here at binding time and not later on first use.
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mLlStatusBar'", LinearLayout.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvLabelAmount = Utils.findRequiredViewAsType(source, R.id.tv_label_amount, "field 'mTvLabelAmount'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'mTvGet'", TextView.class);
    target.mTvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvValidDate'", TextView.class);
    target.mRlNotReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.rl_not_receive_coupon, "field 'mRlNotReceiveCoupon'", RelativeLayout.class);
    target.mTvAmountDiscount = Utils.findRequiredViewAsType(source, R.id.tv_amount_discount, "field 'mTvAmountDiscount'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvHasUsed = Utils.findRequiredViewAsType(source, R.id.tv_has_used, "field 'mTvHasUsed'", TextView.class);
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
    target.mTvReceivedValidDate = Utils.findRequiredViewAsType(source, R.id.tv_received_valid_date, "field 'mTvReceivedValidDate'", TextView.class);
    target.mRlReceivedCoupon = Utils.findRequiredViewAsType(source, R.id.rl_received_coupon, "field 'mRlReceivedCoupon'", RelativeLayout.class);
    target.mTvLabelStore = Utils.findRequiredViewAsType(source, R.id.tv_label_store, "field 'mTvLabelStore'", TextView.class);
    target.mSdvStoreLogo = Utils.findRequiredViewAsType(source, R.id.sdv_store_logo, "field 'mSdvStoreLogo'", SimpleDraweeView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mRlStoreInfo = Utils.findRequiredViewAsType(source, R.id.rl_store_info, "field 'mRlStoreInfo'", RelativeLayout.class);
    target.mTvLabelFit = Utils.findRequiredViewAsType(source, R.id.tv_label_fit, "field 'mTvLabelFit'", TextView.class);
    target.mIvFitArrow = Utils.findRequiredViewAsType(source, R.id.iv_fit_arrow, "field 'mIvFitArrow'", ImageView.class);
    target.mTvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
    target.mRvFit = Utils.findRequiredViewAsType(source, R.id.rv_fit, "field 'mRvFit'", RecyclerView.class);
    target.mRlFit = Utils.findRequiredViewAsType(source, R.id.rl_fit, "field 'mRlFit'", RelativeLayout.class);
    // The use-rule text is bound as CBAlignTextView, so the view with this id in the layout must
    // be that widget or a subclass, or binding fails.
    target.mTvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_use_rule, "field 'mTvUseRule'", CBAlignTextView.class);
    target.mRlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'mRlRule'", RelativeLayout.class);
    // Looked up without a class, so mLineStore is only a plain View, such as a divider, and no
    // type check is made.
    target.mLineStore = Utils.findRequiredView(source, R.id.line_store, "field 'mLineStore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below work on one reference.
    T target = this.target;
    // This guard makes a repeated unbind fail loudly instead of quietly nulling fields on a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field set in the constructor, in the same order, so the activity no longer
    // holds these views after unbind. A new binding added above needs a matching line here.
    target.mRfLayout = null;
    target.mLlStatusBar = null;
    target.mLlLayout = null;
    target.mTvTitle = null;
    target.mTvCouponName = null;
    target.mTvLabelAmount = null;
    target.mTvCouponAmount = null;
    target.mTvVipLevel = null;
    target.mTvDiscount = null;
    target.mTvGet = null;
    target.mTvValidDate = null;
    target.mRlNotReceiveCoupon = null;
    target.mTvAmountDiscount = null;
    target.mIvQrCode = null;
    target.mTvHasUsed = null;
    target.mTvCouponNum = null;
    target.mTvReceivedValidDate = null;
    target.mRlReceivedCoupon = null;
    target.mTvLabelStore = null;
    target.mSdvStoreLogo = null;
    target.mTvStoreName = null;
    target.mRlStoreInfo = null;
    target.mTvLabelFit = null;
    target.mIvFitArrow = null;
    target.mTvSeeMore = null;
    target.mRvFit = null;
    target.mRlFit = null;
    target.mTvUseRule = null;
    target.mRlRule = null;
    target.mLineStore = null;

    // Clearing the reference releases the activity and arms the check above for any later call.
    this.target = null;
  }
}
