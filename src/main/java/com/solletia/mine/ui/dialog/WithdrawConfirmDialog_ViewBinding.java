/*
 * A ButterKnife binding that fills WithdrawConfirmDialog's account and amount fields from the
 * dialog's window and routes the close and confirm clicks to onViewClicked. Every view is looked
 * up as required, so a layout missing one of these ids fails during binding. unbind clears the
 * fields and both listeners, and a second call throws.
 */
package com.solletia.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class WithdrawConfirmDialog_ViewBinding implements Unbinder {
  private WithdrawConfirmDialog target;

  private View closeView;
  private View confirmWithdrawalView;

  public WithdrawConfirmDialog_ViewBinding(WithdrawConfirmDialog target) {
    // The lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawConfirmDialog_ViewBinding(final WithdrawConfirmDialog target, View source) {
    this.target = target;

    View view;
    // These two labels take no clicks, so only their fields are set.
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'mTvWithdrawalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The confirm button has no field; it is only found to attach the click handler, and it is
    // kept so unbind can remove the handler.
    view = Utils.findRequiredView(source, R.id.tv_confirm_cash_withdrawal, "method 'onViewClicked'");
    confirmWithdrawalView = view;
    // Debouncing drops a second tap that comes right after the first, so one quick double tap
    // sends one withdraw request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccount = null;
    target.mTvWithdrawalAmount = null;

    // Removing the listeners stops stale clicks from reaching a dialog whose fields are now null.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmWithdrawalView.setOnClickListener(null);
    confirmWithdrawalView = null;
  }
}
