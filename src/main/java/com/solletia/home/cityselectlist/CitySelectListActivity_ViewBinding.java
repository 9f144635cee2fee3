/*
 * Binds the activity's four views by id and routes clicks on the back image and the location label
 * to onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.solletia.home.cityselectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class CitySelectListActivity_ViewBinding<T extends CitySelectListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View imbBackView;

  private View currentLocationView;

  @UiThread
  public CitySelectListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the field and method names in the message.
    view = Utils.findRequiredView(source, R.id.imb_back, "field 'imbBack' and method 'onViewClicked'");
    target.imbBack = Utils.castView(view, R.id.imb_back, "field 'imbBack'", ImageView.class);
    imbBackView = view;
    // Debouncing drops a second click that arrives before the first is handled, so one tap does
    // not finish or route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_location, "field 'mCurrentLocationTv' and method 'onViewClicked'");
    target.mCurrentLocationTv = Utils.castView(view, R.id.tv_current_location, "field 'mCurrentLocationTv'", TextView.class);
    currentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imbBack = null;
    target.mRecyclerView = null;
    target.mCurrentLocationTv = null;
    target.mLlContainer = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    imbBackView.setOnClickListener(null);
    imbBackView = null;
    currentLocationView.setOnClickListener(null);
    currentLocationView = null;

    this.target = null;
  }
}
