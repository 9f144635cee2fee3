/*
 * Binds the views of the live_activity_live_room layout to typed final fields. It follows the same
 * flow as the other bindings: inflate builds without attaching, optionally adds the view to the
 * parent, then calls bind. bind checks the required ids one after another and throws on the first
 * one that is missing. The root ConstraintLayout is exposed both through getRoot and as clRoot.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view that was found in the layout.
 */
public final class LiveActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clUnusualBg;

  @NonNull
  public final ConstraintLayout clVideoHolder;

  /**
   * A ConstraintLayout Group is looked up and null-checked like any other view, so the layout must
   * declare group_illegal_view.
   */
  @NonNull
  public final Group groupIllegalView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivFilterWater;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivFullscreenBack;

  @NonNull
  public final SimpleDraweeView sdvUnusualBg;

  @NonNull
  public final SimpleDraweeView sdvVideoBg;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final ViewPager2 vpPager;

  private LiveActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clUnusualBg,
      @NonNull ConstraintLayout clVideoHolder, @NonNull Group groupIllegalView,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivFilterWater,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivFullscreenBack,
      @NonNull SimpleDraweeView sdvUnusualBg, @NonNull SimpleDraweeView sdvVideoBg,
      @NonNull TextView tvStatusText, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clUnusualBg = clUnusualBg;
    this.clVideoHolder = clVideoHolder;
    this.groupIllegalView = groupIllegalView;
    this.ivCloseBtn = ivCloseBtn;
    this.ivFilterWater = ivFilterWater;
    this.ivFullscreen = ivFullscreen;
    this.ivFullscreenBack = ivFullscreenBack;
    this.sdvUnusualBg = sdvUnusualBg;
    this.sdvVideoBg = sdvVideoBg;
    this.tvStatusText = tvStatusText;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind expects
    // to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.live_activity_live_room, parent, false);
    // Attaching happens here instead of in the inflater. A null parent combined with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLiveRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that fails breaks out of this block, leaving id set to the view that was not
    // found, for the error below.
    missingId: {
      // Taken from the root without a lookup, so clRoot can never be the missing id. A root of
      // another type throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // This is the first id checked. If the layout lacks several views, the one reported is the
      // first missing view in this order, starting here.
      id = R.id.cl_unusual_bg;
      ConstraintLayout clUnusualBg = rootView.findViewById(id);
      if (clUnusualBg == null) {
        break missingId;
      }

      id = R.id.cl_video_holder;
      ConstraintLayout clVideoHolder = rootView.findViewById(id);
      if (clVideoHolder == null) {
        break missingId;
      }

      id = R.id.group_illegal_view;
      Group groupIllegalView = rootView.findViewById(id);
      if (groupIllegalView == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_filter_water;
      ImageView ivFilterWater = rootView.findViewById(id);
      if (ivFilterWater == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_back;
      ImageView ivFullscreenBack = rootView.findViewById(id);
      if (ivFullscreenBack == null) {
        break missingId;
      }

      id = R.id.sdv_unusual_bg;
      SimpleDraweeView sdvUnusualBg = rootView.findViewById(id);
      if (sdvUnusualBg == null) {
        break missingId;
      }

      id = R.id.sdv_video_bg;
      SimpleDraweeView sdvVideoBg = rootView.findViewById(id);
      if (sdvVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = rootView.findViewById(id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // All eleven looked-up views passed their null checks by this point. rootView is cast again,
      // so clRoot and getRoot return the same object.
      return new LiveActivityLiveRoomBinding((ConstraintLayout) rootView, clRoot, clUnusualBg,
          clVideoHolder, groupIllegalView, ivCloseBtn, ivFilterWater, ivFullscreen,
          ivFullscreenBack, sdvUnusualBg, sdvVideoBg, tvStatusText, vpPager);
    }
    // Reached only through a break, so id names the view whose lookup returned null, for example
    // vp_pager if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, rather than a null field left for later
    // code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
