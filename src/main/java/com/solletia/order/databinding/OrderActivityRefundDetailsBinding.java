/*
 * Holds direct references to the views of the refund details layout so callers can use fields
 * instead of searching the view tree. Both inflate overloads end in bind, which finds each view by
 * id under the given root, and the private constructor only stores what bind found. A lookup that
 * returns null stops binding with a NullPointerException naming the missing id, so an instance
 * exists only when all twenty-three views were found. The root must be a LinearLayout, and getRoot
 * hands it back for the caller to display or attach.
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

public final class OrderActivityRefundDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor to a view that bind found, so
   * none is null on a constructed instance.
   */
  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOrderStatusDesc;

  @NonNull
  public final ConstraintLayout clPlatformInfo;

  @NonNull
  public final RecyclerView rvPrizesRefundList;

  @NonNull
  public final RecyclerView rvWaitRefundPrizes;

  /**
   * storeInfo and titleBar are typed as this module's own view classes, so the layout must use
   * those classes for these ids or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final OrderStoreInfoView storeInfo;

  @NonNull
  public final OrderBaseTitleBar titleBar;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvApplicationTimeKey;

  @NonNull
  public final TextView tvApplyAgainBtn;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvOperationTimeKey;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCodeKey;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlatformRemarks;

  @NonNull
  public final TextView tvPlatformRemarksKey;

  @NonNull
  public final TextView tvPrizesRefundList;

  @NonNull
  public final TextView tvRefundReasons;

  @NonNull
  public final TextView tvRefundReasonsKey;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup succeeded; the parameters follow field order, so
   * adding a view means changing the field, this list and the call in bind together.
   */
  private OrderActivityRefundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomBtn, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ConstraintLayout clOrderStatusDesc, @NonNull ConstraintLayout clPlatformInfo,
      @NonNull RecyclerView rvPrizesRefundList, @NonNull RecyclerView rvWaitRefundPrizes,
      @NonNull OrderStoreInfoView storeInfo, @NonNull OrderBaseTitleBar titleBar,
      @NonNull TextView tvApplicationTime, @NonNull TextView tvApplicationTimeKey,
      @NonNull TextView tvApplyAgainBtn, @NonNull TextView tvOperationTime,
      @NonNull TextView tvOperationTimeKey, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderCodeKey, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPlatformRemarks, @NonNull TextView tvPlatformRemarksKey,
      @NonNull TextView tvPrizesRefundList, @NonNull TextView tvRefundReasons,
      @NonNull TextView tvRefundReasonsKey, @NonNull TextView tvStatusDesc,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBottomBtn = clBottomBtn;
    this.clOrderInfo = clOrderInfo;
    this.clOrderStatusDesc = clOrderStatusDesc;
    this.clPlatformInfo = clPlatformInfo;
    this.rvPrizesRefundList = rvPrizesRefundList;
    this.rvWaitRefundPrizes = rvWaitRefundPrizes;
    this.storeInfo = storeInfo;
    this.titleBar = titleBar;
    this.tvApplicationTime = tvApplicationTime;
    this.tvApplicationTimeKey = tvApplicationTimeKey;
    this.tvApplyAgainBtn = tvApplyAgainBtn;
    this.tvOperationTime = tvOperationTime;
    this.tvOperationTimeKey = tvOperationTimeKey;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeKey = tvOrderCodeKey;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlatformRemarks = tvPlatformRemarks;
    this.tvPlatformRemarksKey = tvPlatformRemarksKey;
    this.tvPrizesRefundList = tvPrizesRefundList;
    this.tvRefundReasons = tvRefundReasons;
    this.tvRefundReasonsKey = tvRefundReasonsKey;
    this.tvStatusDesc = tvStatusDesc;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view that was passed to bind, so after inflating with attachToParent false it
   * stays detached until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static OrderActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView below throws a NullPointerException.
   */
  @NonNull
  public static OrderActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand makes inflate return the layout's own root rather than
    // the parent, which is the view bind needs, while a non-null parent still supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.order_activity_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and returns a binding only when
   * every lookup succeeds; rootView may also come from an inflation done elsewhere with the same
   * layout.
   */
  @NonNull
  public static OrderActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after a break it names the view that was not found.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and reaching the
    // throw; only the first missing id in lookup order is reported, e.g. with both tv_order_code
    // and view_line absent only tv_order_code is named.
    missingId: {
      id = R.id.cl_bottom_btn;
      ConstraintLayout clBottomBtn = rootView.findViewById(id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = rootView.findViewById(id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_order_status_desc;
      ConstraintLayout clOrderStatusDesc = rootView.findViewById(id);
      if (clOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.cl_platform_info;
      ConstraintLayout clPlatformInfo = rootView.findViewById(id);
      if (clPlatformInfo == null) {
        break missingId;
      }

      id = R.id.rv_prizes_refund_list;
      RecyclerView rvPrizesRefundList = rootView.findViewById(id);
      if (rvPrizesRefundList == null) {
        break missingId;
      }

      id = R.id.rv_wait_refund_prizes;
      RecyclerView rvWaitRefundPrizes = rootView.findViewById(id);
      if (rvWaitRefundPrizes == null) {
        break missingId;
      }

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

      id = R.id.tv_application_time;
      TextView tvApplicationTime = rootView.findViewById(id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tv_application_time_key;
      TextView tvApplicationTimeKey = rootView.findViewById(id);
      if (tvApplicationTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_again_btn;
      TextView tvApplyAgainBtn = rootView.findViewById(id);
      if (tvApplyAgainBtn == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tv_operation_time_key;
      TextView tvOperationTimeKey = rootView.findViewById(id);
      if (tvOperationTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_code_key;
      TextView tvOrderCodeKey = rootView.findViewById(id);
      if (tvOrderCodeKey == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_platform_remarks;
      TextView tvPlatformRemarks = rootView.findViewById(id);
      if (tvPlatformRemarks == null) {
        break missingId;
      }

      id = R.id.tv_platform_remarks_key;
      TextView tvPlatformRemarksKey = rootView.findViewById(id);
      if (tvPlatformRemarksKey == null) {
        break missingId;
      }

      id = R.id.tv_prizes_refund_list;
      TextView tvPrizesRefundList = rootView.findViewById(id);
      if (tvPrizesRefundList == null) {
        break missingId;
      }

      id = R.id.tv_refund_reasons;
      TextView tvRefundReasons = rootView.findViewById(id);
      if (tvRefundReasons == null) {
        break missingId;
      }

      id = R.id.tv_refund_reasons_key;
      TextView tvRefundReasonsKey = rootView.findViewById(id);
      if (tvRefundReasonsKey == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups were non-null; the argument order must match
      // the constructor's parameter order.
      return new OrderActivityRefundDetailsBinding((LinearLayout) rootView, clBottomBtn,
          clOrderInfo, clOrderStatusDesc, clPlatformInfo, rvPrizesRefundList, rvWaitRefundPrizes,
          storeInfo, titleBar, tvApplicationTime, tvApplicationTimeKey, tvApplyAgainBtn,
          tvOperationTime, tvOperationTimeKey, tvOrderCode, tvOrderCodeKey, tvOrderStatus,
          tvPlatformRemarks, tvPlatformRemarksKey, tvPrizesRefundList, tvRefundReasons,
          tvRefundReasonsKey, tvStatusDesc, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message; an id
    // unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
