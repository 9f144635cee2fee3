/*
 * Wraps the password recovery layout: a DelContentEditText phone field, two plain EditTexts, a
 * close ImageView and four TextViews, including tvEye. inflate builds the layout and hands its
 * root to bind, and bind can also be called directly on an inflated root. bind checks eight ids in
 * a fixed order and stops at the first one that is absent, so a binding never exists with a field
 * unset.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.login.R;

/**
 * 找回密码
 */
public final class LoginActivityBackPasswordBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a LinearLayout cast, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final DelContentEditText etPhoneNum;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvGetVerCodeBtn;

  @NonNull
  public final TextView tvOkBtn;

  private LoginActivityBackPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPassword, @NonNull DelContentEditText etPhoneNum,
      @NonNull EditText etVerCode, @NonNull ImageView ivCloseBtn, @NonNull TextView tvAgreement,
      @NonNull TextView tvEye, @NonNull TextView tvGetVerCodeBtn, @NonNull TextView tvOkBtn) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etPhoneNum = etPhoneNum;
    this.etVerCode = etVerCode;
    this.ivCloseBtn = ivCloseBtn;
    this.tvAgreement = tvAgreement;
    this.tvEye = tvEye;
    this.tvGetVerCodeBtn = tvGetVerCodeBtn;
    this.tvOkBtn = tvOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBackPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBackPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is done by the addView
    // below. This avoids adding the root twice, and it means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_back_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBackPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks to the throw after this block, so only the first
    // missing id in this order is reported, even if several are absent.
    missingId: {
      id = R.id.et_new_password;
      // This field is typed as a plain EditText while etPhoneNum is a DelContentEditText. A view
      // of another class under an id fails with ClassCastException on assignment, before any null
      // check.
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      DelContentEditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = rootView.findViewById(id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = rootView.findViewById(id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_get_ver_code_btn;
      TextView tvGetVerCodeBtn = rootView.findViewById(id);
      if (tvGetVerCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_ok_btn;
      TextView tvOkBtn = rootView.findViewById(id);
      if (tvOkBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the LinearLayout cast still throws if the
      // root is of another type.
      return new LoginActivityBackPasswordBinding((LinearLayout) rootView, etNewPassword,
          etPhoneNum, etVerCode, ivCloseBtn, tvAgreement, tvEye, tvGetVerCodeBtn, tvOkBtn);
    }
    // Resolves the id held at the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
