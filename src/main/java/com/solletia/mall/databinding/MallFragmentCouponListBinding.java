/*
 * Gives callers typed references to the nine named child views of the coupon list layout and to
 * its LinearLayout root. The inflate overloads build the view tree and hand it to bind. bind
 * resolves each id once and passes the results to the private constructor. bind can also be called
 * on its own when the tree already exists. The fields are final, so an instance keeps the views
 * found at bind time.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallFragmentCouponListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a layout with another
   * root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout couponTag;

  @NonNull
  public final ImageView couponTagImg;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final SimpleDraweeView sdvCouponAd;

  @NonNull
  public final MagicIndicator tabCoupon;

  @NonNull
  public final ViewPager vpCoupon;

  private MallFragmentCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout couponTag,
      @NonNull ImageView couponTagImg, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlLayout,
      @NonNull SimpleDraweeView sdvCouponAd, @NonNull MagicIndicator tabCoupon,
      @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.couponTag = couponTag;
    this.couponTagImg = couponTagImg;
    this.refreshLayout = refreshLayout;
    this.rlCoupon = rlCoupon;
    this.rlLayout = rlLayout;
    this.sdvCouponAd = sdvCouponAd;
    this.tabCoupon = tabCoupon;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout root and not the
    // parent; the parent only supplies layout params, and addView below does the attaching.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mall_fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentCouponListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    // Lookups run in this order, and findViewById searches rootView and its descendants. If
    // app_bar exists but coupon_tag does not, id still holds R.id.coupon_tag when the block exits,
    // so that name is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      RelativeLayout couponTag = rootView.findViewById(id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.coupon_tag_img;
      ImageView couponTagImg = rootView.findViewById(id);
      if (couponTagImg == null) {
        break missingId;
      }

      // This id is refreshLayout, while the destination bindings find their refreshLayout field
      // under refresh_layout.
      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.sdv_coupon_ad;
      SimpleDraweeView sdvCouponAd = rootView.findViewById(id);
      if (sdvCouponAd == null) {
        break missingId;
      }

      id = R.id.tab_coupon;
      MagicIndicator tabCoupon = rootView.findViewById(id);
      if (tabCoupon == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager vpCoupon = rootView.findViewById(id);
      if (vpCoupon == null) {
        break missingId;
      }

      return new MallFragmentCouponListBinding((LinearLayout) rootView, appBar, couponTag,
          couponTagImg, refreshLayout, rlCoupon, rlLayout, sdvCouponAd, tabCoupon, vpCoupon);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
