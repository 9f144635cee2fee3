/*
 * Holds direct references to the views of the shopping bag product layout: a price Group, an
 * image, a TagFlowLayout and five text views. inflate expands
 * R.layout.live_adapter_shopping_bag_product_layout and hands the root to bind. bind resolves
 * every child by ID before it builds the instance, so a caller never receives a partly bound
 * object. Any absent view ends in a NullPointerException that names its ID.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LiveAdapterShoppingBagProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final SimpleDraweeView sdvCoupon;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrderIndex;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToLook;

  private LiveAdapterShoppingBagProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPrice, @NonNull SimpleDraweeView sdvCoupon,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvLabel,
      @NonNull TextView tvOrderIndex, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvToLook) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.sdvCoupon = sdvCoupon;
    this.tagFlowLayout = tagFlowLayout;
    this.tvLabel = tvLabel;
    this.tvOrderIndex = tvOrderIndex;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvToLook = tvToLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdapterShoppingBagProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout_ attributes. A container
    // that adds it later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdapterShoppingBagProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_adapter_shopping_bag_product_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdapterShoppingBagProductLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss. If group_price and tv_title are both
    // absent, only group_price is reported.
    missingId: {
      id = R.id.group_price;
      Group groupPrice = rootView.findViewById(id);
      if (groupPrice == null) {
        break missingId;
      }

      // sdv_coupon and tv_label are also IDs in the coupon layout. The search is limited to
      // rootView and its descendants, so those views in another inflated layout are not picked up
      // here.
      id = R.id.sdv_coupon;
      SimpleDraweeView sdvCoupon = rootView.findViewById(id);
      if (sdvCoupon == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      // The assignment casts the found view to TagFlowLayout. A tag_flow_layout view of another
      // class throws ClassCastException instead of reaching the null check.
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_index;
      TextView tvOrderIndex = rootView.findViewById(id);
      if (tvOrderIndex == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_look;
      TextView tvToLook = rootView.findViewById(id);
      if (tvToLook == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new LiveAdapterShoppingBagProductLayoutBinding((ConstraintLayout) rootView,
          groupPrice, sdvCoupon, tagFlowLayout, tvLabel, tvOrderIndex, tvPrice, tvTitle, tvToLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
