/*
 * Binds the seven required views of the login_activity_phone_login layout, whose root is a
 * LinearLayout, to typed final fields. Both inflate overloads route through bind. bind looks each
 * view up in declared order and builds the binding only when all are present; otherwise it throws
 * with the first missing ID.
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

public final class LoginActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountLoginBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView getVerCodeBtn;

  @NonNull
  public final TextView loginBtn;

  /**
   * Typed as DelContentEditText, so a view of any other class under phone_num makes the assignment
   * in bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final DelContentEditText phoneNum;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Typed only as a plain EditText, unlike phoneNum.
   */
  @NonNull
  public final EditText verCode;

  /**
   * Private; each field is assigned once here, from views bind has already checked for null.
   */
  private LoginActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountLoginBtn, @NonNull ImageView closeBtn,
      @NonNull TextView getVerCodeBtn, @NonNull TextView loginBtn,
      @NonNull DelContentEditText phoneNum, @NonNull TextView tvAgreement,
      @NonNull EditText verCode) {
    this.rootView = rootView;
    this.accountLoginBtn = accountLoginBtn;
    this.closeBtn = closeBtn;
    this.getVerCodeBtn = getVerCodeBtn;
    this.loginBtn = loginBtn;
    this.phoneNum = phoneNum;
    this.tvAgreement = tvAgreement;
    this.verCode = verCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; true would return the parent, not the
    // root that bind needs.
    View root = inflater.inflate(R.layout.login_activity_phone_login, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks to the throw below with id still set to its ID. For example, if the
    // first four views are found but phone_num is not, the message names phone_num.
    missingId: {
      id = R.id.account_login_btn;
      TextView accountLoginBtn = rootView.findViewById(id);
      if (accountLoginBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.get_ver_code_btn;
      TextView getVerCodeBtn = rootView.findViewById(id);
      if (getVerCodeBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_num;
      DelContentEditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.ver_code;
      EditText verCode = rootView.findViewById(id);
      if (verCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new LoginActivityPhoneLoginBinding((LinearLayout) rootView, accountLoginBtn, closeBtn,
          getVerCodeBtn, loginBtn, phoneNum, tvAgreement, verCode);
    }
    // Converts the failing integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
