/*
 * Binds the activity's list and pull-layout fields to views found by id, and sets them back to
 * null on unbind.
 */
package com.solletia.comment.mylist.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.comment.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class UploadedOrderListActivity_ViewBinding implements Unbinder {
  private UploadedOrderListActivity target;

  public UploadedOrderListActivity_ViewBinding(UploadedOrderListActivity target) {
    // Uses the window's decor view as the search root, so both ids must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public UploadedOrderListActivity_ViewBinding(UploadedOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has the wrong type, and names the
    // field in its message.
    target.mRvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRvOrderList'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    UploadedOrderListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrderList = null;
    target.mRfLayout = null;
  }
}
