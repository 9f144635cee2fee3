/*
 * Binds the mall_adapter_top_layout layout, with a ConstraintLayout root that holds an arrow
 * image, a RelativeLayout, two image views and two text views for title and description. bind
 * resolves the six required children in a fixed order and stops at the first one absent, reporting
 * its resource name in a NullPointerException; only when all six exist does it build the holder.
 * Inflation through either overload ends in bind.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final SimpleDraweeView sdvTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all six children checked.
   */
  private MallAdapterTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull RelativeLayout rl, @NonNull SimpleDraweeView sdvIcon,
      @NonNull SimpleDraweeView sdvTop, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.rl = rl;
    this.sdvIcon = sdvIcon;
    this.sdvTop = sdvTop;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is named in the exception.
    int id;
    // Order is iv_right_arrow, rl, sdv_icon, sdv_top, tv_desc, tv_title; if sdv_top and tv_title
    // are both missing, the exception names sdv_top.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.sdv_top;
      SimpleDraweeView sdvTop = rootView.findViewById(id);
      if (sdvTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups have passed.
      return new MallAdapterTopLayoutBinding((ConstraintLayout) rootView, ivRightArrow, rl, sdvIcon,
          sdvTop, tvDesc, tvTitle);
    }
    // getResourceName returns a package:type/entry string, so a missing rl reports an id ending in
    // id/rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
