/*
 * Fills PlazaDialog's back, location and login fields from a source view and routes clicks on
 * other_ll and dialog_ll to its OnClick method. It keeps the two clicked views in fields so that
 * unbind can remove their listeners and then clear every reference.
 */
package com.solletia.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class PlazaDialog_ViewBinding<T extends PlazaDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the other_ll view so that unbind can remove its listener.
   */
  private View view2131297053;

  /**
   * Holds the dialog_ll view for the same reason.
   */
  private View view2131296478;

  @UiThread
  public PlazaDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'backIv'", ImageView.class);
    target.startLocationLl = Utils.findRequiredViewAsType(source, R.id.ll_start_location, "field 'startLocationLl'", LinearLayout.class);
    target.loginSuccessLl = Utils.findRequiredViewAsType(source, R.id.ll_login_success, "field 'loginSuccessLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.other_ll, "method 'OnClick'");
    view2131297053 = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before the previous one has been
    // handled, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ll, "method 'OnClick'");
    view2131296478 = view;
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
    // A second unbind is rejected because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.startLocationLl = null;
    target.loginSuccessLl = null;

    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
  }
}
