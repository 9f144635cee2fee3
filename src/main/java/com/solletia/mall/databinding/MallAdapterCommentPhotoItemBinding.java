/*
 * Binds the comment photo item layout: a CardView root, which also serves as llRoot, holding a
 * drawee image, a play icon and a RelativeLayout container. The inflate overloads build the tree
 * and delegate to bind. bind looks up the three children by id in a set order and builds an
 * instance only when all are present. Otherwise it throws an exception naming the first one
 * missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterCommentPhotoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivCommentPhoto;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final CardView llRoot;

  @NonNull
  public final RelativeLayout rlContainer;

  private MallAdapterCommentPhotoItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivCommentPhoto, @NonNull ImageView ivVideoPlay,
      @NonNull CardView llRoot, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivCommentPhoto = ivCommentPhoto;
    this.ivVideoPlay = ivVideoPlay;
    this.llRoot = llRoot;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterCommentPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned CardView is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterCommentPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the view that is
    // added is also the one bound, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_comment_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterCommentPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_comment_photo;
      SimpleDraweeView ivCommentPhoto = rootView.findViewById(id);
      if (ivCommentPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CardView passes the first two
      // checks and then throws ClassCastException before rl_container is looked up.
      CardView llRoot = (CardView) rootView;

      // Reached only if iv_comment_photo and iv_video_play were both found; a missing rl_container
      // leaves id equal to R.id.rl_container for the message below.
      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      return new MallAdapterCommentPhotoItemBinding((CardView) rootView, ivCommentPhoto, ivVideoPlay,
          llRoot, rlContainer);
    }
    // getResourceName turns the stored id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
