/*
 * Binds the mall_theme_title_bar layout: a ConstraintLayout root with a back ImageView and a title
 * TextView. inflate creates the tree and bind finds both children by ID, throwing a
 * NullPointerException that names the first one missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallThemeTitleBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final TextView tvTitle;

  private MallThemeTitleBarBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MallThemeTitleBarBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static MallThemeTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_theme_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallThemeTitleBarBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_back is checked before tv_title, so if both are missing the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MallThemeTitleBarBinding((ConstraintLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
