/*
 * Binds order_item_refund_prizes_list, a ConstraintLayout row with two text views. The inflate
 * overloads build the tree and pass it to bind. bind looks up both children by ID and throws
 * NullPointerException naming the first one absent. The returned object only caches those
 * references for callers to fill in.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderItemRefundPrizesListBinding implements ViewBinding {
  /**
   * The root is an androidx ConstraintLayout, so getRoot returns that type and bind casts the root
   * view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrizesName;

  @NonNull
  public final TextView tvStatus;

  private OrderItemRefundPrizesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrizesName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvPrizesName = tvPrizesName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemRefundPrizesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemRefundPrizesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.order_item_refund_prizes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemRefundPrizesListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // tv_prizes_name is checked first, so a layout missing both text views reports that ID, not
    // tv_status.
    missingId: {
      id = R.id.tv_prizes_name;
      TextView tvPrizesName = rootView.findViewById(id);
      if (tvPrizesName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed; a root of another class fails with
      // ClassCastException.
      return new OrderItemRefundPrizesListBinding((ConstraintLayout) rootView, tvPrizesName,
          tvStatus);
    }
    // For example, if only tv_status is missing, id is R.id.tv_status when the block is left, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
