/*
 * Binds the live_vod_float_view layout: a ConstraintLayout root, two ImageViews, a ProgressBar and
 * a TXCloudVideoView. inflate creates the tree and hands it to bind. bind exposes the root twice,
 * as rootView and as cvRoot, and looks up the other four children by id. It either returns a full
 * binding or throws, naming the first child it could not find.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveVodFloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cvRoot is the root view itself, cast in bind rather than looked up, so it and rootView refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TXCloudVideoView videoView;

  private LiveVodFloatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvRoot, @NonNull ImageView ivClose, @NonNull ImageView ivTag,
      @NonNull ProgressBar pbLoading, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivClose = ivClose;
    this.ivTag = ivTag;
    this.pbLoading = pbLoading;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVodFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVodFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies parent's layout parameters without attaching the view. The
    // addView below attaches it only on request and requires a non-null parent then.
    View root = inflater.inflate(R.layout.live_vod_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVodFloatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before id is ever set. No cv_root child is searched for.
      ConstraintLayout cvRoot = (ConstraintLayout) rootView;

      // Children are then checked in the order iv_close, iv_tag, pb_loading, video_view. For
      // example, if iv_close and iv_tag exist but pb_loading does not, id is left at
      // R.id.pb_loading for the message.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed twice: as the binding's root and, through the earlier cast, as cvRoot.
      return new LiveVodFloatViewBinding((ConstraintLayout) rootView, cvRoot, ivClose, ivTag,
          pbLoading, videoView);
    }
    // The numeric id of the first missing child is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
