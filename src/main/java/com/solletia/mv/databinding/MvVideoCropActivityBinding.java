/*
 * Binds the crop screen's layout to typed fields, either by inflating a fresh layout or by binding
 * an existing root; both paths end in bind, which looks up every required view by id before
 * building the holder. The seventeen public fields are set once in the private constructor and are
 * final, so callers read them directly after inflate or bind returns. The cl_toolbar view is not
 * stored itself: it is passed to MvLayoutCommonTitleBinding.bind and only that nested binding is
 * kept. If any lookup fails, no object is built and an exception names the first id that was
 * absent.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;
import com.solletia.mv.video.ui.ClipContainer;
import com.spx.library.ThumbExoPlayerView;

import net.vrgsoft.videcrop.cropview.window.CropVideoView;

public final class MvVideoCropActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object, not a view: bind finds the cl_toolbar view, passes it to
   * MvLayoutCommonTitleBinding.bind and keeps only the result.
   */
  @NonNull
  public final MvLayoutCommonTitleBinding clToolbar;

  @NonNull
  public final ClipContainer clipContainer;

  @NonNull
  public final ImageView clipPlayProgressBar;

  @NonNull
  public final LinearLayout clipPlayProgressLl;

  @NonNull
  public final CropVideoView cropVideoView;

  @NonNull
  public final RelativeLayout frameLeft;

  @NonNull
  public final ImageView frameLeftIv;

  @NonNull
  public final RelativeLayout frameRight;

  @NonNull
  public final ImageView frameRightIv;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ThumbExoPlayerView playerViewExoThumbnail;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCropDuring;

  @NonNull
  public final TextView tvMaxDuration;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vClick;

  @NonNull
  public final View vClipBarBg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private MvVideoCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MvLayoutCommonTitleBinding clToolbar, @NonNull ClipContainer clipContainer,
      @NonNull ImageView clipPlayProgressBar, @NonNull LinearLayout clipPlayProgressLl,
      @NonNull CropVideoView cropVideoView, @NonNull RelativeLayout frameLeft,
      @NonNull ImageView frameLeftIv, @NonNull RelativeLayout frameRight,
      @NonNull ImageView frameRightIv, @NonNull ProgressBar pbProgress,
      @NonNull ThumbExoPlayerView playerViewExoThumbnail, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCropDuring, @NonNull TextView tvMaxDuration, @NonNull View vBg,
      @NonNull View vClick, @NonNull View vClipBarBg) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.clipContainer = clipContainer;
    this.clipPlayProgressBar = clipPlayProgressBar;
    this.clipPlayProgressLl = clipPlayProgressLl;
    this.cropVideoView = cropVideoView;
    this.frameLeft = frameLeft;
    this.frameLeftIv = frameLeftIv;
    this.frameRight = frameRight;
    this.frameRightIv = frameRightIv;
    this.pbProgress = pbProgress;
    this.playerViewExoThumbnail = playerViewExoThumbnail;
    this.recyclerview = recyclerview;
    this.tvCropDuring = tvCropDuring;
    this.tvMaxDuration = tvMaxDuration;
    this.vBg = vBg;
    this.vClick = vClick;
    this.vClipBarBg = vClipBarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MvVideoCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvVideoCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. With true, inflate would return parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.mv_video_crop_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvVideoCropActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, while full success returns
    // from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.cl_toolbar;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      View clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root view is found, before any of the remaining
      // lookups.
      MvLayoutCommonTitleBinding binding_clToolbar = MvLayoutCommonTitleBinding.bind(clToolbar);

      id = R.id.clipContainer;
      ClipContainer clipContainer = rootView.findViewById(id);
      if (clipContainer == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_bar;
      // findViewById's result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException rather than breaking out.
      ImageView clipPlayProgressBar = rootView.findViewById(id);
      if (clipPlayProgressBar == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_ll;
      LinearLayout clipPlayProgressLl = rootView.findViewById(id);
      if (clipPlayProgressLl == null) {
        break missingId;
      }

      id = R.id.cropVideoView;
      CropVideoView cropVideoView = rootView.findViewById(id);
      if (cropVideoView == null) {
        break missingId;
      }

      id = R.id.frame_left;
      RelativeLayout frameLeft = rootView.findViewById(id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frame_left_iv;
      ImageView frameLeftIv = rootView.findViewById(id);
      if (frameLeftIv == null) {
        break missingId;
      }

      id = R.id.frame_right;
      RelativeLayout frameRight = rootView.findViewById(id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.frame_right_iv;
      ImageView frameRightIv = rootView.findViewById(id);
      if (frameRightIv == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.player_view_exo_thumbnail;
      ThumbExoPlayerView playerViewExoThumbnail = rootView.findViewById(id);
      if (playerViewExoThumbnail == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_crop_during;
      TextView tvCropDuring = rootView.findViewById(id);
      if (tvCropDuring == null) {
        break missingId;
      }

      id = R.id.tv_max_duration;
      TextView tvMaxDuration = rootView.findViewById(id);
      if (tvMaxDuration == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.v_clip_bar_bg;
      View vClipBarBg = rootView.findViewById(id);
      if (vClipBarBg == null) {
        break missingId;
      }

      // Every local is non-null here. The cast still requires the root passed to bind to be a
      // ConstraintLayout.
      return new MvVideoCropActivityBinding((ConstraintLayout) rootView, binding_clToolbar,
          clipContainer, clipPlayProgressBar, clipPlayProgressLl, cropVideoView, frameLeft,
          frameLeftIv, frameRight, frameRightIv, pbProgress, playerViewExoThumbnail, recyclerview,
          tvCropDuring, tvMaxDuration, vBg, vClick, vClipBarBg);
    }
    // id still holds the first id that failed. For example, if clipContainer is absent, the break
    // leaves id as R.id.clipContainer and getResourceName returns a name ending in
    // id/clipContainer. Later views are never checked, so each call reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
