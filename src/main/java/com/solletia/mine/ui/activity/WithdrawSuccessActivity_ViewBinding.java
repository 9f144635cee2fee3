/*
 * Binds three text views of the withdraw-success screen onto fields of the activity and clears
 * them again.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WithdrawSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawSuccessActivity target;

  public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
    // Looks the views up under the window's decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target, View source) {
    this.target = target;

    target.mTvWithdrawAmount = Utils.findRequiredViewAsType(source, com.solletia.R.id.tv_withdraw_amount, "field 'mTvWithdrawAmount'", TextView.class);
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, com.solletia.R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
    target.mTvCheckTheDetails = Utils.findRequiredViewAsType(source, com.solletia.R.id.tv_check_the_details, "field 'mTvCheckTheDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw rather than run twice.
    this.target = null;

    // Nulls the fields so the activity no longer holds the views after unbinding.
    target.mTvWithdrawAmount = null;
    target.mTvAccountBalance = null;
    target.mTvCheckTheDetails = null;
  }
}
