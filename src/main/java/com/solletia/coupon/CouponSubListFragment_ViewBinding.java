/*
 * Attaches mRvCoupon and mRfLayout to views from the page's layout, checking each id and type, and
 * detaches them again in unbind. unbind also clears the target reference.
 */
package com.solletia.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class CouponSubListFragment_ViewBinding<T extends CouponSubListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponSubListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mRvCoupon'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvCoupon = null;
    target.mRfLayout = null;

    this.target = null;
  }
}
