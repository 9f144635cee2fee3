/*
 * Inflates the edit-user layout and binds six of its views: two text fields, the two images beside
 * them and two labels. As in the other bindings, both inflate overloads end in bind, and bind
 * either fills every field through the private constructor or throws with the name of the first
 * missing id.
 */
package com.solletia.order.databinding;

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

import com.solletia.order.R;

public final class OrderActivityEditUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView ivTelClear;

  @NonNull
  public final ImageView ivUserClear;

  @NonNull
  public final TextView tvLabelTel;

  @NonNull
  public final TextView tvLabelUser;

  /**
   * Only bind calls this. The two EditTexts, two ImageViews and two TextViews share types in
   * pairs, so swapping a pair here or at the call in bind would compile and bind the wrong views.
   */
  private OrderActivityEditUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etTel,
      @NonNull EditText etUser, @NonNull ImageView ivTelClear, @NonNull ImageView ivUserClear,
      @NonNull TextView tvLabelTel, @NonNull TextView tvLabelUser) {
    this.rootView = rootView;
    this.etTel = etTel;
    this.etUser = etUser;
    this.ivTelClear = ivTelClear;
    this.ivUserClear = ivUserClear;
    this.tvLabelTel = tvLabelTel;
    this.tvLabelUser = tvLabelUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's top view, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.order_activity_edit_user, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityEditUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the view that failed when a break exits the
      // block; for example, a layout without et_user reports et_user even though et_tel was found.
      id = R.id.et_tel;
      EditText etTel = (EditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = (EditText) rootView.findViewById(id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_tel_clear;
      ImageView ivTelClear = (ImageView) rootView.findViewById(id);
      if (ivTelClear == null) {
        break missingId;
      }

      id = R.id.iv_user_clear;
      ImageView ivUserClear = (ImageView) rootView.findViewById(id);
      if (ivUserClear == null) {
        break missingId;
      }

      id = R.id.tv_label_tel;
      TextView tvLabelTel = (TextView) rootView.findViewById(id);
      if (tvLabelTel == null) {
        break missingId;
      }

      id = R.id.tv_label_user;
      TextView tvLabelUser = (TextView) rootView.findViewById(id);
      if (tvLabelUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all six
      // views were found.
      return new OrderActivityEditUserBinding((LinearLayout) rootView, etTel, etUser, ivTelClear,
          ivUserClear, tvLabelTel, tvLabelUser);
    }
    // Resolves the failing id to its resource name for the message; an id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
