/*
 * Finds nine views of WeddingPrepareActivity by id under a root view and assigns them to its
 * fields; unbind later sets those fields back to null.
 */
package com.solletia.loginv2.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.login.R;

public class WeddingPrepareActivity_ViewBinding implements Unbinder {
  private WeddingPrepareActivity target;

  public WeddingPrepareActivity_ViewBinding(WeddingPrepareActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WeddingPrepareActivity_ViewBinding(WeddingPrepareActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws when the id is missing or the view has another
    // type; the string names the field in that error.
    target.mTvCouponCashAll = Utils.findRequiredViewAsType(source, R.id.tv_coupon_cash_all, "field 'mTvCouponCashAll'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_select_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
    target.mTvChangeCity = Utils.findRequiredViewAsType(source, R.id.tv_change_city, "field 'mTvChangeCity'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
    target.mTipTv2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTipTv2'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WeddingPrepareActivity target = this.target;
    // Only one unbind is allowed: the first clears the target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCouponCashAll = null;
    target.mTvCouponAmount = null;
    target.mTvSelectCity = null;
    target.mTvChangeCity = null;
    target.mRecyclerView = null;
    target.mTvConfirm = null;
    target.mTipTv = null;
    target.mTipTv2 = null;
    target.mTitleTv = null;
  }
}
