/*
 * Wires NavigationActivity's views: the constructor fills mMapView and mTitleTv from the source
 * view and routes clicks on the back and locate views to target.OnClick through debouncing
 * listeners. It keeps those views so that unbind can detach them. unbind nulls the fields and
 * listeners; a second call throws IllegalStateException because target is already null.
 */
package com.solletia.storedetails.hoteldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.solletia.R;

public class NavigationActivity_ViewBinding<T extends NavigationActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View ivLocateView;

  @UiThread
  public NavigationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups fail when the ID is missing from the layout, and the message names the
    // field or method.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach OnClick once.
    view = Utils.findRequiredView(source, R.id.iv_locate, "method 'OnClick'");
    ivLocateView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.mTitleTv = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    ivLocateView.setOnClickListener(null);
    ivLocateView = null;

    this.target = null;
  }
}
