/*
 * Gives typed access to the channel resource layout: a ConstraintLayout root and seven required
 * children, which are a ViewPagerIndicator, a BannerConstraintLayout, a FrameLayout, an ImageView,
 * a RecyclerView, a SimpleDraweeView and a ViewPager2. inflate creates the views from the layout
 * and hands the root to bind. bind looks up each child by ID and builds the instance through the
 * private constructor. Because every field is final and checked in bind, a binding that is
 * returned has all of its views present.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.mall.R;
import com.solletia.mall.channel.indicator.ViewPagerIndicator;

public final class MallViewNewChannelResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPagerIndicator channelBannerIndicator;

  @NonNull
  public final BannerConstraintLayout clBanner;

  @NonNull
  public final FrameLayout clRight;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final SimpleDraweeView sdvRight;

  @NonNull
  public final ViewPager2 vp2Banner;

  private MallViewNewChannelResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPagerIndicator channelBannerIndicator,
      @NonNull BannerConstraintLayout clBanner, @NonNull FrameLayout clRight,
      @NonNull ImageView ivBanner, @NonNull RecyclerView rvRight,
      @NonNull SimpleDraweeView sdvRight, @NonNull ViewPager2 vp2Banner) {
    this.rootView = rootView;
    this.channelBannerIndicator = channelBannerIndicator;
    this.clBanner = clBanner;
    this.clRight = clRight;
    this.ivBanner = ivBanner;
    this.rvRight = rvRight;
    this.sdvRight = sdvRight;
    this.vp2Banner = vp2Banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned instead of the parent because attach is false here; adding it
    // afterwards keeps the return value the same whichever flag is given.
    View root = inflater.inflate(R.layout.mall_view_new_channel_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelResourceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both cl_banner and
    // rv_right are absent, only cl_banner is reported and the later lookups never run.
    missingId: {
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

      id = R.id.cl_right;
      FrameLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.sdv_right;
      SimpleDraweeView sdvRight = rootView.findViewById(id);
      if (sdvRight == null) {
        break missingId;
      }

      id = R.id.vp2_banner;
      ViewPager2 vp2Banner = rootView.findViewById(id);
      if (vp2Banner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type passed to
      // bind fails with ClassCastException, not with the missing-view message.
      return new MallViewNewChannelResourceBinding((ConstraintLayout) rootView,
          channelBannerIndicator, clBanner, clRight, ivBanner, rvRight, sdvRight, vp2Banner);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
