/*
 * Binds and clears CouponListFragment's view fields. The constructor looks up each view by id in
 * the given root, and unbind sets every field back to null.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponListFragment_ViewBinding implements Unbinder{
  private CouponListFragment target;

  public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException when a view is missing or
    // has the wrong type, so a layout without any of these ids fails here and not later.
    target.mTabCoupon = Utils.findRequiredViewAsType(source, R.id.tab_coupon, "field 'mTabCoupon'", MagicIndicator.class);
    target.mCouponTagImg = Utils.findRequiredViewAsType(source, R.id.coupon_tag_img, "field 'mCouponTagImg'", ImageView.class);
    target.mCouponTag = Utils.findRequiredViewAsType(source, R.id.coupon_tag, "field 'mCouponTag'", RelativeLayout.class);
    target.mVpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'mVpCoupon'", ViewPager.class);
    target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JHSmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mSdvCouponAd = Utils.findRequiredViewAsType(source, R.id.sdv_coupon_ad, "field 'mSdvCouponAd'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CouponListFragment target = this.target;
    // target being null marks the bindings as already cleared, so a second unbind call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabCoupon = null;
    target.mCouponTagImg = null;
    target.mCouponTag = null;
    target.mVpCoupon = null;
    target.mRlCoupon = null;
    target.mRlLayout = null;
    target.refreshLayout = null;
    target.mAppBarLayout = null;
    target.mSdvCouponAd = null;
  }
}
