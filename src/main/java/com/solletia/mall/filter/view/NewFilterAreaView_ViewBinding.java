/*
 * Attaches NewFilterAreaView's parent and child RecyclerViews to views looked up by id, and nulls
 * them on unbind.
 */
package com.solletia.mall.filter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class NewFilterAreaView_ViewBinding implements Unbinder {
  private NewFilterAreaView target;

  public NewFilterAreaView_ViewBinding(NewFilterAreaView target) {
    // When no separate source is given, the view itself is searched.
    this(target, target);
  }

  public NewFilterAreaView_ViewBinding(NewFilterAreaView target, View source) {
    this.target = target;

    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewFilterAreaView target = this.target;
    // Unbinding twice throws; otherwise both list fields are nulled and the binding drops its
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParent = null;
    target.rvChild = null;
  }
}
