/*
 * Resolves the thirty-four child views of order_detail_activity_layout once, and exposes them as
 * final fields next to the LinearLayout root. These are three ConstraintLayouts, four
 * RecyclerViews, a store info view, a title bar and twenty-five TextViews. Either inflate overload
 * creates the tree and funnels it into bind, which is the only path to the private constructor.
 * bind checks every child before building anything, so a binding either holds all views non-null
 * or is never created. The binding only stores references; it sets no text, adapters or listeners.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;
import com.solletia.order.ui.view.OrderBaseTitleBar;
import com.solletia.order.ui.view.OrderStoreInfoView;

public final class OrderDetailActivityLayoutBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOrderInfo2;

  /**
   * The four RecyclerViews are only referenced here; any adapter or layout manager must be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView rvBalancePaymentImages;

  @NonNull
  public final RecyclerView rvContractImages;

  @NonNull
  public final RecyclerView rvPaidImages;

  @NonNull
  public final RecyclerView rvTotalContractImages;

  /**
   * Looked up by R.id.store_info, so the field name and the XML id differ. Renaming the id in the
   * layout means changing that lookup.
   */
  @NonNull
  public final OrderStoreInfoView storeInfo;

  /**
   * Looked up by R.id.title_bar, the same snake-case id pattern as storeInfo.
   */
  @NonNull
  public final OrderBaseTitleBar titleBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBalancePayment;

  @NonNull
  public final TextView tvBalancePaymentImages;

  @NonNull
  public final TextView tvBalancePaymentRmb;

  @NonNull
  public final TextView tvBalancePaymentValue;

  @NonNull
  public final TextView tvContractImages;

  @NonNull
  public final TextView tvHbCoupon;

  @NonNull
  public final TextView tvHbCouponDeduct;

  @NonNull
  public final TextView tvHbCouponRmb;

  @NonNull
  public final TextView tvHbCouponValue;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidImages;

  @NonNull
  public final TextView tvPaidRmb;

  @NonNull
  public final TextView tvPaidTime;

  @NonNull
  public final TextView tvPaidTimeValue;

  @NonNull
  public final TextView tvPaidValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalContract;

  @NonNull
  public final TextView tvTotalContractImages;

  @NonNull
  public final TextView tvTotalContractRmb;

  @NonNull
  public final TextView tvTotalContractValue;

  @NonNull
  public final TextView tvTotalRmb;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Arguments are positional and twenty-five of them are TextViews. Swapping two of them in the
   * call in bind still compiles but wires the wrong views, so the order must match the field list.
   */
  private OrderDetailActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clApply, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ConstraintLayout clOrderInfo2, @NonNull RecyclerView rvBalancePaymentImages,
      @NonNull RecyclerView rvContractImages, @NonNull RecyclerView rvPaidImages,
      @NonNull RecyclerView rvTotalContractImages, @NonNull OrderStoreInfoView storeInfo,
      @NonNull OrderBaseTitleBar titleBar, @NonNull TextView tvApply,
      @NonNull TextView tvBalancePayment, @NonNull TextView tvBalancePaymentImages,
      @NonNull TextView tvBalancePaymentRmb, @NonNull TextView tvBalancePaymentValue,
      @NonNull TextView tvContractImages, @NonNull TextView tvHbCoupon,
      @NonNull TextView tvHbCouponDeduct, @NonNull TextView tvHbCouponRmb,
      @NonNull TextView tvHbCouponValue, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvPaid, @NonNull TextView tvPaidImages,
      @NonNull TextView tvPaidRmb, @NonNull TextView tvPaidTime, @NonNull TextView tvPaidTimeValue,
      @NonNull TextView tvPaidValue, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalContract, @NonNull TextView tvTotalContractImages,
      @NonNull TextView tvTotalContractRmb, @NonNull TextView tvTotalContractValue,
      @NonNull TextView tvTotalRmb, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.clApply = clApply;
    this.clOrderInfo = clOrderInfo;
    this.clOrderInfo2 = clOrderInfo2;
    this.rvBalancePaymentImages = rvBalancePaymentImages;
    this.rvContractImages = rvContractImages;
    this.rvPaidImages = rvPaidImages;
    this.rvTotalContractImages = rvTotalContractImages;
    this.storeInfo = storeInfo;
    this.titleBar = titleBar;
    this.tvApply = tvApply;
    this.tvBalancePayment = tvBalancePayment;
    this.tvBalancePaymentImages = tvBalancePaymentImages;
    this.tvBalancePaymentRmb = tvBalancePaymentRmb;
    this.tvBalancePaymentValue = tvBalancePaymentValue;
    this.tvContractImages = tvContractImages;
    this.tvHbCoupon = tvHbCoupon;
    this.tvHbCouponDeduct = tvHbCouponDeduct;
    this.tvHbCouponRmb = tvHbCouponRmb;
    this.tvHbCouponValue = tvHbCouponValue;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvPaid = tvPaid;
    this.tvPaidImages = tvPaidImages;
    this.tvPaidRmb = tvPaidRmb;
    this.tvPaidTime = tvPaidTime;
    this.tvPaidTimeValue = tvPaidTimeValue;
    this.tvPaidValue = tvPaidValue;
    this.tvTotal = tvTotal;
    this.tvTotalContract = tvTotalContract;
    this.tvTotalContractImages = tvTotalContractImages;
    this.tvTotalContractRmb = tvTotalContractRmb;
    this.tvTotalContractValue = tvTotalContractValue;
    this.tvTotalRmb = tvTotalRmb;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent, which is what bind
    // expects. Attachment is done separately below, and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all thirty-four ids, not only one produced by inflate.
   * Each findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static OrderDetailActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so at any break it names exactly the view that was not
    // found. Views found earlier are simply dropped.
    missingId: {
      id = R.id.clApply;
      // findViewById infers its type from the assignment. If a view with this id exists but is not
      // a ConstraintLayout, a ClassCastException is thrown here instead of the missing-view
      // exception.
      ConstraintLayout clApply = rootView.findViewById(id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.clOrderInfo;
      ConstraintLayout clOrderInfo = rootView.findViewById(id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.clOrderInfo2;
      ConstraintLayout clOrderInfo2 = rootView.findViewById(id);
      if (clOrderInfo2 == null) {
        break missingId;
      }

      id = R.id.rvBalancePaymentImages;
      RecyclerView rvBalancePaymentImages = rootView.findViewById(id);
      if (rvBalancePaymentImages == null) {
        break missingId;
      }

      id = R.id.rvContractImages;
      RecyclerView rvContractImages = rootView.findViewById(id);
      if (rvContractImages == null) {
        break missingId;
      }

      id = R.id.rvPaidImages;
      RecyclerView rvPaidImages = rootView.findViewById(id);
      if (rvPaidImages == null) {
        break missingId;
      }

      id = R.id.rvTotalContractImages;
      RecyclerView rvTotalContractImages = rootView.findViewById(id);
      if (rvTotalContractImages == null) {
        break missingId;
      }

      // Custom view type; the same cast rule applies if the layout uses a different class for this
      // id.
      id = R.id.store_info;
      OrderStoreInfoView storeInfo = rootView.findViewById(id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      OrderBaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBalancePayment;
      TextView tvBalancePayment = rootView.findViewById(id);
      if (tvBalancePayment == null) {
        break missingId;
      }

      id = R.id.tvBalancePaymentImages;
      TextView tvBalancePaymentImages = rootView.findViewById(id);
      if (tvBalancePaymentImages == null) {
        break missingId;
      }

      id = R.id.tvBalancePaymentRmb;
      TextView tvBalancePaymentRmb = rootView.findViewById(id);
      if (tvBalancePaymentRmb == null) {
        break missingId;
      }

      id = R.id.tvBalancePaymentValue;
      TextView tvBalancePaymentValue = rootView.findViewById(id);
      if (tvBalancePaymentValue == null) {
        break missingId;
      }

      id = R.id.tvContractImages;
      TextView tvContractImages = rootView.findViewById(id);
      if (tvContractImages == null) {
        break missingId;
      }

      id = R.id.tvHbCoupon;
      TextView tvHbCoupon = rootView.findViewById(id);
      if (tvHbCoupon == null) {
        break missingId;
      }

      id = R.id.tvHbCouponDeduct;
      TextView tvHbCouponDeduct = rootView.findViewById(id);
      if (tvHbCouponDeduct == null) {
        break missingId;
      }

      id = R.id.tvHbCouponRmb;
      TextView tvHbCouponRmb = rootView.findViewById(id);
      if (tvHbCouponRmb == null) {
        break missingId;
      }

      id = R.id.tvHbCouponValue;
      TextView tvHbCouponValue = rootView.findViewById(id);
      if (tvHbCouponValue == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdValue;
      TextView tvOrderIdValue = rootView.findViewById(id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPaidImages;
      TextView tvPaidImages = rootView.findViewById(id);
      if (tvPaidImages == null) {
        break missingId;
      }

      id = R.id.tvPaidRmb;
      TextView tvPaidRmb = rootView.findViewById(id);
      if (tvPaidRmb == null) {
        break missingId;
      }

      id = R.id.tvPaidTime;
      TextView tvPaidTime = rootView.findViewById(id);
      if (tvPaidTime == null) {
        break missingId;
      }

      id = R.id.tvPaidTimeValue;
      TextView tvPaidTimeValue = rootView.findViewById(id);
      if (tvPaidTimeValue == null) {
        break missingId;
      }

      id = R.id.tvPaidValue;
      TextView tvPaidValue = rootView.findViewById(id);
      if (tvPaidValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalContract;
      TextView tvTotalContract = rootView.findViewById(id);
      if (tvTotalContract == null) {
        break missingId;
      }

      id = R.id.tvTotalContractImages;
      TextView tvTotalContractImages = rootView.findViewById(id);
      if (tvTotalContractImages == null) {
        break missingId;
      }

      id = R.id.tvTotalContractRmb;
      TextView tvTotalContractRmb = rootView.findViewById(id);
      if (tvTotalContractRmb == null) {
        break missingId;
      }

      id = R.id.tvTotalContractValue;
      TextView tvTotalContractValue = rootView.findViewById(id);
      if (tvTotalContractValue == null) {
        break missingId;
      }

      id = R.id.tvTotalRmb;
      TextView tvTotalRmb = rootView.findViewById(id);
      if (tvTotalRmb == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = rootView.findViewById(id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeeded. The root must still be a
      // LinearLayout, or this cast throws ClassCastException.
      return new OrderDetailActivityLayoutBinding((LinearLayout) rootView, clApply, clOrderInfo,
          clOrderInfo2, rvBalancePaymentImages, rvContractImages, rvPaidImages,
          rvTotalContractImages, storeInfo, titleBar, tvApply, tvBalancePayment,
          tvBalancePaymentImages, tvBalancePaymentRmb, tvBalancePaymentValue, tvContractImages,
          tvHbCoupon, tvHbCouponDeduct, tvHbCouponRmb, tvHbCouponValue, tvOrderId, tvOrderIdValue,
          tvPaid, tvPaidImages, tvPaidRmb, tvPaidTime, tvPaidTimeValue, tvPaidValue, tvTotal,
          tvTotalContract, tvTotalContractImages, tvTotalContractRmb, tvTotalContractValue,
          tvTotalRmb, tvTotalValue);
    }
    // getResourceName returns the package:type/entry form. For example, if only tvHbCoupon is
    // absent, the message ends with the package name followed by :id/tvHbCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
