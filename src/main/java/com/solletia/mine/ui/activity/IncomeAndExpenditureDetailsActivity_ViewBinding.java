/*
 * Looks up the list, refresh layout and state layout of IncomeAndExpenditureDetailsActivity by id
 * and assigns them to its fields; no click listeners are set. Each lookup is required and checked
 * against the field's class, so a missing id or a view of the wrong type fails during
 * construction.
 */
package com.solletia.mine.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class IncomeAndExpenditureDetailsActivity_ViewBinding implements Unbinder {
  private IncomeAndExpenditureDetailsActivity target;

  @UiThread
  public IncomeAndExpenditureDetailsActivity_ViewBinding(
      IncomeAndExpenditureDetailsActivity target) {
    // Views are searched under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeAndExpenditureDetailsActivity_ViewBinding(
      IncomeAndExpenditureDetailsActivity target, View source) {
    this.target = target;

    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAndExpenditureDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
  }
}
