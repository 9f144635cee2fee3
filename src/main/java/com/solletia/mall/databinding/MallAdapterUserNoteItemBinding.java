/*
 * Gives typed access to the mall_adapter_user_note_item layout: a ConstraintLayout root holding an
 * inner ConstraintLayout, a video icon ImageView, three drawee views and two text views. inflate
 * builds the tree and passes its root to bind. bind checks seven ids in a fixed order and stops at
 * the first one that is missing. It constructs the binding only when every lookup has succeeded.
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

public final class MallAdapterUserNoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id, not taken from the root, so it can be a different container from getRoot(). The
   * two are the same only if the root itself carries the cl_root id, since findViewById also
   * checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Required like every other field, even though it is an icon; a layout without iv_video_icon
   * cannot be bound at all.
   */
  @NonNull
  public final ImageView ivVideoIcon;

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

  private MallAdapterUserNoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivVideoIcon,
      @NonNull SimpleDraweeView sdvUserAvatar, @NonNull SimpleDraweeView sdvUserIdentity,
      @NonNull SimpleDraweeView sdvUserNote, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivVideoIcon = ivVideoIcon;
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
  public static MallAdapterUserNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterUserNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.mall_adapter_user_note_item, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterUserNoteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_root;
      // When several views are missing, only the first in this sequence is named; cl_root comes
      // first here.
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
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

      // The cast throws ClassCastException if the layout root is some other view type, even when
      // all seven children were found.
      return new MallAdapterUserNoteItemBinding((ConstraintLayout) rootView, clRoot, ivVideoIcon,
          sdvUserAvatar, sdvUserIdentity, sdvUserNote, tvTitle, tvUserName);
    }
    // Missing views surface as NullPointerException carrying the resource name, e.g.
    // package:id/tv_user_name when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
