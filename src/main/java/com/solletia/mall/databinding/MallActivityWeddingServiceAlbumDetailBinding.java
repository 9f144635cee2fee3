/*
 * Turns an inflated layout for an album detail screen into one object with a typed reference to
 * the root RelativeLayout and to 29 child views. The child views include image buttons, linear and
 * relative containers, a NestedScrollView, two RecyclerViews, three SimpleDraweeViews, two
 * TagFlowLayouts and six TextViews. Both inflate overloads lead into bind, which looks up every
 * child by resource id in a fixed order and builds the object only if all of them are found.
 * Callers then use getRoot as the content view and reach children through the public final fields,
 * which never change after construction.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * An instance exists only once bind has found every one of its views, so no field is ever null.
 * The class is final and its constructor is private, so the static methods are the only way to get
 * one.
 */
public final class MallActivityWeddingServiceAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWrap;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivRoundBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareWrap;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackWrap;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlPlanner;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleWrap;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvGoodAt;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvMask;

  @NonNull
  public final TagFlowLayout tflCommunicate;

  @NonNull
  public final TagFlowLayout tflDesign;

  @NonNull
  public final TextView tvCommunicateStyle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesignStyle;

  @NonNull
  public final TextView tvLabelGoodAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores its arguments. bind is its sole caller and has already checked
   * each argument for null, so no check is made here.
   */
  private MallActivityWeddingServiceAlbumDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackWrap, @NonNull ImageView ivExpand,
      @NonNull ImageView ivRoundBg, @NonNull ImageView ivShare, @NonNull ImageView ivShareWrap,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBackWrap,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llStatusBar,
      @NonNull NestedScrollView nsvScroll, @NonNull RelativeLayout rlAlbum,
      @NonNull RelativeLayout rlPlanner, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleWrap, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvGoodAt,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvBg,
      @NonNull SimpleDraweeView sdvMask, @NonNull TagFlowLayout tflCommunicate,
      @NonNull TagFlowLayout tflDesign, @NonNull TextView tvCommunicateStyle,
      @NonNull TextView tvDesc, @NonNull TextView tvDesignStyle, @NonNull TextView tvLabelGoodAt,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackWrap = ivBackWrap;
    this.ivExpand = ivExpand;
    this.ivRoundBg = ivRoundBg;
    this.ivShare = ivShare;
    this.ivShareWrap = ivShareWrap;
    this.llBack = llBack;
    this.llBackWrap = llBackWrap;
    this.llBottom = llBottom;
    this.llStatusBar = llStatusBar;
    this.nsvScroll = nsvScroll;
    this.rlAlbum = rlAlbum;
    this.rlPlanner = rlPlanner;
    this.rlTitle = rlTitle;
    this.rlTitleWrap = rlTitleWrap;
    this.rlVideo = rlVideo;
    this.rvAlbum = rvAlbum;
    this.rvGoodAt = rvGoodAt;
    this.sdvAvatar = sdvAvatar;
    this.sdvBg = sdvBg;
    this.sdvMask = sdvMask;
    this.tflCommunicate = tflCommunicate;
    this.tflDesign = tflDesign;
    this.tvCommunicateStyle = tvCommunicateStyle;
    this.tvDesc = tvDesc;
    this.tvDesignStyle = tvDesignStyle;
    this.tvLabelGoodAt = tvLabelGoodAt;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored. It is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent. It is meant for a view that becomes the whole content view.
   */
  @NonNull
  public static MallActivityWeddingServiceAlbumDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. If attachToParent is true and parent
   * is null, parent.addView throws a NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static MallActivityWeddingServiceAlbumDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // false here and is done on the next lines, so the root view is what comes back, not the
    // parent.
    View root = inflater.inflate(R.layout.mall_activity_wedding_service_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from anywhere, for example one inflated elsewhere. It looks up each child with
   * findViewById, which searches the view itself and then its descendants.
   */
  @NonNull
  public static MallActivityWeddingServiceAlbumDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the first view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor. If, for
    // example, iv_back is found but iv_back_wrap is not, id still holds R.id.iv_back_wrap when the
    // block exits, and later ids are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_wrap;
      ImageView ivBackWrap = rootView.findViewById(id);
      if (ivBackWrap == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_round_bg;
      ImageView ivRoundBg = rootView.findViewById(id);
      if (ivRoundBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_wrap;
      ImageView ivShareWrap = rootView.findViewById(id);
      if (ivShareWrap == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_back_wrap;
      LinearLayout llBackWrap = rootView.findViewById(id);
      if (llBackWrap == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rl_album;
      RelativeLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rl_planner;
      RelativeLayout rlPlanner = rootView.findViewById(id);
      if (rlPlanner == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_wrap;
      RelativeLayout rlTitleWrap = rootView.findViewById(id);
      if (rlTitleWrap == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_good_at;
      RecyclerView rvGoodAt = rootView.findViewById(id);
      if (rvGoodAt == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdv_mask;
      SimpleDraweeView sdvMask = rootView.findViewById(id);
      if (sdvMask == null) {
        break missingId;
      }

      id = R.id.tfl_communicate;
      TagFlowLayout tflCommunicate = rootView.findViewById(id);
      if (tflCommunicate == null) {
        break missingId;
      }

      id = R.id.tfl_design;
      TagFlowLayout tflDesign = rootView.findViewById(id);
      if (tflDesign == null) {
        break missingId;
      }

      id = R.id.tv_communicate_style;
      TextView tvCommunicateStyle = rootView.findViewById(id);
      if (tvCommunicateStyle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_design_style;
      TextView tvDesignStyle = rootView.findViewById(id);
      if (tvDesignStyle == null) {
        break missingId;
      }

      id = R.id.tv_label_good_at;
      TextView tvLabelGoodAt = rootView.findViewById(id);
      if (tvLabelGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast assumes the bound root is a
      // RelativeLayout and throws a ClassCastException for any other view type.
      return new MallActivityWeddingServiceAlbumDetailBinding((RelativeLayout) rootView, ivBack,
          ivBackWrap, ivExpand, ivRoundBg, ivShare, ivShareWrap, llBack, llBackWrap, llBottom,
          llStatusBar, nsvScroll, rlAlbum, rlPlanner, rlTitle, rlTitleWrap, rlVideo, rvAlbum,
          rvGoodAt, sdvAvatar, sdvBg, sdvMask, tflCommunicate, tflDesign, tvCommunicateStyle, tvDesc,
          tvDesignStyle, tvLabelGoodAt, tvName, tvTitle);
    }
    // The numeric id becomes its full resource name, of the form package:id/entry, so the error
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required id fails here at bind time with a NullPointerException. This
    // happens before any caller can touch a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
