/*
 * Finds VestListActivity's two bound views, a RecyclerView and a JHPullLayout, by id and stores
 * them in its fields. unbind clears them again.
 */
package com.solletia.bbs.vest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class VestListActivity_ViewBinding implements Unbinder {
  private VestListActivity target;

  public VestListActivity_ViewBinding(VestListActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public VestListActivity_ViewBinding(VestListActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    VestListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rfLayout = null;
  }
}
