/*
 * Binds a layout whose ConstraintLayout root holds two image views, a LinearLayout, three
 * SimpleDraweeView images and three text views, and exposes each as a public field. Both inflate
 * overloads end in bind. bind finds every child by id in declaration order and stops at the first
 * one that is absent, reporting its resource name through a NullPointerException. The root itself
 * is exposed twice: once through getRoot and once as the public root field.
 */
package com.solletia.marriage.databinding;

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
import com.solletia.marriage.R;

public final class MarryItemBottomContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Holds the same object as rootView. bind casts the view it was passed rather than looking up a
   * child, so this field is never a separate view.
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

  private MarryItemBottomContentBinding(@NonNull ConstraintLayout rootView,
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
  public static MarryItemBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view. With a null parent, the root's own layout attributes are not
    // turned into params.
    View root = inflater.inflate(R.layout.marry_item_bottom_content, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemBottomContentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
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

      // No lookup is needed for root because it is the passed view itself. The cast throws
      // ClassCastException right here, before the remaining lookups run, if the view is not a
      // ConstraintLayout.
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

      // rootView is cast a second time for the private field, which yields the same reference as
      // root.
      return new MarryItemBottomContentBinding((ConstraintLayout) rootView, ivVideo, ivView, llLike,
          root, sdvAvatar, sdvIdentityIcon, sdvImage, tvName, tvTitle, tvViewNum);
    }
    // For example, with iv_video, iv_view and ll_like present but sdv_avatar absent, id was last
    // set to R.id.sdv_avatar before the break. That name is reported, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
