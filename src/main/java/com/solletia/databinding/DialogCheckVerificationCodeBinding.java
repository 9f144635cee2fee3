/*
 * Binds a RelativeLayout root to a FillBlankView, an ImageView and three TextViews, each resolved
 * once by id in bind. The inflate overloads create the tree from dialog_check_verification_code
 * and pass its root to bind. bind then either builds the binding with every field non-null or
 * throws naming the first id it could not find.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.xw.repo.fillblankview.FillBlankView;

public final class DialogCheckVerificationCodeBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and reached through getRoot, which returns it
   * typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final FillBlankView fillBlankView;

  public final ImageView ivClose;

  public final TextView tvConfirm;

  public final TextView tvGetCode;

  public final TextView tvPhone;

  private DialogCheckVerificationCodeBinding(RelativeLayout rootView, FillBlankView fillBlankView,
      ImageView ivClose, TextView tvConfirm, TextView tvGetCode, TextView tvPhone) {
    this.rootView = rootView;
    this.fillBlankView = fillBlankView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCheckVerificationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCheckVerificationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root rather than parent,
    // which bind needs in order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_check_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCheckVerificationCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fill_blank_view;
      // A view with this id that is not a FillBlankView throws ClassCastException; only a null
      // result takes the break.
      FillBlankView fillBlankView = (FillBlankView) rootView.findViewById(id);
      if (fillBlankView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast happens last, after all five children are found, so a wrong root type
      // surfaces only for an otherwise complete layout.
      return new DialogCheckVerificationCodeBinding((RelativeLayout) rootView, fillBlankView,
          ivClose, tvConfirm, tvGetCode, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
