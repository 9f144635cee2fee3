/*
 * Finds rv_order under a source view and stores it in FilterOrderView.rvOrder, and unbind clears
 * that field. The one-argument constructor uses the target view itself as the source.
 */
package com.solletia.mall.filter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class FilterOrderView_ViewBinding implements Unbinder {
  private FilterOrderView target;

  public FilterOrderView_ViewBinding(FilterOrderView target) {
    this(target, target);
  }

  public FilterOrderView_ViewBinding(FilterOrderView target, View source) {
    this.target = target;
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterOrderView target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
