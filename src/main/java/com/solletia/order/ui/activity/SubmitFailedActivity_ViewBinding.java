/*
 * Binds the reason text and the back-to-cart button of the submit-failed layout to the activity's
 * fields, and nulls them on unbind.
 */
package com.solletia.order.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.order.R;

public class SubmitFailedActivity_ViewBinding implements Unbinder {
  private SubmitFailedActivity target;

  public SubmitFailedActivity_ViewBinding(SubmitFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitFailedActivity_ViewBinding(SubmitFailedActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails here, with the field name in the error.
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvBackToShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_back_to_shopping_cart, "field 'mTvBackToShoppingCart'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitFailedActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReason = null;
    target.mTvBackToShoppingCart = null;
  }
}
