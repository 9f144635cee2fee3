/*
 * Wraps the phone binding layout: a DelContentEditText phone field, an EditText, an ImageView and
 * two TextViews. inflate builds the layout and passes its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind checks five ids in order and returns only when all are found;
 * otherwise it throws naming the first missing one.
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
 * 绑定手机号
 */
public final class LoginActivityBindPhoneBinding implements ViewBinding {
  /**
   * Kept from the view passed to bind, which is cast to LinearLayout, so the layout must have a
   * LinearLayout as its top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelContentEditText etPhoneNum;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final TextView tvBindPhoneBtn;

  /**
   * Typed as ImageView, so the view under tv_close_btn must be an ImageView or a subclass of it,
   * or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvCloseBtn;

  @NonNull
  public final TextView tvGetVerCodeBtn;

  private LoginActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull DelContentEditText etPhoneNum, @NonNull EditText etVerCode,
      @NonNull TextView tvBindPhoneBtn, @NonNull ImageView tvCloseBtn,
      @NonNull TextView tvGetVerCodeBtn) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.etVerCode = etVerCode;
    this.tvBindPhoneBtn = tvBindPhoneBtn;
    this.tvCloseBtn = tvCloseBtn;
    this.tvGetVerCodeBtn = tvGetVerCodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the parent only supplies layout params.
    // The addView below does the single attachment, and parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.login_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw, with id naming the view that was
    // not found.
    missingId: {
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

      id = R.id.tv_bind_phone_btn;
      TextView tvBindPhoneBtn = rootView.findViewById(id);
      if (tvBindPhoneBtn == null) {
        break missingId;
      }

      id = R.id.tv_close_btn;
      // The lookup under tv_close_btn is assigned to an ImageView; the cast on assignment is what
      // enforces that type.
      ImageView tvCloseBtn = rootView.findViewById(id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_ver_code_btn;
      TextView tvGetVerCodeBtn = rootView.findViewById(id);
      if (tvGetVerCodeBtn == null) {
        break missingId;
      }

      // Reached only once all five views are non-null; the LinearLayout cast applies to rootView
      // itself.
      return new LoginActivityBindPhoneBinding((LinearLayout) rootView, etPhoneNum, etVerCode,
          tvBindPhoneBtn, tvCloseBtn, tvGetVerCodeBtn);
    }
    // Turns the remaining id into its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
