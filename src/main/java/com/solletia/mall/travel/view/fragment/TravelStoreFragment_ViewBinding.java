/*
 * Looks up the store fragment's refresh layout, grid and filter menu in the inflated root view and
 * assigns them to its fields; unbind sets those fields back to null.
 */
package com.solletia.mall.travel.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;
import com.solletia.mall.filter.view.FilterMenu;

public class TravelStoreFragment_ViewBinding implements Unbinder {
  private TravelStoreFragment target;

  public TravelStoreFragment_ViewBinding(TravelStoreFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if a view is missing or has the wrong type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilterMenu'", FilterMenu.class);
  }

  @Override
  public void unbind() {
    TravelStoreFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFilterMenu = null;
  }
}
