/*
 * Binds a HomeProductListFragment's recycler view and pull layout from its inflated layout,
 * failing at bind time if either id is missing or of another type. unbind nulls both fields and
 * the held target, so the fragment no longer references those views, and it may run only once.
 */
package com.solletia.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class HomeProductListFragment_ViewBinding<T extends HomeProductListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeProductListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", JHPullLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached only when unbind was already called, since the target is nulled at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRecyclerView = null;
    target.pullLayout = null;

    this.target = null;
  }
}
