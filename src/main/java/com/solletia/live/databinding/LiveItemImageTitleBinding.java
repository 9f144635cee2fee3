/*
 * Binds the image-title item layout, whose root is a FrameLayout, to its two required children: an
 * image view and a CustomVideoView. inflate loads the layout and passes the root to bind. bind
 * either finds both children by id or throws, naming the first one missing.
 */
package com.solletia.live.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.live.R;

public final class LiveItemImageTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final CustomVideoView videoView;

  private LiveItemImageTitleBinding(@NonNull FrameLayout rootView,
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

  /**
   * Passes no parent, so the root is returned detached and its layout attributes are not applied
   * to any container.
   */
  @NonNull
  public static LiveItemImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout parameters during inflation; addView attaches it afterward, so
   * parent must be non-null when attachToParent is true.
   */
  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static LiveItemImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemImageTitleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error path can report it after a break.
    int id;
    missingId: {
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

      // Requires a FrameLayout root; any other root type makes the cast throw ClassCastException.
      return new LiveItemImageTitleBinding((FrameLayout) rootView, ivImage, videoView);
    }
    // Example: if iv_image is present but video_view is absent, id is R.id.video_view and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
