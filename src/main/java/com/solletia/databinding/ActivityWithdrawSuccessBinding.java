/*
 * Binds the activity_withdraw_success layout, whose root is a RelativeLayout. inflate builds the
 * tree and hands the root to bind. bind locates three required TextViews by ID and stores them
 * with the root in final fields read directly by callers. No binding is ever returned with a
 * missing view.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvCheckTheDetails;

  @NonNull
  public final TextView tvWithdrawAmount;

  private ActivityWithdrawSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvCheckTheDetails,
      @NonNull TextView tvWithdrawAmount) {
    this.rootView = rootView;
    this.tvAccountBalance = tvAccountBalance;
    this.tvCheckTheDetails = tvCheckTheDetails;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_* attributes unresolved until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The ID is recorded before each search, so the first TextView not found is the one reported.
    // For example, a layout lacking only tv_withdraw_amount passes the first two checks and fails
    // on the third.
    missingId: {
      id = R.id.tv_account_balance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_check_the_details;
      TextView tvCheckTheDetails = rootView.findViewById(id);
      if (tvCheckTheDetails == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ActivityWithdrawSuccessBinding((RelativeLayout) rootView, tvAccountBalance,
          tvCheckTheDetails, tvWithdrawAmount);
    }
    // Converts the recorded ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
