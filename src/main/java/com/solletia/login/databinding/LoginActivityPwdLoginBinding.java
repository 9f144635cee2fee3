/*
 * Binds eighteen required views of the login_activity_pwd_login layout to typed final fields under
 * a ConstraintLayout root. Callers get an instance from either inflate overload, which both end in
 * bind, or by calling bind on an existing root. bind looks the views up one by one in declared
 * order. It builds the binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first absent ID. getRoot returns the cast root view.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.login.R;

public final class LoginActivityPwdLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clLoginByCode;

  /**
   * Typed as DelContentEditText, while the password field below is a plain EditText, so the two
   * fields offer different APIs.
   */
  @NonNull
  public final DelContentEditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as an ImageView here, so no checkbox API can be reached through this field without a
   * cast, even though the one-key login binding types its field with the same ID as
   * SmoothCheckBox.
   */
  @NonNull
  public final ImageView rbAgreementCheckBox;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  /**
   * Also an ImageView, so it offers image APIs, not TextView ones.
   */
  @NonNull
  public final ImageView tvPwdEye;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This and the three View fields after it are plain Views, so only View-level APIs are available
   * on them.
   */
  @NonNull
  public final View vBgCover;

  @NonNull
  public final View vClickHotspot;

  @NonNull
  public final View vCodeDivide;

  @NonNull
  public final View vPhoneDivide;

  /**
   * Private; only bind calls it, and only once all eighteen lookups returned non-null.
   */
  private LoginActivityPwdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clLoginByCode,
      @NonNull DelContentEditText etPhone, @NonNull EditText etPwd, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView rbAgreementCheckBox, @NonNull TextView tvAgreement,
      @NonNull TextView tvLogin, @NonNull ImageView tvPwdEye, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vBgCover, @NonNull View vClickHotspot,
      @NonNull View vCodeDivide, @NonNull View vPhoneDivide) {
    this.rootView = rootView;
    this.clAgreement = clAgreement;
    this.clLoginByCode = clLoginByCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rbAgreementCheckBox = rbAgreementCheckBox;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvPwdEye = tvPwdEye;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBgCover = vBgCover;
    this.vClickHotspot = vClickHotspot;
    this.vCodeDivide = vCodeDivide;
    this.vPhoneDivide = vPhoneDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params;
    // attaching with true would return the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.login_activity_pwd_login, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityPwdLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still holding the ID of the failed
    // lookup. For example, if the first eight views are found but rb_agreement_check_box is not,
    // id is R.id.rb_agreement_check_box and the message names it.
    missingId: {
      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = rootView.findViewById(id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_login_by_code;
      ConstraintLayout clLoginByCode = rootView.findViewById(id);
      if (clLoginByCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DelContentEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rb_agreement_check_box;
      // The assignment checks the type: a view under this ID that is not an ImageView throws
      // ClassCastException here rather than the missing-view error.
      ImageView rbAgreementCheckBox = rootView.findViewById(id);
      if (rbAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd_eye;
      // Same type check as above: the layout must hold an ImageView under tv_pwd_eye.
      ImageView tvPwdEye = rootView.findViewById(id);
      if (tvPwdEye == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg_cover;
      View vBgCover = rootView.findViewById(id);
      if (vBgCover == null) {
        break missingId;
      }

      id = R.id.v_click_hotspot;
      View vClickHotspot = rootView.findViewById(id);
      if (vClickHotspot == null) {
        break missingId;
      }

      id = R.id.v_code_divide;
      View vCodeDivide = rootView.findViewById(id);
      if (vCodeDivide == null) {
        break missingId;
      }

      id = R.id.v_phone_divide;
      View vPhoneDivide = rootView.findViewById(id);
      if (vPhoneDivide == null) {
        break missingId;
      }

      // Requires the layout's top-level element to be a ConstraintLayout; any other root throws
      // ClassCastException after every lookup has passed.
      return new LoginActivityPwdLoginBinding((ConstraintLayout) rootView, clAgreement,
          clLoginByCode, etPhone, etPwd, glLeft, glRight, ivBack, ivBg, rbAgreementCheckBox,
          tvAgreement, tvLogin, tvPwdEye, tvSubTitle, tvTitle, vBgCover, vClickHotspot, vCodeDivide,
          vPhoneDivide);
    }
    // getResourceName gives the "package:id/entry" form of the failing ID, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
