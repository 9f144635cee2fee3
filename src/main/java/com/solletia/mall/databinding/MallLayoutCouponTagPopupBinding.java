/*
 * Gives typed access to the views of mall_layout_coupon_tag_popup: a mask view, a TagFlowLayout
 * for coupon tags, and the LinearLayout root under two names. It follows the same steps as the
 * channel tag popup binding and looks up the same R.id.mask, but finds tfl_coupon in place of
 * tfl_channel.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallLayoutCouponTagPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponTagLayout;

  @NonNull
  public final View mask;

  @NonNull
  public final TagFlowLayout tflCoupon;

  private MallLayoutCouponTagPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponTagLayout, @NonNull View mask, @NonNull TagFlowLayout tflCoupon) {
    this.rootView = rootView;
    this.couponTagLayout = couponTagLayout;
    this.mask = mask;
    this.tflCoupon = tflCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutCouponTagPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutCouponTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_layout_coupon_tag_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MallLayoutCouponTagPopupBinding bind(@NonNull View rootView) {
    // couponTagLayout and rootView end up as the same object, so the field and getRoot() return
    // one view.
    LinearLayout couponTagLayout = (LinearLayout) rootView;

    int id;
    // mask is looked up before tfl_coupon. When a lookup returns null, id still holds that id for
    // the message below.
    missingId: {
      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tfl_coupon;
      TagFlowLayout tflCoupon = (TagFlowLayout) rootView.findViewById(id);
      if (tflCoupon == null) {
        break missingId;
      }

      return new MallLayoutCouponTagPopupBinding((LinearLayout) rootView, couponTagLayout, mask,
          tflCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
