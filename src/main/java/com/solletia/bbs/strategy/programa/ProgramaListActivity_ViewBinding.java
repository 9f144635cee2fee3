/*
 * Assigns the activity's three view fields from views found by id under a root view, and clears
 * them again in unbind.
 */
package com.solletia.bbs.strategy.programa;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class ProgramaListActivity_ViewBinding implements Unbinder {
  private ProgramaListActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ProgramaListActivity_ViewBinding(ProgramaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgramaListActivity_ViewBinding(ProgramaListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProgramaListActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRfLayout = null;
    target.mRootView = null;
  }
}
