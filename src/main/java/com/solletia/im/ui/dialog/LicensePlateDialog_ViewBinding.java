/*
 * Binds LicensePlateDialog's input field to its view and clears it again on unbind. A binding can
 * be cleared only once; a second unbind throws IllegalStateException because target is already
 * null.
 */
package com.solletia.im.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.im.R;
import com.solletia.im.ui.widget.licenseplate.LicensePlateInputView;

public class LicensePlateDialog_ViewBinding implements Unbinder {
  private LicensePlateDialog target;

  @UiThread
  public LicensePlateDialog_ViewBinding(LicensePlateDialog target) {
    // With no source view given, views are searched in the dialog window's decor view, so the
    // dialog's content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicensePlateDialog_ViewBinding(LicensePlateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.mLicensePlateInputView = Utils.findRequiredViewAsType(source, R.id.lp_input_view, "field 'mLicensePlateInputView'", LicensePlateInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicensePlateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLicensePlateInputView = null;
  }
}
