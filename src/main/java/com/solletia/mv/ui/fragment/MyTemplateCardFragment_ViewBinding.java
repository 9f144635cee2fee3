/*
 * Looks up the fragment's RecyclerView, refresh layout and StateLayout by id in the inflated view
 * and stores them in its fields. unbind later clears those fields.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public class MyTemplateCardFragment_ViewBinding implements Unbinder {
  private MyTemplateCardFragment target;

  @UiThread
  public MyTemplateCardFragment_ViewBinding(MyTemplateCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has the wrong type, so the
    // layout must contain all three views.
    target.mRvMv = Utils.findRequiredViewAsType(source, R.id.rv_mv, "field 'mRvMv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTemplateCardFragment target = this.target;
    // A second unbind call fails here, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMv = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
  }
}
