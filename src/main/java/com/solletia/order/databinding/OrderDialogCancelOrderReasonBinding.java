/*
 * Wraps order_dialog_cancel_order_reason, a LinearLayout root holding a close icon, a reasons
 * list, an action text and a title. inflate creates the tree and passes it to bind. bind looks up
 * four children by id and treats the root itself as llLayout. Any absent child makes bind throw
 * instead of returning a partly filled binding.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderDialogCancelOrderReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Refers to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvTitle;

  private OrderDialogCancelOrderReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llLayout, @NonNull RecyclerView rvReasons,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llLayout = llLayout;
    this.rvReasons = rvReasons;
    this.tvCancelOrder = tvCancelOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static OrderDialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, so bind always
    // receives the dialog's own LinearLayout.
    View root = inflater.inflate(R.layout.order_dialog_cancel_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogCancelOrderReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it needs no null check and cannot set id.
      // A missing id reported later still comes from the next lookup.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rv_reasons;
      RecyclerView rvReasons = rootView.findViewById(id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when iv_cancel, rv_reasons, tv_cancel_order and tv_title were all found. The
      // cast here and the one for llLayout both require a LinearLayout root.
      return new OrderDialogCancelOrderReasonBinding((LinearLayout) rootView, ivCancel, llLayout,
          rvReasons, tvCancelOrder, tvTitle);
    }
    // Builds the message from the last id stored. For example, if rv_reasons is absent, the
    // message ends with :id/rv_reasons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
