/*
 * Binds a ShopListActivity to its layout. The constructor finds the recycler view and the title in
 * the given source view and stores them in the target's fields. It also attaches a debounced click
 * listener to the back view and another to the map view, and both listeners forward to
 * target.OnClick. unbind undoes this: it clears both fields, detaches both listeners and drops the
 * target.
 */
package com.solletia.storedetails.hoteldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class ShopListActivity_ViewBinding<T extends ShopListActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View llGoToMapView;

  @UiThread
  public ShopListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted string names the field in Butterknife's error message if the view with this id is
    // not in the source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    // The view is kept so that unbind can remove its listener later.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_to_map, "method 'OnClick'");
    llGoToMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llGoToMapView.setOnClickListener(null);
    llGoToMapView = null;

    this.target = null;
  }
}
