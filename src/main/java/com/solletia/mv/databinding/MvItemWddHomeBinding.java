/*
 * Binds the mv_item_wdd_home layout to final fields. These are a ConstraintLayout root, an image,
 * four TextViews, a CustomVideoView and a FrameLayout. inflate builds the tree and delegates to
 * bind. bind takes cvCardView directly from the root and finds the other seven children by id in
 * order. It throws naming the first missing id, or builds the binding when all are present.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mv.R;

public final class MvItemWddHomeBinding implements ViewBinding {
  /**
   * Private root; getRoot returns the same object that cvCardView holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself by a cast, not by an id lookup, so it is always the same view as
   * getRoot() and has no missing-view check.
   */
  @NonNull
  public final ConstraintLayout cvCardView;

  @NonNull
  public final ImageView ivSuper;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMakeMv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final FrameLayout videoWrap;

  private MvItemWddHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCardView, @NonNull ImageView ivSuper, @NonNull TextView tvFree,
      @NonNull TextView tvMakeMv, @NonNull TextView tvTitle, @NonNull TextView tvUnlock,
      @NonNull CustomVideoView videoView, @NonNull FrameLayout videoWrap) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.ivSuper = ivSuper;
    this.tvFree = tvFree;
    this.tvMakeMv = tvMakeMv;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.videoView = videoView;
    this.videoWrap = videoWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemWddHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemWddHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.mv_item_wdd_home, parent, false);
    // Throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemWddHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so only the first missing one
    // is named. For example, tv_free is reported ahead of video_wrap.
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any lookup.
      ConstraintLayout cvCardView = (ConstraintLayout) rootView;

      id = R.id.iv_super;
      ImageView ivSuper = rootView.findViewById(id);
      if (ivSuper == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_make_mv;
      TextView tvMakeMv = rootView.findViewById(id);
      if (tvMakeMv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_wrap;
      FrameLayout videoWrap = rootView.findViewById(id);
      if (videoWrap == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvCardView.
      return new MvItemWddHomeBinding((ConstraintLayout) rootView, cvCardView, ivSuper, tvFree,
          tvMakeMv, tvTitle, tvUnlock, videoView, videoWrap);
    }
    // Reached only after a break; turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
