/*
 * Wraps the login form layout: inflate builds the view tree, and bind looks up every required
 * child by id and returns a binding whose public final fields point at them. A bind call either
 * yields a binding with all twenty-one children present or throws, naming the first id that was
 * not found. Fields are assigned once in the private constructor, so a binding always reflects the
 * tree it was built from.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.login.R;
import com.solletia.loginv2.SmoothCheckBox;

public final class LoginLoginViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields give callers direct access to each child, and each is non-null once the
   * binding exists because bind rejects a tree lacking any of them.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final DelContentEditText etPassword;

  @NonNull
  public final DelContentEditText etPhoneNum;

  @NonNull
  public final TextView etWeddingDate;

  @NonNull
  public final TextView getVerCodeBtn;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPwdSwitch;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout llRegisterLayout;

  @NonNull
  public final SmoothCheckBox rbAgreementCheckBox;

  @NonNull
  public final RadioButton rbCodeLogin;

  @NonNull
  public final RadioButton rbRegisterLogin;

  @NonNull
  public final RadioGroup rgLoginTabLayout;

  @NonNull
  public final RelativeLayout rlCodeLoginLayout;

  @NonNull
  public final LinearLayout rlPasswordLoginLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final View vClickHotspot;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private LoginLoginViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull DelContentEditText etPassword,
      @NonNull DelContentEditText etPhoneNum, @NonNull TextView etWeddingDate,
      @NonNull TextView getVerCodeBtn, @NonNull ImageView ivEye, @NonNull ImageView ivPwdSwitch,
      @NonNull ImageView ivWeixin, @NonNull LinearLayout llRegisterLayout,
      @NonNull SmoothCheckBox rbAgreementCheckBox, @NonNull RadioButton rbCodeLogin,
      @NonNull RadioButton rbRegisterLogin, @NonNull RadioGroup rgLoginTabLayout,
      @NonNull RelativeLayout rlCodeLoginLayout, @NonNull LinearLayout rlPasswordLoginLayout,
      @NonNull TextView tvAgreement, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginBtn, @NonNull TextView tvPwdLogin, @NonNull View vClickHotspot) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.etWeddingDate = etWeddingDate;
    this.getVerCodeBtn = getVerCodeBtn;
    this.ivEye = ivEye;
    this.ivPwdSwitch = ivPwdSwitch;
    this.ivWeixin = ivWeixin;
    this.llRegisterLayout = llRegisterLayout;
    this.rbAgreementCheckBox = rbAgreementCheckBox;
    this.rbCodeLogin = rbCodeLogin;
    this.rbRegisterLogin = rbRegisterLogin;
    this.rgLoginTabLayout = rgLoginTabLayout;
    this.rlCodeLoginLayout = rlCodeLoginLayout;
    this.rlPasswordLoginLayout = rlPasswordLoginLayout;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginBtn = tvLoginBtn;
    this.tvPwdLogin = tvPwdLogin;
    this.vClickHotspot = vClickHotspot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, letting parent supply layout
    // parameters; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.login_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through bind, so inflated layouts get the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static LoginLoginViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the return, so control reaching the code
    // after the block means id holds the failing id. Lookups run in the order below, and only the
    // first missing one is reported; e.g. if et_code is found but et_name is not, the break at the
    // et_name check leaves id = R.id.et_name.
    missingId: {
      id = R.id.et_code;
      // findViewById searches rootView and its descendants, and the generic result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException rather
      // than reaching the missing-view path.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      DelContentEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      DelContentEditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_wedding_date;
      TextView etWeddingDate = rootView.findViewById(id);
      if (etWeddingDate == null) {
        break missingId;
      }

      id = R.id.get_ver_code_btn;
      TextView getVerCodeBtn = rootView.findViewById(id);
      if (getVerCodeBtn == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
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

      id = R.id.ll_register_layout;
      LinearLayout llRegisterLayout = rootView.findViewById(id);
      if (llRegisterLayout == null) {
        break missingId;
      }

      id = R.id.rb_agreement_check_box;
      // SmoothCheckBox is likewise cast from the generic lookup, so the layout element with this
      // id must be that class or a subclass.
      SmoothCheckBox rbAgreementCheckBox = rootView.findViewById(id);
      if (rbAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.rb_code_login;
      RadioButton rbCodeLogin = rootView.findViewById(id);
      if (rbCodeLogin == null) {
        break missingId;
      }

      id = R.id.rb_register_login;
      RadioButton rbRegisterLogin = rootView.findViewById(id);
      if (rbRegisterLogin == null) {
        break missingId;
      }

      id = R.id.rg_login_tab_layout;
      RadioGroup rgLoginTabLayout = rootView.findViewById(id);
      if (rgLoginTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_code_login_layout;
      RelativeLayout rlCodeLoginLayout = rootView.findViewById(id);
      if (rlCodeLoginLayout == null) {
        break missingId;
      }

      id = R.id.rl_password_login_layout;
      LinearLayout rlPasswordLoginLayout = rootView.findViewById(id);
      if (rlPasswordLoginLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = rootView.findViewById(id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.v_click_hotspot;
      // Declared as plain View, so any view class with this id is accepted.
      View vClickHotspot = rootView.findViewById(id);
      if (vClickHotspot == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LoginLoginViewBinding((LinearLayout) rootView, etCode, etName, etPassword,
          etPhoneNum, etWeddingDate, getVerCodeBtn, ivEye, ivPwdSwitch, ivWeixin, llRegisterLayout,
          rbAgreementCheckBox, rbCodeLogin, rbRegisterLogin, rgLoginTabLayout, rlCodeLoginLayout,
          rlPasswordLoginLayout, tvAgreement, tvForgetPassword, tvLoginBtn, tvPwdLogin,
          vClickHotspot);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. one ending in
    // id/et_name, for the error text; it throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
