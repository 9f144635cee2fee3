/*
 * Binds the mv_item_withdrawal_record layout, a ConstraintLayout root with four TextViews, to
 * final fields. inflate creates the tree and delegates to bind. bind finds the TextViews by id in
 * order and builds the binding only if all four exist. Otherwise it throws naming the first one
 * not found.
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

public final class MvItemWithdrawalRecordBinding implements ViewBinding {
  /**
   * Private root, returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCashGift;

  @NonNull
  public final TextView tvFeeRate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private MvItemWithdrawalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCashGift, @NonNull TextView tvFeeRate, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCashGift = tvCashGift;
    this.tvFeeRate = tvFeeRate;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is left unattached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; a supplied parent only provides its
    // layout params.
    View root = inflater.inflate(R.layout.mv_item_withdrawal_record, parent, false);
    // Manual attach; throws when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Checks run cash gift, fee rate, status, time. The first null breaks out with its id, so a
    // layout missing tv_feeRate and tv_time reports tv_feeRate.
    missingId: {
      id = R.id.tv_cash_gift;
      TextView tvCashGift = rootView.findViewById(id);
      if (tvCashGift == null) {
        break missingId;
      }

      id = R.id.tv_feeRate;
      TextView tvFeeRate = rootView.findViewById(id);
      if (tvFeeRate == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MvItemWithdrawalRecordBinding((ConstraintLayout) rootView, tvCashGift, tvFeeRate,
          tvStatus, tvTime);
    }
    // Only reached after a break; puts the missing id's resource name into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
