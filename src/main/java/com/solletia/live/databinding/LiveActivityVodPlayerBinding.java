/*
 * Binds the views of the layout live_activity_vod_player to typed fields. The inflate methods
 * create the view tree and defer to bind. bind reuses the root as clRoot, resolves twenty named
 * children by ID, and turns the included user-container sub-layout into its own binding before
 * calling the private constructor. Construction happens only after every lookup succeeds, so each
 * public field is non-null for the lifetime of the object. A child absent from the tree stops
 * binding with a NullPointerException that names the missing resource entry.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveActivityVodPlayerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind stores the same object in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to all the views it references; it
   * is looked up like any ordinary child.
   */
  @NonNull
  public final Group groupNesting;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivFilterWater;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivFullscreenBack;

  @NonNull
  public final ImageView ivNesting;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivYuYueIc;

  @NonNull
  public final ImageView ivZiXunIc;

  /**
   * Holds the binding for the included sub-layout with ID ll_user_container, not the included view
   * itself.
   */
  @NonNull
  public final LiveLayoutViewNumBinding llUserContainer;

  @NonNull
  public final SeekBar sbSeekBar;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final TextView tvIntoStoreBtn;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvNestingText;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Video view type from the imported com.tencent.rtmp.ui package. It is looked up like any other
   * child, and nothing here configures it.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Called only from bind, once every reference is known to be non-null. Arguments follow the same
   * order as the lookups in bind.
   */
  private LiveActivityVodPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Group groupNesting, @NonNull ImageView ivCase,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivCoupon, @NonNull ImageView ivFilterWater,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivFullscreenBack,
      @NonNull ImageView ivNesting, @NonNull ImageView ivPlayBtn, @NonNull ImageView ivShare,
      @NonNull ImageView ivYuYueIc, @NonNull ImageView ivZiXunIc,
      @NonNull LiveLayoutViewNumBinding llUserContainer, @NonNull SeekBar sbSeekBar,
      @NonNull SimpleDraweeView sdvBg, @NonNull TextView tvIntoStoreBtn,
      @NonNull TextView tvLeftTime, @NonNull TextView tvNestingText, @NonNull TextView tvRightTime,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.groupNesting = groupNesting;
    this.ivCase = ivCase;
    this.ivCloseBtn = ivCloseBtn;
    this.ivCoupon = ivCoupon;
    this.ivFilterWater = ivFilterWater;
    this.ivFullscreen = ivFullscreen;
    this.ivFullscreenBack = ivFullscreenBack;
    this.ivNesting = ivNesting;
    this.ivPlayBtn = ivPlayBtn;
    this.ivShare = ivShare;
    this.ivYuYueIc = ivYuYueIc;
    this.ivZiXunIc = ivZiXunIc;
    this.llUserContainer = llUserContainer;
    this.sbSeekBar = sbSeekBar;
    this.sdvBg = sdvBg;
    this.tvIntoStoreBtn = tvIntoStoreBtn;
    this.tvLeftTime = tvLeftTime;
    this.tvNestingText = tvNestingText;
    this.tvRightTime = tvRightTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the call returns the layout root, which bind needs. The view
    // is added to parent by hand afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_vod_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityVodPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID being checked.
    // For example, if sb_seek_bar is missing, all thirteen earlier lookups passed, id is
    // R.id.sb_seek_bar, and the thrown message names it.
    missingId: {
      // Taken from a cast of the root, not a lookup, so it cannot trigger the break; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.group_nesting;
      Group groupNesting = (Group) rootView.findViewById(id);
      if (groupNesting == null) {
        break missingId;
      }

      id = R.id.iv_case;
      ImageView ivCase = (ImageView) rootView.findViewById(id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = (ImageView) rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = (ImageView) rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_filter_water;
      ImageView ivFilterWater = (ImageView) rootView.findViewById(id);
      if (ivFilterWater == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = (ImageView) rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_back;
      ImageView ivFullscreenBack = (ImageView) rootView.findViewById(id);
      if (ivFullscreenBack == null) {
        break missingId;
      }

      id = R.id.iv_nesting;
      ImageView ivNesting = (ImageView) rootView.findViewById(id);
      if (ivNesting == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = (ImageView) rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_yu_yue_ic;
      ImageView ivYuYueIc = (ImageView) rootView.findViewById(id);
      if (ivYuYueIc == null) {
        break missingId;
      }

      id = R.id.iv_zi_xun_ic;
      ImageView ivZiXunIc = (ImageView) rootView.findViewById(id);
      if (ivZiXunIc == null) {
        break missingId;
      }

      id = R.id.ll_user_container;
      // The include is found as a plain View and passed to the nested binding's bind, which treats
      // it as that binding's root.
      View llUserContainer = rootView.findViewById(id);
      if (llUserContainer == null) {
        break missingId;
      }
      LiveLayoutViewNumBinding binding_llUserContainer = LiveLayoutViewNumBinding.bind(llUserContainer);

      id = R.id.sb_seek_bar;
      SeekBar sbSeekBar = (SeekBar) rootView.findViewById(id);
      if (sbSeekBar == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.tv_into_store_btn;
      TextView tvIntoStoreBtn = (TextView) rootView.findViewById(id);
      if (tvIntoStoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = (TextView) rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_nesting_text;
      TextView tvNestingText = (TextView) rootView.findViewById(id);
      if (tvNestingText == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = (TextView) rootView.findViewById(id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new LiveActivityVodPlayerBinding((ConstraintLayout) rootView, clRoot, groupNesting,
          ivCase, ivCloseBtn, ivCoupon, ivFilterWater, ivFullscreen, ivFullscreenBack, ivNesting,
          ivPlayBtn, ivShare, ivYuYueIc, ivZiXunIc, binding_llUserContainer, sbSeekBar, sdvBg,
          tvIntoStoreBtn, tvLeftTime, tvNestingText, tvRightTime, videoView);
    }
    // getResourceName converts the numeric ID to a package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
