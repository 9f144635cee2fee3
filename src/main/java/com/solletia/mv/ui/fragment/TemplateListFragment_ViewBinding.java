/*
 * Binds and releases the fragment's two views for ButterKnife. The constructor looks up the
 * refresh layout and the RecyclerView by id and stores them on the target; each lookup fails if
 * the view is missing or of another type. unbind nulls both fields and drops the target.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public class TemplateListFragment_ViewBinding implements Unbinder {
  private TemplateListFragment target;

  public TemplateListFragment_ViewBinding(TemplateListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mRvMv = Utils.findRequiredViewAsType(source, R.id.rv_mv, "field 'mRvMv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemplateListFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvMv = null;
  }
}
