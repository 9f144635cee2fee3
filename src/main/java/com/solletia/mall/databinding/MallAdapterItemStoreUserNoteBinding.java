/*
 * Wraps the store user note item layout in one holder object. inflate loads the layout, attaches
 * it only if asked, and passes the root to bind. bind finds six children by id: one ImageView,
 * three Fresco SimpleDraweeViews and two TextViews. It stores them with the root in public final
 * fields, so callers never repeat findViewById. If any child is absent, binding stops with a
 * NullPointerException that names the id, so a layout edit that drops or renames an id fails here
 * instead of at first use.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterItemStoreUserNoteBinding implements ViewBinding {
  /**
   * The inflated top-level ConstraintLayout. It is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final SimpleDraweeView sdvUserAvatar;

  @NonNull
  public final SimpleDraweeView sdvUserIdentity;

  @NonNull
  public final SimpleDraweeView sdvUserNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private MallAdapterItemStoreUserNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideo, @NonNull SimpleDraweeView sdvUserAvatar,
      @NonNull SimpleDraweeView sdvUserIdentity, @NonNull SimpleDraweeView sdvUserNote,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.sdvUserAvatar = sdvUserAvatar;
    this.sdvUserIdentity = sdvUserIdentity;
    this.sdvUserNote = sdvUserNote;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterItemStoreUserNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterItemStoreUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while this method decides about attaching. parent is dereferenced when
    // attachToParent is true, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.mall_adapter_item_store_user_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterItemStoreUserNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the lookup order decides which id is reported when
    // several are missing. For example, if both sdv_user_avatar and tv_title are absent, the
    // message names sdv_user_avatar.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.sdv_user_avatar;
      SimpleDraweeView sdvUserAvatar = rootView.findViewById(id);
      if (sdvUserAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_user_identity;
      SimpleDraweeView sdvUserIdentity = rootView.findViewById(id);
      if (sdvUserIdentity == null) {
        break missingId;
      }

      id = R.id.sdv_user_note;
      SimpleDraweeView sdvUserNote = rootView.findViewById(id);
      if (sdvUserNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new MallAdapterItemStoreUserNoteBinding((ConstraintLayout) rootView, ivVideo,
          sdvUserAvatar, sdvUserIdentity, sdvUserNote, tvTitle, tvUserName);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
