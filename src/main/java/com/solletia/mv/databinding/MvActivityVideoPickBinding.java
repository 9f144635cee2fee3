/*
 * Binds the mv_activity_video_pick layout: a ConstraintLayout root holding a toolbar container, a
 * FrameLayout, four TextViews and a NoScrollViewPager, each exposed as a public final field. Both
 * inflate overloads inflate the layout without attaching it and then delegate to bind. Bind looks
 * up every child by id in declaration order and builds the binding only when all seven are found.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mv.R;

public final class MvActivityVideoPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flPhotosDir;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager vpFragment;

  private MvActivityVideoPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flPhotosDir,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvRightTitle,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager vpFragment) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flPhotosDir = flPhotosDir;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView step rather than by the inflater, so inflation and
    // lookup are the same whether or not the root ends up attached. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mv_activity_video_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityVideoPickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cl_toolbar, fl_photos_dir, tv_back, tv_right, tv_right_title,
    // tv_title, vp_fragment. If several are absent, only the first in this order is reported,
    // because the break leaves id set to it.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_photos_dir;
      FrameLayout flPhotosDir = rootView.findViewById(id);
      if (flPhotosDir == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      NoScrollViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout. Any other root type
      // raises ClassCastException here, and only after all seven child lookups have succeeded.
      return new MvActivityVideoPickBinding((ConstraintLayout) rootView, clToolbar, flPhotosDir,
          tvBack, tvRight, tvRightTitle, tvTitle, vpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
