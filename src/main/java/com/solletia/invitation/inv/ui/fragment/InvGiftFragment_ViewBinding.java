/*
 * Assigns InvGiftFragment's list, refresh layout and state layout fields from a root view, and
 * sets them back to null on unbind.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public class InvGiftFragment_ViewBinding implements Unbinder {
  private InvGiftFragment target;

  /**
   * Takes the root view explicitly; each lookup throws, naming the field, if its id is missing or
   * has another type.
   */
  @UiThread
  public InvGiftFragment_ViewBinding(InvGiftFragment target, View source) {
    this.target = target;

    target.mRvMv = Utils.findRequiredViewAsType(source, R.id.rv_mv, "field 'mRvMv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    InvGiftFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMv = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
  }
}
