/*
 * Looks up the fragment's list, refresh layout and state layout by id in the given root view and
 * stores them in its fields. Utils.findRequiredViewAsType fails if a view is absent or of another
 * type. unbind clears those fields and the held target, so calling it a second time throws
 * IllegalStateException.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public class InvWishFragment_ViewBinding implements Unbinder {
  private InvWishFragment target;

  public InvWishFragment_ViewBinding(InvWishFragment target, View source) {
    this.target = target;

    target.mRvMv = Utils.findRequiredViewAsType(source, R.id.rv_mv, "field 'mRvMv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    InvWishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    target.mRvMv = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
  }
}
