/*
 * Attaches NewFilterCateView's list field to the view with the matching id, searching the view
 * itself when no source is given.
 */
package com.solletia.mall.filter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class NewFilterCateView_ViewBinding implements Unbinder {
  private NewFilterCateView target;

  public NewFilterCateView_ViewBinding(NewFilterCateView target) {
    this(target, target);
  }

  public NewFilterCateView_ViewBinding(NewFilterCateView target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewFilterCateView target = this.target;
    // Unbinding twice throws; otherwise rvOrder is nulled and the target dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
