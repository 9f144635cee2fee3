/*
 * Binds the mall_consult_phone_layout views under a FrameLayout root: a ConstraintLayout clPhone,
 * the EditText etPhone, the ImageView ivPhone and the TextView tvPhoneTitle. The inflate overloads
 * build the tree and call bind, which also accepts a view inflated elsewhere and returns a binding
 * only when all four ids are found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallConsultPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  private MallConsultPhoneLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etPhone, @NonNull ImageView ivPhone,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.etPhone = etPhone;
    this.ivPhone = ivPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConsultPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConsultPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_consult_phone_layout, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps root as the inflated layout; a null parent
      // with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConsultPhoneLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; other view types throw ClassCastException
      // here.
      return new MallConsultPhoneLayoutBinding((FrameLayout) rootView, clPhone, etPhone, ivPhone,
          tvPhoneTitle);
    }
    // Only reached through a break, so id names the first of cl_phone, et_phone, iv_phone and
    // tv_phone_title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
