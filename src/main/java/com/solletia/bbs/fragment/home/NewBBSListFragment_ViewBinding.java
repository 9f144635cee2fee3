/*
 * Binds the fragment's recycler, refresh layout and empty view by id from a root view in the
 * constructor, and clears the same three fields on unbind.
 */
package com.solletia.bbs.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class NewBBSListFragment_ViewBinding implements Unbinder {
  private NewBBSListFragment target;

  public NewBBSListFragment_ViewBinding(NewBBSListFragment target, View source) {
    this.target = target;

    // findRequiredView throws if a view is missing or, for the typed lookups, of the wrong class.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_Layout, "field 'mRfLayout'", JHSmartRefreshLayout.class);
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
  }

  @Override
  public void unbind() {
    NewBBSListFragment target = this.target;
    // A second unbind throws, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRfLayout = null;
    target.mLayoutEmpty = null;
  }
}
