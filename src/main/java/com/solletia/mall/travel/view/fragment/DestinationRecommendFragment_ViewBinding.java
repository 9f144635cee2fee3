/*
 * Fills the fragment's label list, destination list and refresh layout fields with views found by
 * id in the inflated layout, and sets them to null on unbind so the fragment stops holding those
 * views.
 */
package com.solletia.mall.travel.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public class DestinationRecommendFragment_ViewBinding implements Unbinder {
  private DestinationRecommendFragment target;

  public DestinationRecommendFragment_ViewBinding(DestinationRecommendFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has an unexpected type, and names the field in
    // the message.
    target.rvLabelList = Utils.findRequiredViewAsType(source, R.id.rv_label_list, "field 'rvLabelList'", RecyclerView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", JHSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DestinationRecommendFragment target = this.target;
    // A second unbind fails here, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLabelList = null;
    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
