/*
 * Holds typed references to the order_activity_choose_coupon layout: a MagicIndicator tab strip
 * and a ViewPager under a LinearLayout root. The inflate overloads inflate detached, attach on
 * request, and delegate to bind. bind resolves both children or throws, naming the missing id. The
 * binding does not connect the indicator to the pager; that wiring belongs to the screen that uses
 * these fields.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OrderActivityChooseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabCoupon;

  @NonNull
  public final ViewPager vpCoupon;

  private OrderActivityChooseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabCoupon, @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.tabCoupon = tabCoupon;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so addView below is the only attach, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.order_activity_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityChooseCouponBinding bind(@NonNull View rootView) {
    int id;
    // tab_coupon is checked before vp_coupon; if both are missing, only tab_coupon is named in the
    // exception.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderActivityChooseCouponBinding((LinearLayout) rootView, tabCoupon, vpCoupon);
    }
    // Turns the failed id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
