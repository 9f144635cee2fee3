/*
 * Wraps an inflated or existing search_no_result_coupon_list view, whose root is a LinearLayout,
 * and exposes its one required child, the FrameLayout fl_no_result_coupon. Both inflate overloads
 * inflate the layout and hand the root to bind. bind finds the child or throws, so a returned
 * holder always has both views set.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchNoResultCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoResultCoupon;

  private SearchNoResultCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoResultCoupon) {
    this.rootView = rootView;
    this.flNoResultCoupon = flNoResultCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can supply matching layout params. attachToParent true
    // then adds root to parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.search_no_result_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultCouponListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fl_no_result_coupon;
      FrameLayout flNoResultCoupon = rootView.findViewById(id);
      if (flNoResultCoupon == null) {
        break missingId;
      }

      return new SearchNoResultCouponListBinding((LinearLayout) rootView, flNoResultCoupon);
    }
    // id still holds the lookup that failed, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
