/*
 * Binds the coupon item layout, whose root is a LinearLayout, to fields for its six required
 * children. inflate loads the layout and passes its root to bind. bind looks up each child by id
 * in order and throws with the first missing id's name; otherwise it returns the binding.
 */
package com.solletia.live.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveItemBarrageCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTake;

  /**
   * Private; every instance comes from bind, after each child has been found.
   */
  private LiveItemBarrageCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoupon, @NonNull SimpleDraweeView sdvCover,
      @NonNull TextView tvCondition, @NonNull TextView tvPrice, @NonNull TextView tvTag,
      @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.sdvCover = sdvCover;
    this.tvCondition = tvCondition;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout attributes on the root element are not resolved.
   */
  @NonNull
  public static LiveItemBarrageCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only informs the root's layout parameters; addView attaches separately and
   * needs a non-null parent when attachToParent is true.
   */
  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static LiveItemBarrageCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_barrage_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemBarrageCouponBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failing id here.
    int id;
    // A break from any lookup skips the return and reaches the throw.
    missingId: {
      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new LiveItemBarrageCouponBinding((LinearLayout) rootView, llCoupon, sdvCover,
          tvCondition, tvPrice, tvTag, tvTake);
    }
    // Example: if ll_coupon and sdv_cover exist but tv_condition does not, the message names
    // tv_condition and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
