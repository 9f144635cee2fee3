/*
 * Binds PreHeatDialog's background image both as the mBgsd field and as a click target, binds
 * ll_back as a second click target, and sends both clicks to OnClick. unbind removes both
 * listeners and clears every stored reference.
 */
package com.solletia.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public class PreHeatDialog_ViewBinding<T extends PreHeatDialog> implements Unbinder {
  protected T target;

  private View ivBgView;

  private View llBackView;

  @UiThread
  public PreHeatDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'mBgsd' and method 'OnClick'");
    // The view is looked up once and serves both as the field, cast to SimpleDraweeView, and as
    // the listener's target below; a view of any other type throws here.
    target.mBgsd = Utils.castView(view, R.id.iv_bg, "field 'mBgsd'", SimpleDraweeView.class);
    ivBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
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
    // A second unbind fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgsd = null;

    ivBgView.setOnClickListener(null);
    ivBgView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
