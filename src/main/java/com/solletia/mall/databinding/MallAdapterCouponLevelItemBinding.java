/*
 * Binds the coupon level item layout: a LinearLayout root with two TextViews and an
 * AutoScaleTextView. The inflate overloads create the tree and hand its root to bind. bind looks
 * up the three children by id in order and builds an instance when all are found. Otherwise it
 * throws an exception naming the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.AutoScaleTextView;
import com.solletia.mall.R;

public final class MallAdapterCouponLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final AutoScaleTextView tvPrice;

  @NonNull
  public final TextView tvTag;

  private MallAdapterCouponLevelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMemberLevel, @NonNull AutoScaleTextView tvPrice,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvMemberLevel = tvMemberLevel;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterCouponLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterCouponLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mall_adapter_coupon_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterCouponLevelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_member_level;
      TextView tvMemberLevel = rootView.findViewById(id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // If the view with id tv_price is not an AutoScaleTextView, this typed assignment throws
      // ClassCastException rather than taking the missing-id path.
      AutoScaleTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MallAdapterCouponLevelItemBinding((LinearLayout) rootView, tvMemberLevel, tvPrice,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup. For example, it is R.id.tv_tag when tv_member_level and tv_price
    // exist but tv_tag does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
