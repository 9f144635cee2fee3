/*
 * Binds R.layout.login_activity_weixin_bind_phone, whose root must be a LinearLayout, to final
 * fields for a DelContentEditText, two EditTexts and three TextViews. inflate delegates to bind,
 * which resolves each child by id once and returns a fully populated instance or throws naming the
 * first missing id. The one-argument inflate passes no parent, so the inflater has no container
 * from which to build layout params for the root.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.DelContentEditText;
import com.solletia.login.R;

public final class LoginActivityWeixinBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelContentEditText etBindPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etUnbindPhone;

  @NonNull
  public final TextView tvBindBtn;

  @NonNull
  public final TextView tvGetCodeBtn;

  @NonNull
  public final TextView tvTips;

  private LoginActivityWeixinBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull DelContentEditText etBindPhone, @NonNull EditText etCode,
      @NonNull EditText etUnbindPhone, @NonNull TextView tvBindBtn, @NonNull TextView tvGetCodeBtn,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etBindPhone = etBindPhone;
    this.etCode = etCode;
    this.etUnbindPhone = etUnbindPhone;
    this.tvBindBtn = tvBindBtn;
    this.tvGetCodeBtn = tvGetCodeBtn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityWeixinBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityWeixinBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation and done by hand afterwards; a true attachToParent
    // requires a non-null parent, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_activity_weixin_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityWeixinBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first null. If et_bind_phone and et_code exist
    // but et_unbind_phone does not, id stays R.id.et_unbind_phone and the three TextViews are not
    // searched.
    missingId: {
      id = R.id.et_bind_phone;
      // findViewById is generic, so this assignment casts its result; a view of another class
      // under this id throws ClassCastException instead of breaking out of the block.
      DelContentEditText etBindPhone = rootView.findViewById(id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_unbind_phone;
      EditText etUnbindPhone = rootView.findViewById(id);
      if (etUnbindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_btn;
      TextView tvBindBtn = rootView.findViewById(id);
      if (tvBindBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_code_btn;
      TextView tvGetCodeBtn = rootView.findViewById(id);
      if (tvGetCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new LoginActivityWeixinBindPhoneBinding((LinearLayout) rootView, etBindPhone, etCode,
          etUnbindPhone, tvBindBtn, tvGetCodeBtn, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
