/*
 * Wires BackPasswordActivity's view fields to layout views by id and clears them again through
 * ButterKnife's Unbinder. Each findRequiredViewAsType looks up the view in source and casts it,
 * failing when it is absent or of the wrong type. unbind may be called only once.
 */
package com.solletia.login.back;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.login.R;

public class BackPasswordActivity_ViewBinding implements Unbinder {
  private BackPasswordActivity target;

  public BackPasswordActivity_ViewBinding(BackPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's whole content hierarchy
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BackPasswordActivity_ViewBinding(BackPasswordActivity target, View source) {
    this.target = target;

    target.ivCloseBtn = Utils.findRequiredViewAsType(source, R.id.iv_close_btn, "field 'ivCloseBtn'", ImageView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", DelContentEditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code, "field 'etVerCode'", EditText.class);
    target.tvGetVerCodeBtn = Utils.findRequiredViewAsType(source, R.id.tv_get_ver_code_btn, "field 'tvGetVerCodeBtn'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tv_eye, "field 'tvEye'", TextView.class);
    target.tvOkBtn = Utils.findRequiredViewAsType(source, R.id.tv_ok_btn, "field 'tvOkBtn'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    BackPasswordActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first and then the fields drops the binding's references to the activity and
    // its views.
    this.target = null;

    target.ivCloseBtn = null;
    target.etPhoneNum = null;
    target.etVerCode = null;
    target.tvGetVerCodeBtn = null;
    target.etNewPassword = null;
    target.tvEye = null;
    target.tvOkBtn = null;
    target.tvAgreement = null;
  }
}
