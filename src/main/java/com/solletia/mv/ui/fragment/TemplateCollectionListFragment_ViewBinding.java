/*
 * Butter Knife binding for TemplateCollectionListFragment: the constructor finds the refresh
 * layout and the list by id in the given view, failing if either is missing or of another type,
 * and stores them in the fragment's fields; unbind sets them back to null.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public class TemplateCollectionListFragment_ViewBinding implements Unbinder {
  private TemplateCollectionListFragment target;

  @UiThread
  public TemplateCollectionListFragment_ViewBinding(TemplateCollectionListFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mRvMv = Utils.findRequiredViewAsType(source, R.id.rv_mv, "field 'mRvMv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateCollectionListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvMv = null;
  }
}
