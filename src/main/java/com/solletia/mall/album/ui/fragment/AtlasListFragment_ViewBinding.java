/*
 * Binds the fragment's four annotated view fields. The constructor looks up each view in the
 * source view by id and assigns it, checking its type. unbind nulls those fields and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.solletia.mall.album.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public class AtlasListFragment_ViewBinding implements Unbinder {
  private AtlasListFragment target;

  public AtlasListFragment_ViewBinding(AtlasListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // message names the field.
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    AtlasListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what lets a repeated unbind fail fast.
    this.target = null;

    target.mRvFilter = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
  }
}
