/*
 * Binds the home_item_bottom_content layout to typed, final fields for its root ConstraintLayout
 * and nine children: two images, three Fresco drawee views, three text views and a LinearLayout. A
 * tenth public field, root, is the root view itself, so root and getRoot() return the same object.
 * Both inflate overloads finish in bind. bind checks the children in declaration order and builds
 * the binding only when none is absent.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeItemBottomContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llLike;

  /**
   * The same object as rootView, kept as a public field under the layout root's own name; it is
   * not a separate child view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  private HomeItemBottomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideo, @NonNull ImageView ivView, @NonNull LinearLayout llLike,
      @NonNull ConstraintLayout root, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvIdentityIcon, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.ivView = ivView;
    this.llLike = llLike;
    this.root = root;
    this.sdvAvatar = sdvAvatar;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.sdvImage = sdvImage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's root comes back rather than the parent.
    View root = inflater.inflate(R.layout.home_item_bottom_content, parent, false);
    if (attachToParent) {
      // Works only when parent is non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBottomContentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Any absent child breaks out of this block at once, skipping the constructor, and the code
    // after it reports the ID that failed.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      // The root needs no lookup, since it is the view that was passed in; this cast throws
      // ClassCastException if that view is not a ConstraintLayout, before the remaining six
      // children are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The cast repeats the one made for root; both constructor arguments end up as the same
      // object.
      return new HomeItemBottomContentBinding((ConstraintLayout) rootView, ivVideo, ivView, llLike,
          root, sdvAvatar, sdvIdentityIcon, sdvImage, tvName, tvTitle, tvViewNum);
    }
    // For example, if iv_view is absent, iv_video has already been found, the message names
    // R.id.iv_view, and ll_like and every later view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
