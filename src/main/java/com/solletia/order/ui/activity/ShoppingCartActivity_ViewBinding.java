/*
 * Finds the cart's goods list and pull-refresh layout by id, assigns them to the activity, and
 * clears them again on unbind.
 */
package com.solletia.order.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is absent or the view has the wrong type.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.mRvGoods = null;
    target.mRfLayout = null;
  }
}
