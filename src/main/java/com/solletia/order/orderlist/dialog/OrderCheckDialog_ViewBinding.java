/*
 * Binds an OrderCheckDialog's annotated fields and click method to views found under a source
 * view, and can undo that binding. The constructor looks up the panel and text views and fails if
 * either is missing. Panel clicks go through a debouncing listener to target.OnClick.
 */
package com.solletia.order.orderlist.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.order.R;

public class OrderCheckDialog_ViewBinding<T extends OrderCheckDialog> implements Unbinder {
  protected T target;

  private View loginSuccessView;

  @UiThread
  public OrderCheckDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_login_success, "field 'loginSuccessLl' and method 'OnClick'");
    target.loginSuccessLl = Utils.castView(view, R.id.ll_login_success, "field 'loginSuccessLl'", LinearLayout.class);
    loginSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginSuccessLl = null;
    target.textView = null;

    // Detaching the listener keeps later clicks from reaching the cleared target.
    loginSuccessView.setOnClickListener(null);
    loginSuccessView = null;

    this.target = null;
  }
}
