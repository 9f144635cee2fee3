/*
 * Connects the fragment's two annotated view fields to views found by id in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.solletia.bbs.strategy.list.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class StrategyListFragment_ViewBinding implements Unbinder {
  private StrategyListFragment target;

  public StrategyListFragment_ViewBinding(StrategyListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found there has a different type.
    target.mRvStrategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'mRvStrategy'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    StrategyListFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvStrategy = null;
    target.mRfLayout = null;
  }
}
