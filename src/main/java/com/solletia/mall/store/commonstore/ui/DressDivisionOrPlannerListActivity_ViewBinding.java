/*
 * Finds rv_planner and rf_layout in a view tree and stores them in the activity's mRvPlanner and
 * mRfLayout, and unbind later nulls both fields again.
 */
package com.solletia.mall.store.commonstore.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public class DressDivisionOrPlannerListActivity_ViewBinding implements Unbinder {
  private DressDivisionOrPlannerListActivity target;

  public DressDivisionOrPlannerListActivity_ViewBinding(DressDivisionOrPlannerListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DressDivisionOrPlannerListActivity_ViewBinding(DressDivisionOrPlannerListActivity target,
      View source) {
    this.target = target;

    target.mRvPlanner = Utils.findRequiredViewAsType(source, R.id.rv_planner, "field 'mRvPlanner'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    DressDivisionOrPlannerListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlanner = null;
    target.mRfLayout = null;
  }
}
