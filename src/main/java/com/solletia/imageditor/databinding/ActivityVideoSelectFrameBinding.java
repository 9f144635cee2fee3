/*
 * Maps the activity_video_select_frame layout to eleven typed, final view fields. These mix
 * platform widgets, project widgets and the uCrop library's UCropView and OverlayView. Both
 * inflate methods end in bind, which checks every required id under the root in a fixed order. It
 * either returns a complete binding or throws a NullPointerException naming the first id that is
 * absent.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.imageditor.R;
import com.solletia.imageditor.widget.cropvideo.CenterCropVideoView;
import com.solletia.imageditor.widget.cropvideo.ThumbnailTimeline;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

/**
 * The constructor is private, so bind is the only source of instances; each public field is
 * non-null and fixed to one root.
 */
public final class ActivityVideoSelectFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToAlbum;

  @NonNull
  public final OverlayView ovOverlayView;

  @NonNull
  public final CardView seekBarParent;

  @NonNull
  public final ThumbnailTimeline thumbsSeek;

  @NonNull
  public final TextView tvCompleteBtn;

  @NonNull
  public final CenterCropVideoView videoView;

  private ActivityVideoSelectFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout clTitleBar,
      @NonNull UCropView cropView, @NonNull FrameLayout flVideo, @NonNull ImageView ivBack,
      @NonNull LinearLayout llToAlbum, @NonNull OverlayView ovOverlayView,
      @NonNull CardView seekBarParent, @NonNull ThumbnailTimeline thumbsSeek,
      @NonNull TextView tvCompleteBtn, @NonNull CenterCropVideoView videoView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clTitleBar = clTitleBar;
    this.cropView = cropView;
    this.flVideo = flVideo;
    this.ivBack = ivBack;
    this.llToAlbum = llToAlbum;
    this.ovOverlayView = ovOverlayView;
    this.seekBarParent = seekBarParent;
    this.thumbsSeek = thumbsSeek;
    this.tvCompleteBtn = tvCompleteBtn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent to resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because the inflater would then return the parent and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_video_select_frame, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById's result is cast to the declared local type, so a view whose id matches but whose
   * class differs throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActivityVideoSelectFrameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Example: if bottom_layout, cl_title_bar and crop_view are found but flVideo is not, id
      // holds R.id.flVideo at the break, the message names it, and the seven lookups after it
      // never run.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.crop_view;
      UCropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      // This id is spelled flVideo, unlike the snake_case ids around it, and must match the
      // layout's id exactly for the lookup to succeed.
      id = R.id.flVideo;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      // iv_back and tv_complete_btn are also looked up by the image editor binding; each lookup
      // only searches the root passed in, so the two layouts' views stay separate.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_to_album;
      LinearLayout llToAlbum = rootView.findViewById(id);
      if (llToAlbum == null) {
        break missingId;
      }

      id = R.id.ov_overlay_view;
      OverlayView ovOverlayView = rootView.findViewById(id);
      if (ovOverlayView == null) {
        break missingId;
      }

      id = R.id.seek_bar_parent;
      CardView seekBarParent = rootView.findViewById(id);
      if (seekBarParent == null) {
        break missingId;
      }

      id = R.id.thumbs_seek;
      ThumbnailTimeline thumbsSeek = rootView.findViewById(id);
      if (thumbsSeek == null) {
        break missingId;
      }

      id = R.id.tv_complete_btn;
      TextView tvCompleteBtn = rootView.findViewById(id);
      if (tvCompleteBtn == null) {
        break missingId;
      }

      id = R.id.video_view;
      CenterCropVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityVideoSelectFrameBinding((ConstraintLayout) rootView, bottomLayout,
          clTitleBar, cropView, flVideo, ivBack, llToAlbum, ovOverlayView, seekBarParent,
          thumbsSeek, tvCompleteBtn, videoView);
    }
    // Converts the failing numeric id into its package:type/entry name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
