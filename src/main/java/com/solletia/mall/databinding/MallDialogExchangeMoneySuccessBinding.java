/*
 * Holds direct references to the root and six children of the mall_dialog_exchange_money_success
 * layout: a close image, a nested RelativeLayout and four text views. Callers either inflate,
 * which in turn binds, or bind a view that is already inflated. bind resolves each child once and
 * hands them to the private constructor, so later access is a plain field read.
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
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogExchangeMoneySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Looked up like the leaf views, so bind requires rl_center to be a RelativeLayout. A different
   * view type under that id fails the assignment with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvExchangeMoney;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  private MallDialogExchangeMoneySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout rlCenter,
      @NonNull TextView tvExchangeMoney, @NonNull TextView tvLabelSuccess,
      @NonNull TextView tvMoney, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlCenter = rlCenter;
    this.tvExchangeMoney = tvExchangeMoney;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the result is detached and has no parent layout
   * params.
   */
  @NonNull
  public static MallDialogExchangeMoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogExchangeMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.mall_dialog_exchange_money_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogExchangeMoneySuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order iv_cancel, rl_center, tv_exchange_money, tv_label_success,
    // tv_money, tv_tip. For example, if both tv_money and tv_tip were absent, only tv_money would
    // be named.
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

      id = R.id.tv_exchange_money;
      TextView tvExchangeMoney = rootView.findViewById(id);
      if (tvExchangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = rootView.findViewById(id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new MallDialogExchangeMoneySuccessBinding((RelativeLayout) rootView, ivCancel,
          rlCenter, tvExchangeMoney, tvLabelSuccess, tvMoney, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
