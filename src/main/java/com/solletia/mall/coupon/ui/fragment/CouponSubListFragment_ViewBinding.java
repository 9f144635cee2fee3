/*
 * Finds the four views CouponSubListFragment uses by id in the inflated source view and assigns
 * them to its fields; findRequiredViewAsType is given each field's name and class to check the
 * view. unbind nulls those fields, and it can run only once, because a second call throws
 * IllegalStateException.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public class CouponSubListFragment_ViewBinding implements Unbinder {
  private CouponSubListFragment target;

  public CouponSubListFragment_ViewBinding(CouponSubListFragment target, View source) {
    this.target = target;

    target.mRvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mRvCoupon'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponSubListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail the check above.
    this.target = null;

    target.mRvCoupon = null;
    target.mRfLayout = null;
    target.mNsvScroll = null;
    target.mLlDefault = null;
  }
}
