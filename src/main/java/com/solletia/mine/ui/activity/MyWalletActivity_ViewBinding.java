/*
 * Connects a MyWalletActivity to its layout. The constructor looks up six text views and stores
 * them in the activity's fields. It then finds five clickable views and routes each of their
 * clicks to the single target.onViewClicked(View) method. The clickable views are kept only in
 * this object's own fields, so that unbind() can detach their listeners later. unbind() may run at
 * most once; after it, the activity's view fields are null.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private MyWalletActivity target;

  private View llShopAllowanceView;
  private View llCashCouponView;
  private View llCardCouponView;
  private View tvWithdrawDepositView;
  private View tvExpensesDetailView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text only names the field in that error message.
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    target.mShopAllowanceTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_allowance, "field 'mShopAllowanceTv'", TextView.class);
    target.mCashCouponCountTv = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupon_count, "field 'mCashCouponCountTv'", TextView.class);
    target.mCardCouponCountTv = Utils.findRequiredViewAsType(source, R.id.tv_card_coupon_count, "field 'mCardCouponCountTv'", TextView.class);
    target.mWithdrawDespositHintTv = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_hint, "field 'mWithdrawDespositHintTv'", TextView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    View view;
    // All five listeners call the same onViewClicked, so the activity has to tell the source apart
    // by clickedView's id. DebouncingOnClickListener drops a click that arrives while another
    // click is still being handled.
    view = Utils.findRequiredView(source, R.id.ll_shop_allowance, "method 'onViewClicked'");
    llShopAllowanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cash_coupon, "method 'onViewClicked'");
    llCashCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_coupon, "method 'onViewClicked'");
    llCardCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_deposit, "method 'onViewClicked'");
    tvWithdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expenses_detail, "method 'onViewClicked'");
    tvExpensesDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyTv = null;
    target.mShopAllowanceTv = null;
    target.mCashCouponCountTv = null;
    target.mCardCouponCountTv = null;
    target.mWithdrawDespositHintTv = null;
    target.mTvPoint = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    llShopAllowanceView.setOnClickListener(null);
    llShopAllowanceView = null;
    llCashCouponView.setOnClickListener(null);
    llCashCouponView = null;
    llCardCouponView.setOnClickListener(null);
    llCardCouponView = null;
    tvWithdrawDepositView.setOnClickListener(null);
    tvWithdrawDepositView = null;
    tvExpensesDetailView.setOnClickListener(null);
    tvExpensesDetailView = null;
  }
}
