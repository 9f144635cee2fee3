/*
 * Attaches the fragment's six @BindView fields to views from its layout, then detaches them again.
 * The constructor looks up each id in source and casts it to the field's type, failing if a view
 * is absent or of a different type. unbind sets the same fields, and its own target reference, to
 * null.
 */
package com.solletia.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponListFragment_ViewBinding<T extends CouponListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabCoupon = Utils.findRequiredViewAsType(source, R.id.tab_coupon, "field 'mTabCoupon'", MagicIndicator.class);
    target.mCouponTagImg = Utils.findRequiredViewAsType(source, R.id.coupon_tag_img, "field 'mCouponTagImg'", ImageView.class);
    target.mCouponTag = Utils.findRequiredViewAsType(source, R.id.coupon_tag, "field 'mCouponTag'", RelativeLayout.class);
    target.mVpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'mVpCoupon'", ViewPager.class);
    target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabCoupon = null;
    target.mCouponTagImg = null;
    target.mCouponTag = null;
    target.mVpCoupon = null;
    target.mRlCoupon = null;
    target.mRlLayout = null;

    this.target = null;
  }
}
