/*
 * Binds the views of the login_activity_one_key_login layout to typed final fields, so callers
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up fourteen required views by ID in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws, naming the first ID that was
 * missing. getRoot returns the top-level ConstraintLayout that bind cast the root to.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solletia.login.R;
import com.solletia.loginv2.SmoothCheckBox;

public final class LoginActivityOneKeyLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clLoginByCode;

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
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout llThirdLogin;

  /**
   * Typed as the project's SmoothCheckBox: if the layout puts a view of another class under this
   * ID, the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SmoothCheckBox rbAgreementCheckBox;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSwitchCodeLogin;

  /**
   * A plain View, so only View-level APIs such as click listeners can be reached without a cast.
   */
  @NonNull
  public final View vClickHotspot;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup returned non-null; that is what makes the NonNull annotations hold.
   */
  private LoginActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clLoginByCode,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivPwdSwitch, @NonNull ImageView ivTitle,
      @NonNull ImageView ivWeixin, @NonNull LinearLayout llThirdLogin,
      @NonNull SmoothCheckBox rbAgreementCheckBox, @NonNull TextView tvAgreement,
      @NonNull TextView tvSwitchCodeLogin, @NonNull View vClickHotspot) {
    this.rootView = rootView;
    this.clAgreement = clAgreement;
    this.clLoginByCode = clLoginByCode;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBg = ivBg;
    this.ivCloseBtn = ivCloseBtn;
    this.ivPwdSwitch = ivPwdSwitch;
    this.ivTitle = ivTitle;
    this.ivWeixin = ivWeixin;
    this.llThirdLogin = llThirdLogin;
    this.rbAgreementCheckBox = rbAgreementCheckBox;
    this.tvAgreement = tvAgreement;
    this.tvSwitchCodeLogin = tvSwitchCodeLogin;
    this.vClickHotspot = vClickHotspot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from the
    // parent's type while leaving attaching to the check below. Passing true would make inflate
    // return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.login_activity_one_key_login, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found. For example, if cl_agreement and cl_login_by_code are found but gl_left is not,
    // id is R.id.gl_left when the throw below runs.
    int id;
    // Each break skips the constructor call and jumps to the error path after the block; only the
    // return inside the block leaves bind normally.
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

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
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
      SmoothCheckBox rbAgreementCheckBox = rootView.findViewById(id);
      if (rbAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_switch_code_login;
      TextView tvSwitchCodeLogin = rootView.findViewById(id);
      if (tvSwitchCodeLogin == null) {
        break missingId;
      }

      id = R.id.v_click_hotspot;
      View vClickHotspot = rootView.findViewById(id);
      if (vClickHotspot == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new LoginActivityOneKeyLoginBinding((ConstraintLayout) rootView, clAgreement,
          clLoginByCode, glLeft, glRight, ivBg, ivCloseBtn, ivPwdSwitch, ivTitle, ivWeixin,
          llThirdLogin, rbAgreementCheckBox, tvAgreement, tvSwitchCodeLogin, vClickHotspot);
    }
    // getResourceName turns the integer ID into its full "package:id/entry" resource name, so the
    // message is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
