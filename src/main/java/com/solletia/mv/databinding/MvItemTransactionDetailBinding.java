/*
 * Binds the mv_item_transaction_detail layout, a ConstraintLayout root with four TextViews, to
 * final fields. inflate builds the tree and calls bind, which finds each TextView by id. If any is
 * absent, bind throws naming the first missing id; if all are present, it builds the binding.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvItemTransactionDetailBinding implements ViewBinding {
  /**
   * Private root, exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCashGift;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private MvItemTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCashGift, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCashGift = tvCashGift;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout root itself; a given parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.mv_item_transaction_detail, parent, false);
    // Manual attach; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemTransactionDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Lookups run in the order cash gift, status, time, type. The first null breaks out with its
    // id, so a layout missing both tv_status and tv_type reports tv_status.
    missingId: {
      id = R.id.tv_cash_gift;
      TextView tvCashGift = rootView.findViewById(id);
      if (tvCashGift == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MvItemTransactionDetailBinding((ConstraintLayout) rootView, tvCashGift, tvStatus,
          tvTime, tvType);
    }
    // Only reached after a break; names the missing view by its resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
