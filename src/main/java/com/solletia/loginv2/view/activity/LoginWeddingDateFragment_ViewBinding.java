/*
 * Connects LoginWeddingDateFragment's cancel and confirm labels and its root and content
 * containers to views found by id, then clears them. There is only a constructor that takes a
 * source view, so the binding must be given a view containing all four ids.
 */
package com.solletia.loginv2.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.login.R;

public class LoginWeddingDateFragment_ViewBinding implements Unbinder {
  private LoginWeddingDateFragment target;

  @UiThread
  public LoginWeddingDateFragment_ViewBinding(LoginWeddingDateFragment target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mVContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'mVContent'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWeddingDateFragment target = this.target;
    // Throws if the bindings were already cleared, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mVRoot = null;
    target.mVContent = null;
  }
}
