/*
 * Binds the mall_dialog_exchange_success layout: a RelativeLayout root with a close image, a
 * nested container, a RecyclerView and three text views. Either inflate overload inflates the
 * layout and then calls bind. bind finds each child once and fails fast on the first missing id;
 * otherwise it stores all six in final fields through the private constructor.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Only the RecyclerView itself is bound, and no adapter or layout manager is set here. The
   * caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvTip;

  private MallDialogExchangeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout rlCenter,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvCouponNum,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlCenter = rlCenter;
    this.rvCoupon = rvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added with addView before bind runs. A missing-child
   * exception therefore leaves the inflated view already inside parent.
   */
  @NonNull
  public static MallDialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_dialog_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogExchangeSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step overwrites id just before its lookup, so on break, id holds exactly the id that
    // was not found.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = rootView.findViewById(id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups succeed, so a wrong root type
      // only surfaces once every child is present.
      return new MallDialogExchangeSuccessBinding((RelativeLayout) rootView, ivCancel, rlCenter,
          rvCoupon, tvCouponNum, tvLabelSuccess, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
