/*
 * Fills the fragment's RecyclerView and refresh layout fields with views found by id in the
 * inflated layout, and sets them back to null on unbind so the fragment stops holding those views.
 */
package com.solletia.mall.travel.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public class DestinationListFragment_ViewBinding implements Unbinder {
  private DestinationListFragment target;

  public DestinationListFragment_ViewBinding(DestinationListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, and names the field in the message.
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", JHSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DestinationListFragment target = this.target;
    // A second unbind fails here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
