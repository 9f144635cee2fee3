/*
 * Binds the withdrawal business screen layout, with two image views and seven text views under a
 * LinearLayout root. inflate builds the tree from the layout resource and optionally adds it to a
 * parent, then passes the root to bind. bind finds each child by id and fails fast on the first
 * one absent. Only a fully resolved set of views reaches the private constructor, so every public
 * field is non-null for the binding's life.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvActivityInvitationWithdrawalBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public final ImageView sdvBalance;

  @NonNull
  public final TextView tvBalanceTotalAmount;

  @NonNull
  public final TextView tvBalanceWithdrawal;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainBalance;

  @NonNull
  public final TextView tvInvTotalAmount;

  @NonNull
  public final TextView tvInvWithdrawal;

  @NonNull
  public final TextView tvTotalAmount;

  private MvActivityInvitationWithdrawalBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sdv, @NonNull ImageView sdvBalance, @NonNull TextView tvBalanceTotalAmount,
      @NonNull TextView tvBalanceWithdrawal, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainBalance, @NonNull TextView tvInvTotalAmount,
      @NonNull TextView tvInvWithdrawal, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.sdvBalance = sdvBalance;
    this.tvBalanceTotalAmount = tvBalanceTotalAmount;
    this.tvBalanceWithdrawal = tvBalanceWithdrawal;
    this.tvExplain = tvExplain;
    this.tvExplainBalance = tvExplainBalance;
    this.tvInvTotalAmount = tvInvTotalAmount;
    this.tvInvWithdrawal = tvInvWithdrawal;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityInvitationWithdrawalBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityInvitationWithdrawalBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the inflater returns the layout root itself. Passing
    // the parent still lets the root's layout params match that parent's type.
    View root = inflater.inflate(R.layout.mv_activity_invitation_withdrawal_business, parent, false);
    if (attachToParent) {
      // Attachment is manual; a true attachToParent with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityInvitationWithdrawalBusinessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labeled block used as an early exit: a null lookup breaks out with id naming the view that
    // was not found, skipping construction entirely.
    missingId: {
      id = R.id.sdv;
      // If the view with this id exists but is not an ImageView, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      ImageView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.sdv_balance;
      ImageView sdvBalance = rootView.findViewById(id);
      if (sdvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_total_amount;
      TextView tvBalanceTotalAmount = rootView.findViewById(id);
      if (tvBalanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance_withdrawal;
      TextView tvBalanceWithdrawal = rootView.findViewById(id);
      if (tvBalanceWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_balance;
      TextView tvExplainBalance = rootView.findViewById(id);
      if (tvExplainBalance == null) {
        break missingId;
      }

      id = R.id.tv_inv_total_amount;
      TextView tvInvTotalAmount = rootView.findViewById(id);
      if (tvInvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_inv_withdrawal;
      TextView tvInvWithdrawal = rootView.findViewById(id);
      if (tvInvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root cast requires the layout's
      // top view to be a LinearLayout.
      return new MvActivityInvitationWithdrawalBusinessBinding((LinearLayout) rootView, sdv,
          sdvBalance, tvBalanceTotalAmount, tvBalanceWithdrawal, tvExplain, tvExplainBalance,
          tvInvTotalAmount, tvInvWithdrawal, tvTotalAmount);
    }
    // getResourceName converts the failing id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
