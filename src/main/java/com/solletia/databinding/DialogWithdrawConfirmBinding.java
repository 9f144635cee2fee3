/*
 * Binds the dialog_withdraw_confirm layout, a RelativeLayout root with a close icon and three text
 * views. The inflate overloads create the view tree; the single-argument one passes a null parent
 * and no attach. Both then call bind, which fetches each child by ID and builds the holder. A view
 * absent from the tree ends binding with a NullPointerException naming it.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirmCashWithdrawal;

  @NonNull
  public final TextView tvWithdrawalAmount;

  private DialogWithdrawConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAccount, @NonNull TextView tvConfirmCashWithdrawal,
      @NonNull TextView tvWithdrawalAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAccount = tvAccount;
    this.tvConfirmCashWithdrawal = tvConfirmCashWithdrawal;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container. The caller must add
    // it somewhere, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the inflated root, never the parent. That is why attaching is
    // done with the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_withdraw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_close to tv_withdrawal_amount. If two are missing, only the earlier one,
    // say tv_account before tv_withdrawal_amount, is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_cash_withdrawal;
      TextView tvConfirmCashWithdrawal = rootView.findViewById(id);
      if (tvConfirmCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = rootView.findViewById(id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here
      // after all lookups passed.
      return new DialogWithdrawConfirmBinding((RelativeLayout) rootView, ivClose, tvAccount,
          tvConfirmCashWithdrawal, tvWithdrawalAmount);
    }
    // The exception uses only the resource name, so the same text results whichever view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
