/*
 * Connects BbsMineItemFragment's list, refresh layout and root view fields to views found under
 * the given root, and clears them once on unbind.
 */
package com.solletia.bbs.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class BbsMineItemFragment_ViewBinding implements Unbinder {
  private BbsMineItemFragment target;

  /**
   * source is the fragment's inflated view; each id must be present with the stated type, or
   * binding throws.
   */
  public BbsMineItemFragment_ViewBinding(BbsMineItemFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", JHPullLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BbsMineItemFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rfLayout = null;
    target.rootView = null;
  }
}
