/*
 * Binds a layout with a RelativeLayout root to typed fields for an amount container, a
 * RecyclerView and six TextViews. inflate builds the tree and passes its root to bind. bind looks
 * up eight children by ID in a fixed order and hands them with the root to the private
 * constructor. The root also fills rlNotReceiveCoupon, so that field and getRoot return the same
 * object. A missing child stops binding with a NullPointerException naming its ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutNotReceiveCouponDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlCouponAmount is a child found by ID, while rlNotReceiveCoupon is the root.
   */
  @NonNull
  public final RelativeLayout rlCouponAmount;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlNotReceiveCoupon;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLabelAmount;

  @NonNull
  public final TextView tvOrdersSingle;

  @NonNull
  public final TextView tvOrdersTotal;

  @NonNull
  public final TextView tvValidDate;

  private MallLayoutNotReceiveCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCouponAmount, @NonNull RelativeLayout rlNotReceiveCoupon,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvCouponAmount, @NonNull TextView tvGet,
      @NonNull TextView tvLabelAmount, @NonNull TextView tvOrdersSingle,
      @NonNull TextView tvOrdersTotal, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.rlCouponAmount = rlCouponAmount;
    this.rlNotReceiveCoupon = rlNotReceiveCoupon;
    this.rvCoupon = rvCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvGet = tvGet;
    this.tvLabelAmount = tvLabelAmount;
    this.tvOrdersSingle = tvOrdersSingle;
    this.tvOrdersTotal = tvOrdersTotal;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutNotReceiveCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutNotReceiveCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.mall_layout_not_receive_coupon_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutNotReceiveCouponDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rl_coupon_amount;
      // findViewById searches the root and every descendant, so depth in the tree does not matter.
      RelativeLayout rlCouponAmount = rootView.findViewById(id);
      if (rlCouponAmount == null) {
        break missingId;
      }

      // No lookup here, so id still holds the rl_coupon_amount value; a non-RelativeLayout root
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout rlNotReceiveCoupon = (RelativeLayout) rootView;

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_get;
      // The view under tv_get must be a TextView or a subclass, or the assignment throws
      // ClassCastException.
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_label_amount;
      TextView tvLabelAmount = rootView.findViewById(id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tv_orders_single;
      TextView tvOrdersSingle = rootView.findViewById(id);
      if (tvOrdersSingle == null) {
        break missingId;
      }

      id = R.id.tv_orders_total;
      TextView tvOrdersTotal = rootView.findViewById(id);
      if (tvOrdersTotal == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root is cast again for rootView.
      return new MallLayoutNotReceiveCouponDetailBinding((RelativeLayout) rootView, rlCouponAmount,
          rlNotReceiveCoupon, rvCoupon, tvCouponAmount, tvGet, tvLabelAmount, tvOrdersSingle,
          tvOrdersTotal, tvValidDate);
    }
    // id was last set to the failed ID; if tv_get and tv_valid_date are both absent, tv_get is
    // reported since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name of that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
