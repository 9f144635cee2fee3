/*
 * Binds ShippingAddressActivity's annotated fields to views found under a root view and wires the
 * add-address view's click to onViewClicked; unbind clears both again. The one-argument
 * constructor uses the activity window's decor view as that root. A missing required view makes
 * the lookup fail instead of leaving a null field.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  /**
   * Keeps the add-address view so unbind can remove its click listener.
   */
  private View view7f0a0e18;

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "field 'mTvAddNewAddress' and method 'onViewClicked'");
    target.mTvAddNewAddress = Utils.castView(view, R.id.tv_add_new_address, "field 'mTvAddNewAddress'", TextView.class);
    view7f0a0e18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateLayout = null;
    target.mRvData = null;
    target.mRefreshLayout = null;
    target.mTvAddNewAddress = null;

    view7f0a0e18.setOnClickListener(null);
    view7f0a0e18 = null;
  }
}
