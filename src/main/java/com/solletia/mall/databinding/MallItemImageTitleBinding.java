/*
 * Binds the image-title item layout: a FrameLayout root holding a drawee image view and a
 * CustomVideoView. inflate builds the view, optionally attaches it to a parent, and passes it to
 * bind. bind finds both children and throws with the first missing ID if either is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public final class MallItemImageTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final CustomVideoView videoView;

  private MallItemImageTitleBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root that bind casts.
    // Attaching is done below.
    View root = inflater.inflate(R.layout.mall_item_image_title, parent, false);
    // This branch calls addView on parent, so parent must not be null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemImageTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // iv_image is checked before video_view, so if both are missing the exception names
      // iv_image.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new MallItemImageTitleBinding((FrameLayout) rootView, ivImage, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
