/*
 * Binds the tab item layout, a ConstraintLayout root holding a frame, two image views, a drawee
 * image and a title, to typed final fields. The inflate overloads build the layout and call bind.
 * bind searches for the five child IDs in a fixed order and builds the holder only when all of
 * them are found. Otherwise it throws, naming the first one missing. The root is reachable only
 * through getRoot.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvItemAeMakeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivViolation;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all five lookups have returned non-null views, so the public
   * fields are never null.
   */
  private MvItemAeMakeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFrame, @NonNull ImageView ivBg, @NonNull ImageView ivViolation,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFrame = flFrame;
    this.ivBg = ivBg;
    this.ivViolation = ivViolation;
    this.sdvImage = sdvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemAeMakeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached, with its layout attributes not yet
    // turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemAeMakeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the parent serves only to create layout params;
    // attaching is done by addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mv_item_ae_make_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemAeMakeTabBinding bind(@NonNull View rootView) {
    // Set before each lookup; for example, if only iv_violation is absent, fl_frame and iv_bg are
    // found first and id ends at R.id.iv_violation for the message.
    int id;
    missingId: {
      id = R.id.fl_frame;
      FrameLayout flFrame = rootView.findViewById(id);
      if (flFrame == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_violation;
      ImageView ivViolation = rootView.findViewById(id);
      if (ivViolation == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MvItemAeMakeTabBinding((ConstraintLayout) rootView, flFrame, ivBg, ivViolation,
          sdvImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
