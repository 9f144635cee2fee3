/*
 * Wraps the account login layout: two DelContentEditText fields, a close ImageView and four
 * TextViews, each exposed as a final field. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind on a root that is already inflated. bind looks
 * up every required view by id in a fixed order. It either returns a binding with all fields set
 * or throws on the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.login.R;

/**
 * 账户登录
 */
public final class LoginActivityAccountLoginBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so the layout's top element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelContentEditText etPassword;

  @NonNull
  public final DelContentEditText etUserName;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPwBtn;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvPhoneLoginBtn;

  private LoginActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull DelContentEditText etPassword, @NonNull DelContentEditText etUserName,
      @NonNull ImageView ivCloseBtn, @NonNull TextView tvAgreement,
      @NonNull TextView tvForgetPwBtn, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvPhoneLoginBtn) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivCloseBtn = ivCloseBtn;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwBtn = tvForgetPwBtn;
    this.tvLoginBtn = tvLoginBtn;
    this.tvPhoneLoginBtn = tvPhoneLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving attachment to the step below, so the root is added once. parent has to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityAccountLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still set to the
    // missing view's id. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.et_password;
      // findViewById is generic, so the result is cast on assignment; a view of another type under
      // this id throws ClassCastException here rather than reaching the null check.
      DelContentEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      DelContentEditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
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

      id = R.id.tv_forget_pw_btn;
      TextView tvForgetPwBtn = rootView.findViewById(id);
      if (tvForgetPwBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_phone_login_btn;
      TextView tvPhoneLoginBtn = rootView.findViewById(id);
      if (tvPhoneLoginBtn == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout even when every child lookup
      // succeeded.
      return new LoginActivityAccountLoginBinding((LinearLayout) rootView, etPassword, etUserName,
          ivCloseBtn, tvAgreement, tvForgetPwBtn, tvLoginBtn, tvPhoneLoginBtn);
    }
    // getResourceName maps the numeric id back to its package:type/entry resource name, so a
    // layout lacking et_password is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
