/*
 * Binds R.layout.login_dialog_privacy_protocol, a ConstraintLayout root with title, description,
 * agree and disagree TextViews plus two divider Views, to final non-null fields. inflate returns
 * the result of bind, which resolves each child by id in field order and throws
 * NullPointerException naming the first one the layout lacks, so a returned instance always has
 * all six views. The constructor is private, so bind is the only way to obtain an instance.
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

public final class LoginDialogPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hDivide;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPpDesc;

  @NonNull
  public final TextView tvPpTitle;

  @NonNull
  public final View vDivide;

  private LoginDialogPrivacyProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull View hDivide, @NonNull TextView tvAgree, @NonNull TextView tvDisagree,
      @NonNull TextView tvPpDesc, @NonNull TextView tvPpTitle, @NonNull View vDivide) {
    this.rootView = rootView;
    this.hDivide = hDivide;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPpDesc = tvPpDesc;
    this.tvPpTitle = tvPpTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, so it returns this layout's root rather than the
    // parent. The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.login_dialog_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogPrivacyProtocolBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With h_divide and tv_agree present but tv_disagree absent, the third check breaks out and id
    // stays R.id.tv_disagree. The description, title and second divider are then not searched.
    missingId: {
      id = R.id.h_divide;
      View hDivide = rootView.findViewById(id);
      if (hDivide == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_pp_desc;
      TextView tvPpDesc = rootView.findViewById(id);
      if (tvPpDesc == null) {
        break missingId;
      }

      id = R.id.tv_pp_title;
      TextView tvPpTitle = rootView.findViewById(id);
      if (tvPpTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      return new LoginDialogPrivacyProtocolBinding((ConstraintLayout) rootView, hDivide, tvAgree,
          tvDisagree, tvPpDesc, tvPpTitle, vDivide);
    }
    // getResourceName renders the id as package:type/entry, so the message for that case ends in
    // id/tv_disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
