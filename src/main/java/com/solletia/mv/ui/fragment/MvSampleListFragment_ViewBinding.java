/*
 * Connects MvSampleListFragment's list, pull layout and empty-view fields to views found by id in
 * the given root, failing on a missing or mistyped view. unbind nulls them and the target, and a
 * second unbind throws.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mv.R;

public class MvSampleListFragment_ViewBinding implements Unbinder {
  private MvSampleListFragment target;

  @UiThread
  public MvSampleListFragment_ViewBinding(MvSampleListFragment target, View source) {
    this.target = target;

    target.mRvMv = Utils.findRequiredViewAsType(source, R.id.rv_mv, "field 'mRvMv'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_Layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty_work, "field 'mLayoutEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MvSampleListFragment target = this.target;
    // A null target means the bindings were already cleared, so repeating unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMv = null;
    target.mRfLayout = null;
    target.mLayoutEmpty = null;
  }
}
