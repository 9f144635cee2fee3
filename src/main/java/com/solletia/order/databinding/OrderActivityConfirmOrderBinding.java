/*
 * Inflates the confirm-order layout and gathers thirty of its views into final fields, so callers
 * work with typed references instead of repeated id lookups. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. bind looks up each view by id in a fixed
 * order and either returns a complete binding or throws, naming the first id it could not find.
 * Once built, an instance holds no changing state; getRoot hands back the top view for the caller
 * to display.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

/**
 * Every instance comes from bind, which checks each view for null before construction, so every
 * field refers to a view found in the bound tree.
 */
public final class OrderActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RadioButton rbAllPay;

  @NonNull
  public final RadioButton rbEarnest;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlEarnestAmount;

  @NonNull
  public final RelativeLayout rlShippingFee;

  @NonNull
  public final RelativeLayout rlShoppingAllowance;

  @NonNull
  public final RelativeLayout rlToPay;

  @NonNull
  public final ToggleButton tbShoppingAllowance;

  @NonNull
  public final ToggleButton tbUsableBalance;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEarnest;

  @NonNull
  public final TextView tvEarnestAmount;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvLabelCoupon;

  @NonNull
  public final TextView tvLabelMoney;

  @NonNull
  public final TextView tvLabelPay;

  @NonNull
  public final TextView tvLabelShoppingAllowance;

  @NonNull
  public final TextView tvLabelTotalPrice;

  @NonNull
  public final TextView tvLabelUsableBalance;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShoppingAllowance;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalGoodsMoney;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalReduce;

  @NonNull
  public final TextView tvUsableBalance;

  @NonNull
  public final RadioGroup vgPay;

  /**
   * Only bind calls this, with arguments already checked for null. Many parameters share a type
   * (twenty TextViews, five RelativeLayouts), so reordering them here or at the call in bind would
   * still compile but would store views in the wrong fields.
   */
  private OrderActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStoreArrow, @NonNull NestedScrollView nsvRoot,
      @NonNull RadioButton rbAllPay, @NonNull RadioButton rbEarnest,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlEarnestAmount,
      @NonNull RelativeLayout rlShippingFee, @NonNull RelativeLayout rlShoppingAllowance,
      @NonNull RelativeLayout rlToPay, @NonNull ToggleButton tbShoppingAllowance,
      @NonNull ToggleButton tbUsableBalance, @NonNull TextView tipTv, @NonNull TextView tvCoupon,
      @NonNull TextView tvEarnest, @NonNull TextView tvEarnestAmount, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvLabelCoupon, @NonNull TextView tvLabelMoney,
      @NonNull TextView tvLabelPay, @NonNull TextView tvLabelShoppingAllowance,
      @NonNull TextView tvLabelTotalPrice, @NonNull TextView tvLabelUsableBalance,
      @NonNull TextView tvShippingFee, @NonNull TextView tvShoppingAllowance,
      @NonNull TextView tvToPay, @NonNull TextView tvTotalGoodsMoney,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalReduce,
      @NonNull TextView tvUsableBalance, @NonNull RadioGroup vgPay) {
    this.rootView = rootView;
    this.ivStoreArrow = ivStoreArrow;
    this.nsvRoot = nsvRoot;
    this.rbAllPay = rbAllPay;
    this.rbEarnest = rbEarnest;
    this.rlCoupon = rlCoupon;
    this.rlEarnestAmount = rlEarnestAmount;
    this.rlShippingFee = rlShippingFee;
    this.rlShoppingAllowance = rlShoppingAllowance;
    this.rlToPay = rlToPay;
    this.tbShoppingAllowance = tbShoppingAllowance;
    this.tbUsableBalance = tbUsableBalance;
    this.tipTv = tipTv;
    this.tvCoupon = tvCoupon;
    this.tvEarnest = tvEarnest;
    this.tvEarnestAmount = tvEarnestAmount;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLabelCoupon = tvLabelCoupon;
    this.tvLabelMoney = tvLabelMoney;
    this.tvLabelPay = tvLabelPay;
    this.tvLabelShoppingAllowance = tvLabelShoppingAllowance;
    this.tvLabelTotalPrice = tvLabelTotalPrice;
    this.tvLabelUsableBalance = tvLabelUsableBalance;
    this.tvShippingFee = tvShippingFee;
    this.tvShoppingAllowance = tvShoppingAllowance;
    this.tvToPay = tvToPay;
    this.tvTotalGoodsMoney = tvTotalGoodsMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalReduce = tvTotalReduce;
    this.tvUsableBalance = tvUsableBalance;
    this.vgPay = vgPay;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, matching the cast
   * made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the top element's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a parent, the inflater can build
   * layout params that suit it.
   */
  @NonNull
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated view is always the layout's
    // own top view and not the parent, which bind needs to cast it.
    View root = inflater.inflate(R.layout.order_activity_confirm_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this line throws NullPointerException
      // before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree that has already been inflated. findViewById searches rootView and all of
   * its descendants. If a view with a matching id has another type, its cast throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public static OrderActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. For
      // example, if iv_store_arrow is found but nsv_root is not, id still holds R.id.nsv_root when
      // the exception is built.
      id = R.id.iv_store_arrow;
      ImageView ivStoreArrow = (ImageView) rootView.findViewById(id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = (NestedScrollView) rootView.findViewById(id);
      if (nsvRoot == null) {
        break missingId;
      }

      // The two radio buttons are looked up by their own ids; their membership in vgPay has no
      // bearing on these lookups.
      id = R.id.rb_all_pay;
      RadioButton rbAllPay = (RadioButton) rootView.findViewById(id);
      if (rbAllPay == null) {
        break missingId;
      }

      id = R.id.rb_earnest;
      RadioButton rbEarnest = (RadioButton) rootView.findViewById(id);
      if (rbEarnest == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = (RelativeLayout) rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_earnest_amount;
      RelativeLayout rlEarnestAmount = (RelativeLayout) rootView.findViewById(id);
      if (rlEarnestAmount == null) {
        break missingId;
      }

      id = R.id.rl_shipping_fee;
      RelativeLayout rlShippingFee = (RelativeLayout) rootView.findViewById(id);
      if (rlShippingFee == null) {
        break missingId;
      }

      id = R.id.rl_shopping_allowance;
      RelativeLayout rlShoppingAllowance = (RelativeLayout) rootView.findViewById(id);
      if (rlShoppingAllowance == null) {
        break missingId;
      }

      id = R.id.rl_to_pay;
      RelativeLayout rlToPay = (RelativeLayout) rootView.findViewById(id);
      if (rlToPay == null) {
        break missingId;
      }

      id = R.id.tb_shopping_allowance;
      ToggleButton tbShoppingAllowance = (ToggleButton) rootView.findViewById(id);
      if (tbShoppingAllowance == null) {
        break missingId;
      }

      id = R.id.tb_usable_balance;
      ToggleButton tbUsableBalance = (ToggleButton) rootView.findViewById(id);
      if (tbUsableBalance == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_earnest;
      TextView tvEarnest = (TextView) rootView.findViewById(id);
      if (tvEarnest == null) {
        break missingId;
      }

      id = R.id.tv_earnest_amount;
      TextView tvEarnestAmount = (TextView) rootView.findViewById(id);
      if (tvEarnestAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = (TextView) rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_label_coupon;
      TextView tvLabelCoupon = (TextView) rootView.findViewById(id);
      if (tvLabelCoupon == null) {
        break missingId;
      }

      id = R.id.tv_label_money;
      TextView tvLabelMoney = (TextView) rootView.findViewById(id);
      if (tvLabelMoney == null) {
        break missingId;
      }

      id = R.id.tv_label_pay;
      TextView tvLabelPay = (TextView) rootView.findViewById(id);
      if (tvLabelPay == null) {
        break missingId;
      }

      id = R.id.tv_label_shopping_allowance;
      TextView tvLabelShoppingAllowance = (TextView) rootView.findViewById(id);
      if (tvLabelShoppingAllowance == null) {
        break missingId;
      }

      id = R.id.tv_label_total_price;
      TextView tvLabelTotalPrice = (TextView) rootView.findViewById(id);
      if (tvLabelTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_usable_balance;
      TextView tvLabelUsableBalance = (TextView) rootView.findViewById(id);
      if (tvLabelUsableBalance == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView tvShippingFee = (TextView) rootView.findViewById(id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_shopping_allowance;
      TextView tvShoppingAllowance = (TextView) rootView.findViewById(id);
      if (tvShoppingAllowance == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = (TextView) rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_goods_money;
      TextView tvTotalGoodsMoney = (TextView) rootView.findViewById(id);
      if (tvTotalGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = (TextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_reduce;
      TextView tvTotalReduce = (TextView) rootView.findViewById(id);
      if (tvTotalReduce == null) {
        break missingId;
      }

      id = R.id.tv_usable_balance;
      TextView tvUsableBalance = (TextView) rootView.findViewById(id);
      if (tvUsableBalance == null) {
        break missingId;
      }

      // This is the last check, so a layout missing several of these views reports only the first
      // missing one in this order.
      id = R.id.vg_pay;
      RadioGroup vgPay = (RadioGroup) rootView.findViewById(id);
      if (vgPay == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned non-null. The cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new OrderActivityConfirmOrderBinding((RelativeLayout) rootView, ivStoreArrow, nsvRoot,
          rbAllPay, rbEarnest, rlCoupon, rlEarnestAmount, rlShippingFee, rlShoppingAllowance,
          rlToPay, tbShoppingAllowance, tbUsableBalance, tipTv, tvCoupon, tvEarnest, tvEarnestAmount,
          tvGoodsNum, tvLabelCoupon, tvLabelMoney, tvLabelPay, tvLabelShoppingAllowance,
          tvLabelTotalPrice, tvLabelUsableBalance, tvShippingFee, tvShoppingAllowance, tvToPay,
          tvTotalGoodsMoney, tvTotalMoney, tvTotalReduce, tvUsableBalance, vgPay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a caller gets either every view or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
