/*
 * Wraps the mall_dialog_delete_coupon layout in an object whose final fields hold its root and
 * five child views, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which does every lookup once and builds the instance through the private constructor. No
 * state is shared between instances.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogDeleteCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private MallDialogDeleteCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivX,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivX = ivX;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogDeleteCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the returned view is the layout root
   * itself, while the parent still supplies its layout params. Adding happens afterwards, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MallDialogDeleteCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_dialog_delete_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogDeleteCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_x;
      ImageView ivX = rootView.findViewById(id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallDialogDeleteCouponBinding((ConstraintLayout) rootView, ivX, tvCancel, tvDesc,
          tvSure, tvTitle);
    }
    // Turns the numeric id left by the last lookup into its package:type/entry resource name. For
    // example, a missing tv_sure yields a message ending in that name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
