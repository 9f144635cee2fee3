/*
 * Maps the order_fragment_store_platform_coupon layout onto typed fields: a RelativeLayout root, a
 * JHPullLayout and a RecyclerView. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves both children by id and builds the instance, or throws naming the first id
 * not found.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;

public final class OrderFragmentStorePlatformCouponBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts the incoming view to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvCoupons;

  private OrderFragmentStorePlatformCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvCoupons) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvCoupons = rvCoupons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentStorePlatformCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentStorePlatformCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, the one bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.order_fragment_store_platform_coupon, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, because addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentStorePlatformCouponBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // rf_layout is checked first, so if it is missing the message names it, whether or not
    // rv_coupons is also missing.
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = rootView.findViewById(id);
      if (rvCoupons == null) {
        break missingId;
      }

      // Reached only after both lookups returned views, so neither public field is ever null.
      return new OrderFragmentStorePlatformCouponBinding((RelativeLayout) rootView, rfLayout,
          rvCoupons);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
