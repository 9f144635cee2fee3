/*
 * Binds mall_layout_dress_banner_view to typed references; its BannerConstraintLayout root is also
 * exposed as banner, alongside a MagicIndicator and a ViewPager2. The inflate overloads create the
 * tree and call bind. bind requires indicator_banner and vp_banner and otherwise throws, naming
 * the first one missing. Nothing here links the indicator to the pager; that is left to callers.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallLayoutDressBannerViewBinding implements ViewBinding {
  @NonNull
  private final BannerConstraintLayout rootView;

  @NonNull
  public final BannerConstraintLayout banner;

  @NonNull
  public final MagicIndicator indicatorBanner;

  @NonNull
  public final ViewPager2 vpBanner;

  private MallLayoutDressBannerViewBinding(@NonNull BannerConstraintLayout rootView,
      @NonNull BannerConstraintLayout banner, @NonNull MagicIndicator indicatorBanner,
      @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorBanner = indicatorBanner;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public BannerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_layout_dress_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressBannerViewBinding bind(@NonNull View rootView) {
    // Casting the root before any lookup makes a wrong root type fail with ClassCastException
    // first. banner and rootView then refer to the same object.
    BannerConstraintLayout banner = (BannerConstraintLayout) rootView;

    int id;
    // indicator_banner is checked before vp_banner, so if both are missing the message names
    // indicator_banner.
    missingId: {
      id = R.id.indicator_banner;
      MagicIndicator indicatorBanner = (MagicIndicator) rootView.findViewById(id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      // The cast targets ViewPager2 from androidx.viewpager2, not the older ViewPager, so a layout
      // declaring the older class under vp_banner fails here.
      ViewPager2 vpBanner = (ViewPager2) rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      return new MallLayoutDressBannerViewBinding((BannerConstraintLayout) rootView, banner,
          indicatorBanner, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
