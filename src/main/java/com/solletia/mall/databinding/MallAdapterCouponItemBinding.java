/*
 * Binds the coupon item layout: a LinearLayout root, also exposed as llCoupon, holding a
 * FrameLayout, another LinearLayout and four TextViews. The inflate overloads create the tree and
 * delegate to bind. bind finds each child by id in a fixed order and casts the root in between. It
 * returns a fully set instance or throws an exception naming the first id not found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVipContainer;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llUnVipMember;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTvVipPrice;

  @NonNull
  public final TextView tvVipShow;

  @NonNull
  public final TextView tvWorth;

  private MallAdapterCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVipContainer, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llUnVipMember, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvTvVipPrice, @NonNull TextView tvVipShow, @NonNull TextView tvWorth) {
    this.rootView = rootView;
    this.flVipContainer = flVipContainer;
    this.llCoupon = llCoupon;
    this.llUnVipMember = llUnVipMember;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTvVipPrice = tvTvVipPrice;
    this.tvVipShow = tvVipShow;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the same object as llCoupon.
    return rootView;
  }

  @NonNull
  public static MallAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_adapter_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterCouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_vip_container;
      FrameLayout flVipContainer = rootView.findViewById(id);
      if (flVipContainer == null) {
        break missingId;
      }

      // The cast runs after fl_vip_container is found, so a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout llCoupon = (LinearLayout) rootView;

      id = R.id.ll_un_vip_member;
      LinearLayout llUnVipMember = rootView.findViewById(id);
      if (llUnVipMember == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // If this lookup fails after the earlier ones succeed, id stays R.id.tv_tv_vip_price, and
      // that name appears in the exception message.
      id = R.id.tv_tv_vip_price;
      TextView tvTvVipPrice = rootView.findViewById(id);
      if (tvTvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_show;
      TextView tvVipShow = rootView.findViewById(id);
      if (tvVipShow == null) {
        break missingId;
      }

      id = R.id.tv_worth;
      TextView tvWorth = rootView.findViewById(id);
      if (tvWorth == null) {
        break missingId;
      }

      // Reached only when all five id lookups succeed; the root object fills both the first and
      // third constructor arguments.
      return new MallAdapterCouponItemBinding((LinearLayout) rootView, flVipContainer, llCoupon,
          llUnVipMember, tvPriceSymbol, tvTvVipPrice, tvVipShow, tvWorth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the package:type/entry resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
