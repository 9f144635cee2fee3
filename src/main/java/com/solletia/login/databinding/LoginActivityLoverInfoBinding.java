/*
 * Wraps a layout with two EditText fields and four TextViews under a LinearLayout root. inflate
 * builds the layout and hands its root to bind, which can also be used on its own with an inflated
 * root. bind checks six ids in a fixed order and returns only when every view is present;
 * otherwise it throws naming the first absent id.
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

import com.solletia.login.R;

public final class LoginActivityLoverInfoBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind after a LinearLayout cast, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLover;

  /**
   * A plain EditText here, so the view under et_phone in this layout need only be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  private LoginActivityLoverInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etLover,
      @NonNull EditText etPhone, @NonNull TextView tvConfirm, @NonNull TextView tvRefuse,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etLover = etLover;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
    this.tvRefuse = tvRefuse;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, because false stops the inflater from attaching. The
    // addView below attaches once, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_lover_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoverInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any of the six lookups jumps to the throw after this block, and id still holds
    // the id that was not found.
    missingId: {
      id = R.id.et_lover;
      EditText etLover = rootView.findViewById(id);
      if (etLover == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The cast on assignment requires an EditText here; a view of an unrelated class under
      // et_phone throws ClassCastException before the null check.
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only when all six views exist; the constructor arguments follow the field order, and
      // the LinearLayout cast applies to the root itself.
      return new LoginActivityLoverInfoBinding((LinearLayout) rootView, etLover, etPhone, tvConfirm,
          tvRefuse, tvSubTitle, tvTip);
    }
    // Maps the missing id to its package:type/entry resource name so the exception message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
