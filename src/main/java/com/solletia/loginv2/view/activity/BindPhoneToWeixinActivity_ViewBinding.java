/*
 * Connects BindPhoneToWeixinActivity's view fields to views in its layout and later clears them.
 * The constructor looks up each id under the source view and stores the found view in the matching
 * target field. unbind drops the activity reference and nulls every field. A binding can be
 * unbound only once.
 */
package com.solletia.loginv2.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.login.R;

public class BindPhoneToWeixinActivity_ViewBinding implements Unbinder {
  private BindPhoneToWeixinActivity target;

  @UiThread
  public BindPhoneToWeixinActivity_ViewBinding(BindPhoneToWeixinActivity target) {
    // With no explicit source, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneToWeixinActivity_ViewBinding(BindPhoneToWeixinActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not of the given class. Every id below must therefore exist in the layout with the stated
    // type.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCodeBtn = Utils.findRequiredViewAsType(source, R.id.tv_get_code_btn, "field 'tvGetCodeBtn'", TextView.class);
    target.tvBindBtn = Utils.findRequiredViewAsType(source, R.id.tv_bind_btn, "field 'tvBindBtn'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtWeddingDate = Utils.findRequiredViewAsType(source, R.id.et_wedding_date, "field 'mEtWeddingDate'", TextView.class);
    target.mLlRegisterLayout = Utils.findRequiredViewAsType(source, R.id.ll_register_layout, "field 'mLlRegisterLayout'", LinearLayout.class);
    // This field is typed as DelContentEditText, so the view with this id must be that widget, not
    // a plain EditText.
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", DelContentEditText.class);
    target.etUnbindPhone = Utils.findRequiredViewAsType(source, R.id.et_unbind_phone, "field 'etUnbindPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneToWeixinActivity target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvGetCodeBtn = null;
    target.tvBindBtn = null;
    target.tvTips = null;
    target.mEtName = null;
    target.mEtWeddingDate = null;
    target.mLlRegisterLayout = null;
    target.etBindPhone = null;
    target.etUnbindPhone = null;
  }
}
