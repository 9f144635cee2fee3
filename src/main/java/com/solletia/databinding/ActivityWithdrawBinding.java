/*
 * Binds the activity_withdraw layout to typed, final fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up ten required child views by ID and passes
 * them, with the root, to the private constructor. Callers then reach each view directly instead
 * of calling findViewById again. Each call to bind yields a new set of references. bind throws
 * instead of returning a partial binding when a view is missing or the root is not a LinearLayout.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind obtains it by casting the view it is given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SimpleDraweeView ivHeader;

  /**
   * Typed as EditText, so the view with ID tv_amount must be an EditText or subclass. Otherwise
   * the implicit cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvAmountTag;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvConfirmCashWithdrawal;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalTo;

  @NonNull
  public final View vDivide;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivArrow, @NonNull SimpleDraweeView ivHeader, @NonNull EditText tvAmount,
      @NonNull TextView tvAmountTag, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvConfirmCashWithdrawal, @NonNull TextView tvWithdrawalAmount,
      @NonNull TextView tvWithdrawalTo, @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
    this.tvAmount = tvAmount;
    this.tvAmountTag = tvAmountTag;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvConfirmCashWithdrawal = tvConfirmCashWithdrawal;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalTo = tvWithdrawalTo;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_* attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching is left to addView below, which runs only when asked; parent
    // must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so when break runs, id names exactly the
    // view that was not found. For example, if iv_alipay is found but iv_arrow is not, the message
    // reports iv_arrow and the eight later lookups never run.
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_header;
      SimpleDraweeView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      EditText tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_tag;
      TextView tvAmountTag = rootView.findViewById(id);
      if (tvAmountTag == null) {
        break missingId;
      }

      id = R.id.tv_available_Balance;
      TextView tvAvailableBalance = rootView.findViewById(id);
      if (tvAvailableBalance == null) {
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

      id = R.id.tv_withdrawal_to;
      TextView tvWithdrawalTo = rootView.findViewById(id);
      if (tvWithdrawalTo == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, ivAlipay, ivArrow, ivHeader,
          tvAmount, tvAmountTag, tvAvailableBalance, tvConfirmCashWithdrawal, tvWithdrawalAmount,
          tvWithdrawalTo, vDivide);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
