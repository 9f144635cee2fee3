/*
 * Maps the home_layout_banner layout, whose root is a BannerConstraintLayout, to that root, an
 * Indicator and a ViewPager2. Both inflate overloads pass the inflated root to bind. bind casts
 * the root, finds the indicator and then the pager by id, and either builds the holder or throws
 * naming the first missing view.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.galvitix.R;
import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.lib_viewpager.Indicator;

public final class HomeLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final BannerConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast root rather than from a lookup.
   */
  @NonNull
  public final BannerConstraintLayout bannerLayout;

  @NonNull
  public final Indicator homeBannerIndicator;

  @NonNull
  public final ViewPager2 vpHomeBanner;

  private HomeLayoutBannerBinding(@NonNull BannerConstraintLayout rootView,
      @NonNull BannerConstraintLayout bannerLayout, @NonNull Indicator homeBannerIndicator,
      @NonNull ViewPager2 vpHomeBanner) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.homeBannerIndicator = homeBannerIndicator;
    this.vpHomeBanner = vpHomeBanner;
  }

  @Override
  @NonNull
  public BannerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root the banner layout. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.home_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any
      // lookup.
      BannerConstraintLayout bannerLayout = (BannerConstraintLayout) rootView;

      id = R.id.home_banner_indicator;
      Indicator homeBannerIndicator = rootView.findViewById(id);
      if (homeBannerIndicator == null) {
        break missingId;
      }

      id = R.id.vp_home_banner;
      ViewPager2 vpHomeBanner = rootView.findViewById(id);
      if (vpHomeBanner == null) {
        break missingId;
      }

      return new HomeLayoutBannerBinding((BannerConstraintLayout) rootView, bannerLayout,
          homeBannerIndicator, vpHomeBanner);
    }
    // For example, if vp_home_banner is absent but the indicator exists, id still holds
    // R.id.vp_home_banner and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
