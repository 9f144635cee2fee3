/*
 * Connects the fragment's annotated view fields to its inflated layout. The constructor looks up
 * each required view by id in the source view and assigns it to the matching field, cast to the
 * field's type. unbind sets those fields back to null and drops the fragment reference, so the
 * fragment no longer holds those views.
 */
package com.solletia.mall.channel.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.filter.view.FilterMenu;

public class DressChannelStoreListFragment_ViewBinding implements Unbinder {
  private DressChannelStoreListFragment target;

  public DressChannelStoreListFragment_ViewBinding(DressChannelStoreListFragment target,
      View source) {
    this.target = target;

    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", ChildRecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mDefaultView = Utils.findRequiredView(source, R.id.default_view, "field 'mDefaultView'");
    target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
  }

  @Override
  public void unbind() {
    DressChannelStoreListFragment target = this.target;
    // A second unbind finds the reference already cleared and throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTag = null;
    target.mFilter = null;
    target.mRvFilter = null;
    target.mRvGoods = null;
    target.mRfLayout = null;
    target.mDefaultView = null;
    target.mTopLine = null;
  }
}
