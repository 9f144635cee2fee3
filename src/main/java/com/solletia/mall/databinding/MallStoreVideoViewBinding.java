/*
 * Binds the mall_store_video_view layout: a ConstraintLayout root with twenty-three child views,
 * including image buttons, text labels, a progress bar, a seek bar, a loading indicator, a poster
 * and a surface FrameLayout. inflate creates the tree and always hands it to bind. bind looks each
 * child up by ID in the same order as the constructor's parameters and returns an instance only
 * when all are found. If any lookup fails, bind stops at that view and throws a
 * NullPointerException naming it, and later views are never checked.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallStoreVideoViewBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ImageView batteryLevel;

  public final LinearLayout batteryTimeLayout;

  public final ProgressBar bottomProgress;

  public final SeekBar bottomSeekProgress;

  public final TextView clarity;

  public final TextView current;

  public final ImageView fullscreen;

  /**
   * Typed as plain View, so a widget of any class under the gl_bottom ID satisfies the lookup.
   */
  public final View glBottom;

  public final ImageView ivReplay;

  public final LinearLayout layoutBottom;

  public final RelativeLayout layoutTop;

  public final ProgressBar loading;

  public final SimpleDraweeView poster;

  public final TextView replayText;

  public final TextView retryBtn;

  public final LinearLayout retryLayout;

  public final ImageView start;

  public final FrameLayout surfaceContainer;

  public final TextView title;

  public final TextView total;

  public final TextView videoCurrentTime;

  /**
   * Parameter order matches the field declarations and the lookup order in bind, which runs
   * alphabetically by ID from back to video_current_time. Adding or removing a view means changing
   * all three together.
   */
  private MallStoreVideoViewBinding(ConstraintLayout rootView, ImageView back, ImageView backTiny,
      ImageView batteryLevel, LinearLayout batteryTimeLayout, ProgressBar bottomProgress,
      SeekBar bottomSeekProgress, TextView clarity, TextView current, ImageView fullscreen,
      View glBottom, ImageView ivReplay, LinearLayout layoutBottom, RelativeLayout layoutTop,
      ProgressBar loading, SimpleDraweeView poster, TextView replayText, TextView retryBtn,
      LinearLayout retryLayout, ImageView start, FrameLayout surfaceContainer, TextView title,
      TextView total, TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.glBottom = glBottom;
    this.ivReplay = ivReplay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MallStoreVideoViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  public static MallStoreVideoViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent afterward,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.mall_store_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallStoreVideoViewBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the same throw below. id is reassigned before
    // each findViewById, so after a break it still holds the ID that came back null. For example,
    // if back through layout_top are found but loading is missing, id is R.id.loading and the
    // message names loading, while poster and the views after it are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.gl_bottom;
      View glBottom = rootView.findViewById(id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = rootView.findViewById(id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      // If a view exists under poster but is not a SimpleDraweeView, this assignment throws
      // ClassCastException instead of the missing-ID error.
      SimpleDraweeView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // This is reached only when all twenty-three lookups returned non-null, so no field of the
      // new binding is null. The root cast fails if the layout's root is not a ConstraintLayout.
      return new MallStoreVideoViewBinding((ConstraintLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen, glBottom,
          ivReplay, layoutBottom, layoutTop, loading, poster, replayText, retryBtn, retryLayout, start,
          surfaceContainer, title, total, videoCurrentTime);
    }
    // getResourceName turns the integer left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
