/*
 * Binds marry_list_video_view, a ConstraintLayout root that contains 22 required child views:
 * image buttons, a plain ProgressBar and a SeekBar, text labels, layout containers, a
 * SimpleDraweeView and a FrameLayout. inflate builds the tree detached, attaches it through
 * addView when asked, and passes it to bind. bind looks up every child by id in alphabetical
 * order. It builds the binding only if all 22 are present and stops at the first missing id,
 * throwing a NullPointerException that names it. Each field is final and non-null, so once a
 * binding exists, callers can use any view without checking.
 */
package com.solletia.marriage.databinding;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryListVideoViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout that inflate produced or the caller passed to bind. The child fields
   * below are all found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the following fields is assigned once in the constructor from a successful
   * findViewById. None can be null on a constructed binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * Declared as a ProgressBar, while bottomSeekProgress below is a SeekBar. Each lookup must find
   * a view of its declared class.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  /**
   * The view under R.id.poster must be a SimpleDraweeView or a subclass. findViewById's generic
   * return is cast on assignment, so another class throws a ClassCastException rather than
   * breaking to the missing-id path.
   */
  @NonNull
  public final SimpleDraweeView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  /**
   * Declared as a FrameLayout, so the layout must use that class or a subclass for the
   * surface_container id.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Takes the root and all 22 children in the same order bind finds them. Being private, it is
   * reachable only after every lookup has succeeded.
   */
  private MarryListVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView ivReplay, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull SimpleDraweeView poster, @NonNull TextView replayText, @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView videoCurrentTime) {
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

  /**
   * Returns the ConstraintLayout root, typed more narrowly than the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryListVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryListVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The actual attach is the addView call below,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.marry_list_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryListVideoViewBinding bind(@NonNull View rootView) {
    // i always holds the id of the lookup in progress. After any break it names the absent view
    // for the message below.
    int i;
    missingId: {
      // The order is alphabetical by field name and matches the constructor. For example, a layout
      // lacking both loading and title reports only loading, since loading is looked up first.
      i = R.id.back;
      ImageView back = rootView.findViewById(i);
      if (back == null) {
        break missingId;
      }

      i = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(i);
      if (backTiny == null) {
        break missingId;
      }

      i = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(i);
      if (batteryLevel == null) {
        break missingId;
      }

      i = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(i);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      i = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(i);
      if (bottomProgress == null) {
        break missingId;
      }

      i = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(i);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      i = R.id.clarity;
      TextView clarity = rootView.findViewById(i);
      if (clarity == null) {
        break missingId;
      }

      i = R.id.current;
      TextView current = rootView.findViewById(i);
      if (current == null) {
        break missingId;
      }

      i = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(i);
      if (fullscreen == null) {
        break missingId;
      }

      i = R.id.iv_replay;
      ImageView ivReplay = rootView.findViewById(i);
      if (ivReplay == null) {
        break missingId;
      }

      i = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(i);
      if (layoutBottom == null) {
        break missingId;
      }

      i = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(i);
      if (layoutTop == null) {
        break missingId;
      }

      i = R.id.loading;
      ProgressBar loading = rootView.findViewById(i);
      if (loading == null) {
        break missingId;
      }

      i = R.id.poster;
      // If the id exists but the view is not a SimpleDraweeView, this assignment throws a
      // ClassCastException instead of leaving the block.
      SimpleDraweeView poster = rootView.findViewById(i);
      if (poster == null) {
        break missingId;
      }

      i = R.id.replay_text;
      TextView replayText = rootView.findViewById(i);
      if (replayText == null) {
        break missingId;
      }

      i = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(i);
      if (retryBtn == null) {
        break missingId;
      }

      i = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(i);
      if (retryLayout == null) {
        break missingId;
      }

      i = R.id.start;
      ImageView start = rootView.findViewById(i);
      if (start == null) {
        break missingId;
      }

      // findViewById also searches descendants, so nested views such as this container are found
      // wherever they sit under the root.
      i = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(i);
      if (surfaceContainer == null) {
        break missingId;
      }

      i = R.id.title;
      TextView title = rootView.findViewById(i);
      if (title == null) {
        break missingId;
      }

      i = R.id.total;
      TextView total = rootView.findViewById(i);
      if (total == null) {
        break missingId;
      }

      i = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(i);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when none of the 22 lookups broke out. The root cast to ConstraintLayout
      // throws if the layout's root is of another type.
      return new MarryListVideoViewBinding((ConstraintLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          ivReplay, layoutBottom, layoutTop, loading, poster, replayText, retryBtn, retryLayout,
          start, surfaceContainer, title, total, videoCurrentTime);
    }
    // getResourceName turns the numeric id in i into a readable resource name, so the message
    // identifies which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
