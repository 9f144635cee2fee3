/*
 * Connects LoverInfoActivity's six view fields to views found by id under a source view, the
 * window's decor view by default, and clears them again on unbind. unbind drops its target first,
 * so a second call throws.
 */
package com.solletia.loginv2.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.login.R;

public class LoverInfoActivity_ViewBinding implements Unbinder {
  private LoverInfoActivity target;

  public LoverInfoActivity_ViewBinding(LoverInfoActivity target) {
    // Convenience form that binds against the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public LoverInfoActivity_ViewBinding(LoverInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the given
    // type, naming the quoted field in the message.
    target.mTvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mSubTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mSubTitleTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
    target.mEtLover = Utils.findRequiredViewAsType(source, R.id.et_lover, "field 'mEtLover'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    LoverInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRefuse = null;
    target.mTvConfirm = null;
    target.mSubTitleTv = null;
    target.mTipTv = null;
    target.mEtLover = null;
    target.mEtPhone = null;
  }
}
