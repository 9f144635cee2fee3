/*
 * Gives callers typed references to the four named views of the coupon sub-list layout and its
 * LinearLayout root. inflate builds the tree and hands it to bind. bind finds ll_default,
 * nsv_scroll, rf_layout and rv_coupon in that order and throws naming the first one absent;
 * otherwise it fills the final fields through the private constructor.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallFragmentCouponSubListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  private MallFragmentCouponSubListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefault, @NonNull NestedScrollView nsvScroll,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.llDefault = llDefault;
    this.nsvScroll = nsvScroll;
    this.rfLayout = rfLayout;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentCouponSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentCouponSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. attachToParent true needs a
    // non-null parent for addView, and bind runs only after the root is attached.
    View root = inflater.inflate(R.layout.mall_fragment_coupon_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentCouponSubListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    // If ll_default is present but nsv_scroll is not, id still holds R.id.nsv_scroll at the break.
    // That name goes into the exception, and rf_layout and rv_coupon are never searched.
    missingId: {
      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root class throws
      // ClassCastException here.
      return new MallFragmentCouponSubListBinding((LinearLayout) rootView, llDefault, nsvScroll,
          rfLayout, rvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
