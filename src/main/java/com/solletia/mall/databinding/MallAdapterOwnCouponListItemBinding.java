/*
 * Holds typed references to the owned-coupon row layout, the same layout id that OwnCouponAdapter
 * passes to its base adapter, with a RelativeLayout root. The two inflate methods inflate that
 * layout, optionally add it to a parent, and hand the root to bind. bind checks the six child
 * views in a fixed order and throws NullPointerException with the name of the first one missing.
 * Otherwise it builds the binding through the private constructor.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterOwnCouponListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCouponLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCouponDeadline;

  @NonNull
  public final TextView tvCouponUseCondition;

  @NonNull
  public final TextView tvExhibitionTag;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind, once all six views have been found.
   */
  private MallAdapterOwnCouponListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivCouponLogo, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCouponDeadline, @NonNull TextView tvCouponUseCondition,
      @NonNull TextView tvExhibitionTag, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCouponLogo = ivCouponLogo;
    this.llContainer = llContainer;
    this.tvCouponDeadline = tvCouponDeadline;
    this.tvCouponUseCondition = tvCouponUseCondition;
    this.tvExhibitionTag = tvExhibitionTag;
    this.tvPrice = tvPrice;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterOwnCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterOwnCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so that bind receives the row root and not the
    // parent.
    View root = inflater.inflate(R.layout.mall_adapter_own_coupon_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterOwnCouponListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A lookup that fails leaves id set to that view's id. Only a complete pass reaches the return
    // inside the block.
    missingId: {
      id = R.id.iv_coupon_logo;
      SimpleDraweeView ivCouponLogo = rootView.findViewById(id);
      if (ivCouponLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_coupon_deadline;
      TextView tvCouponDeadline = rootView.findViewById(id);
      if (tvCouponDeadline == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_condition;
      TextView tvCouponUseCondition = rootView.findViewById(id);
      if (tvCouponUseCondition == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_tag;
      TextView tvExhibitionTag = rootView.findViewById(id);
      if (tvExhibitionTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MallAdapterOwnCouponListItemBinding((RelativeLayout) rootView, ivCouponLogo,
          llContainer, tvCouponDeadline, tvCouponUseCondition, tvExhibitionTag, tvPrice);
    }
    // The numeric id is turned into its resource name, so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
