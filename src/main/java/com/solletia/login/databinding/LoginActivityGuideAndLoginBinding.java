/*
 * Wraps a ConstraintLayout screen with 22 required child views: two nested ConstraintLayouts,
 * phone and code input fields, two Guidelines, several ImageViews, a LinearLayout, TextViews, and
 * plain Views. inflate builds the layout and passes its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind looks the ids up in alphabetical order and throws on the first one
 * not found. A returned binding therefore always has every field set. The root is typed
 * ConstraintLayout here, unlike the sibling bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.login.R;

/**
 * 引导页带登录
 */
public final class LoginActivityGuideAndLoginBinding implements ViewBinding {
  /**
   * Kept from the view passed to bind after a ConstraintLayout cast, so the layout's top element
   * has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayouts are returned as their own views, separate from the root, so callers
   * can show or hide each group as a unit.
   */
  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clLoginByCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final DelContentEditText etPhone;

  /**
   * Guidelines are looked up and checked like any other view, so removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivPwdSwitch;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout llThirdLogin;

  /**
   * Typed ImageView, so the view under rb_agreement_check_box must be an ImageView or a subclass
   * of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rbAgreementCheckBox;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSwitchOneKeyLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and the three below it are typed as plain View. Any widget class under these ids is
   * accepted, as long as the id is present.
   */
  @NonNull
  public final View vBgCover;

  @NonNull
  public final View vClickHotspot;

  @NonNull
  public final View vCodeDivide;

  @NonNull
  public final View vPhoneDivide;

  private LoginActivityGuideAndLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clLoginByCode,
      @NonNull EditText etCode, @NonNull DelContentEditText etPhone, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull ImageView ivBg, @NonNull ImageView ivCloseBtn,
      @NonNull ImageView ivPwdSwitch, @NonNull ImageView ivWeixin,
      @NonNull LinearLayout llThirdLogin, @NonNull ImageView rbAgreementCheckBox,
      @NonNull TextView tvAgreement, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSwitchOneKeyLogin,
      @NonNull TextView tvTitle, @NonNull View vBgCover, @NonNull View vClickHotspot,
      @NonNull View vCodeDivide, @NonNull View vPhoneDivide) {
    this.rootView = rootView;
    this.clAgreement = clAgreement;
    this.clLoginByCode = clLoginByCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBg = ivBg;
    this.ivCloseBtn = ivCloseBtn;
    this.ivPwdSwitch = ivPwdSwitch;
    this.ivWeixin = ivWeixin;
    this.llThirdLogin = llThirdLogin;
    this.rbAgreementCheckBox = rbAgreementCheckBox;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvSubTitle = tvSubTitle;
    this.tvSwitchOneKeyLogin = tvSwitchOneKeyLogin;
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
  public static LoginActivityGuideAndLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityGuideAndLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false takes layout params from it without attaching. addView below
    // attaches once when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_guide_and_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityGuideAndLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before calling findViewById, so a break leaves id on the view that was
    // missing. For example, a layout lacking only iv_weixin passes the first nine checks and
    // reports that id.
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

      id = R.id.et_code;
      // etCode is a plain EditText but etPhone is a DelContentEditText. A view of the wrong class
      // under either id throws ClassCastException on assignment rather than reaching the null
      // check.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DelContentEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.gl_left;
      // findViewById also returns Guideline helpers, since they are Views in the hierarchy, so
      // they go through the same check.
      Guideline glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_pwd_switch;
      ImageView ivPwdSwitch = rootView.findViewById(id);
      if (ivPwdSwitch == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = rootView.findViewById(id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.rb_agreement_check_box;
      ImageView rbAgreementCheckBox = rootView.findViewById(id);
      if (rbAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_one_key_login;
      TextView tvSwitchOneKeyLogin = rootView.findViewById(id);
      if (tvSwitchOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg_cover;
      // Assigned to a plain View, so only presence is checked for this id and the three that
      // follow.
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

      // Reached only after all 22 lookups succeed. The argument order has to match the
      // constructor's parameter order, since several arguments share a type and a swap would still
      // compile.
      return new LoginActivityGuideAndLoginBinding((ConstraintLayout) rootView, clAgreement,
          clLoginByCode, etCode, etPhone, glLeft, glRight, ivBg, ivCloseBtn, ivPwdSwitch, ivWeixin,
          llThirdLogin, rbAgreementCheckBox, tvAgreement, tvGetCode, tvLogin, tvSubTitle,
          tvSwitchOneKeyLogin, tvTitle, vBgCover, vClickHotspot, vCodeDivide, vPhoneDivide);
    }
    // Resolves the last id tried to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
