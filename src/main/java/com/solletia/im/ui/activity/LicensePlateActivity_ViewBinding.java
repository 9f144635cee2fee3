/*
 * Binds the plate page's custom input view, card container, and cancel and confirm buttons to the
 * activity's fields, and nulls them again on unbind. Each lookup throws if the view is missing or
 * of a different class, and unbind throws when called a second time.
 */
package com.solletia.im.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.im.R;
import com.solletia.im.ui.widget.licenseplate.LicensePlateInputView;

public class LicensePlateActivity_ViewBinding implements Unbinder {
  private LicensePlateActivity target;

  public LicensePlateActivity_ViewBinding(LicensePlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LicensePlateActivity_ViewBinding(LicensePlateActivity target, View source) {
    this.target = target;

    target.mLicensePlateInputView = Utils.findRequiredViewAsType(source, R.id.lp_input_view, "field 'mLicensePlateInputView'", LicensePlateInputView.class);
    target.mContainerRl = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mContainerRl'", RelativeLayout.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LicensePlateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.mLicensePlateInputView = null;
    target.mContainerRl = null;
    target.mCancelTv = null;
    target.mConfirmTv = null;
  }
}
