/*
 * Binds the layout_preview_video layout to an object exposing its root FrameLayout, a thumbnail
 * ImageView and a TextureView. inflate builds the view tree and passes it to bind, which looks up
 * both children by id and returns the binding, or throws naming the first id it could not find.
 */
package com.solletia.picker.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.picker.R;

public final class LayoutPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: the root itself is the gesture layer, not a child found by id.
   */
  @NonNull
  public final FrameLayout gestureLayout;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final TextureView videoTexture;

  private LayoutPreviewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gestureLayout, @NonNull ImageView ivVideoThumbnail,
      @NonNull TextureView videoTexture) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast sits inside the labeled block but cannot break out of it, so a
      // non-FrameLayout root throws ClassCastException before either lookup.
      FrameLayout gestureLayout = (FrameLayout) rootView;

      // Lookups run thumbnail first, so if both views are missing the exception names
      // iv_video_thumbnail.
      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = (ImageView) rootView.findViewById(id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_texture;
      TextureView videoTexture = (TextureView) rootView.findViewById(id);
      if (videoTexture == null) {
        break missingId;
      }

      return new LayoutPreviewVideoBinding((FrameLayout) rootView, gestureLayout, ivVideoThumbnail,
          videoTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
