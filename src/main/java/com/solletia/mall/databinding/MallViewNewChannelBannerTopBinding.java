/*
 * Collects the twelve child views of the mall_view_new_channel_banner_top layout, under a
 * ConstraintLayout root, into one holder whose fields never change. The children are two
 * BannerConstraintLayout containers, a page indicator, two ViewPager2 pagers, background and
 * banner images, and a title and a refresh text. An instance is made by inflate followed by bind,
 * or by bind alone for a tree the caller has already inflated. bind looks up every view in field
 * order and throws on the first id it cannot find, so code holding an instance can use any field
 * without null checks.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.mall.R;
import com.solletia.mall.channel.indicator.ViewPagerIndicator;

public final class MallViewNewChannelBannerTopBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it typed as ConstraintLayout, so callers need no cast
   * to use ConstraintLayout methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerConstraintLayout bclTop;

  @NonNull
  public final ViewPagerIndicator channelBannerIndicator;

  @NonNull
  public final BannerConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final SimpleDraweeView sdvRvBg;

  @NonNull
  public final SimpleDraweeView sdvTopBg;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final ViewPager2 vp2Banner;

  @NonNull
  public final ViewPager2 vp2Top;

  /**
   * Private so that instances come only from bind, the one place that checks every argument is
   * present.
   */
  private MallViewNewChannelBannerTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerConstraintLayout bclTop,
      @NonNull ViewPagerIndicator channelBannerIndicator,
      @NonNull BannerConstraintLayout clBanner, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBanner, @NonNull LinearLayout llTitleTop,
      @NonNull SimpleDraweeView sdvRvBg, @NonNull SimpleDraweeView sdvTopBg,
      @NonNull TextView tvModuleTitle, @NonNull TextView tvRefresh, @NonNull ViewPager2 vp2Banner,
      @NonNull ViewPager2 vp2Top) {
    this.rootView = rootView;
    this.bclTop = bclTop;
    this.channelBannerIndicator = channelBannerIndicator;
    this.clBanner = clBanner;
    this.clTop = clTop;
    this.ivBanner = ivBanner;
    this.llTitleTop = llTitleTop;
    this.sdvRvBg = sdvRvBg;
    this.sdvTopBg = sdvTopBg;
    this.tvModuleTitle = tvModuleTitle;
    this.tvRefresh = tvRefresh;
    this.vp2Banner = vp2Banner;
    this.vp2Top = vp2Top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated ConstraintLayout rather than parent,
    // and bind relies on that for its cast. parent still shapes the root's layout params, and the
    // view is attached by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_view_new_channel_banner_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelBannerTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The twelve lookups run in the same order as the fields, and id is updated before each one,
    // so a break leaves it on the failing id. For example, with bcl_top and
    // channel_banner_indicator present but cl_banner absent, the block exits after three lookups
    // and the error names cl_banner.
    missingId: {
      id = R.id.bcl_top;
      BannerConstraintLayout bclTop = rootView.findViewById(id);
      if (bclTop == null) {
        break missingId;
      }

      id = R.id.channel_banner_indicator;
      ViewPagerIndicator channelBannerIndicator = rootView.findViewById(id);
      if (channelBannerIndicator == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      BannerConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = rootView.findViewById(id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.sdv_rv_bg;
      SimpleDraweeView sdvRvBg = rootView.findViewById(id);
      if (sdvRvBg == null) {
        break missingId;
      }

      id = R.id.sdv_top_bg;
      SimpleDraweeView sdvTopBg = rootView.findViewById(id);
      if (sdvTopBg == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.vp2_banner;
      ViewPager2 vp2Banner = rootView.findViewById(id);
      if (vp2Banner == null) {
        break missingId;
      }

      id = R.id.vp2_top;
      ViewPager2 vp2Top = rootView.findViewById(id);
      if (vp2Top == null) {
        break missingId;
      }

      // Every reference here is non-null; the root cast throws a ClassCastException if the tree
      // passed in is not rooted at a ConstraintLayout.
      return new MallViewNewChannelBannerTopBinding((ConstraintLayout) rootView, bclTop,
          channelBannerIndicator, clBanner, clTop, ivBanner, llTitleTop, sdvRvBg, sdvTopBg,
          tvModuleTitle, tvRefresh, vp2Banner, vp2Top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
