/*
 * Looks up the three views WithdrawFailureActivity declares with @BindView and sets them to null
 * on unbind. No click listener is attached here, because the activity sets its own clicks in
 * initViews.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class WithdrawFailureActivity_ViewBinding implements Unbinder {
  private WithdrawFailureActivity target;

  public WithdrawFailureActivity_ViewBinding(WithdrawFailureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawFailureActivity_ViewBinding(WithdrawFailureActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView.
    target.mTvModifyAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_modify_alipay_account, "field 'mTvModifyAlipayAccount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.tvBackMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_back_my_wallet, "field 'tvBackMyWallet'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawFailureActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModifyAlipayAccount = null;
    target.mTvDesc = null;
    target.tvBackMyWallet = null;
  }
}
