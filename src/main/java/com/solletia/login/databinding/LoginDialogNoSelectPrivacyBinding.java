/*
 * Binds the ConstraintLayout root of R.layout.login_dialog_no_select_privacy to final fields for
 * its title, content, cancel and confirm TextViews and two plain divider Views. Both inflate
 * overloads reach bind, which checks the six children in a fixed order and returns a complete
 * instance or throws NullPointerException with the name of the first missing id. The divider
 * fields are typed as View, so any view class with those ids satisfies bind.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.login.R;

public final class LoginDialogNoSelectPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hDivide;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivide;

  private LoginDialogNoSelectPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View hDivide, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vDivide) {
    this.rootView = rootView;
    this.hDivide = hDivide;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogNoSelectPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogNoSelectPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. Attaching
    // is done afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog_no_select_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogNoSelectPrivacyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup leaves this labeled block early. If only v_divide, the last id checked, is
    // absent, all five earlier lookups still run before id, now R.id.v_divide, is reported.
    missingId: {
      id = R.id.h_divide;
      View hDivide = rootView.findViewById(id);
      if (hDivide == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only with all six children found; the cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new LoginDialogNoSelectPrivacyBinding((ConstraintLayout) rootView, hDivide, tvCancel,
          tvConfirm, tvContent, tvTitle, vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
