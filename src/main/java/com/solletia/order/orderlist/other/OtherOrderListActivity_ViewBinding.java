/*
 * ButterKnife binding that fills OtherOrderListActivity's mRfLayout from the layout and clears it
 * on unbind.
 */
package com.solletia.order.orderlist.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;

public class OtherOrderListActivity_ViewBinding implements Unbinder {
  private OtherOrderListActivity target;

  public OtherOrderListActivity_ViewBinding(OtherOrderListActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OtherOrderListActivity_ViewBinding(OtherOrderListActivity target, View source) {
    this.target = target;

    // Required view: a layout without rf_layout throws here instead of leaving the field null.
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    OtherOrderListActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRfLayout = null;
  }
}
