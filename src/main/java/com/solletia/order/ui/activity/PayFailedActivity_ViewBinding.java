/*
 * Binds the repay text view of PayFailedActivity to its mTvRepay field, and clears that field
 * again on unbind.
 */
package com.solletia.order.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.order.R;

public class PayFailedActivity_ViewBinding implements Unbinder {
  private PayFailedActivity target;

  public PayFailedActivity_ViewBinding(PayFailedActivity target) {
    // With no explicit root view, the lookup searches under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayFailedActivity_ViewBinding(PayFailedActivity target, View source) {
    this.target = target;

    target.mTvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'mTvRepay'", TextView.class);
  }

  @Override
  public void unbind() {
    PayFailedActivity target = this.target;
    // A second unbind call throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRepay = null;
  }
}
