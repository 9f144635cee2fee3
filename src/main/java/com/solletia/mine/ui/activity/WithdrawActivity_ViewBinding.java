/*
 * Connects WithdrawActivity's view fields and its confirm click to the layout, and clears them on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the root it is given.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View confirmCashWithdrawalView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all four views.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", SimpleDraweeView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", EditText.class);
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_Balance, "field 'mTvAvailableBalance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm_cash_withdrawal, "field 'mTvConfirmCashWithdrawal' and method 'onViewClicked'");
    target.mTvConfirmCashWithdrawal = Utils.castView(view, R.id.tv_confirm_cash_withdrawal, "field 'mTvConfirmCashWithdrawal'", TextView.class);
    // Kept so unbind can remove the click listener.
    confirmCashWithdrawalView = view;
    // The debouncing listener drops taps that come too close together, so a fast double tap starts
    // a single lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvAmount = null;
    target.mTvAvailableBalance = null;
    target.mTvConfirmCashWithdrawal = null;

    confirmCashWithdrawalView.setOnClickListener(null);
    confirmCashWithdrawalView = null;
  }
}
