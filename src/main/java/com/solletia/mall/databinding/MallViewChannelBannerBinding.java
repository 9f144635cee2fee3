/*
 * Connects the mall_view_channel_banner layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind, which finds each required child by ID and then either
 * returns a holder of final references or throws. The root is a BannerConstraintLayout and also
 * serves as bannerLayout, so getRoot and that field return the same object.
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
import com.solletia.lib_viewpager.Indicator;
import com.solletia.mall.R;

public final class MallViewChannelBannerBinding implements ViewBinding {
  @NonNull
  private final BannerConstraintLayout rootView;

  @NonNull
  public final BannerConstraintLayout bannerLayout;

  @NonNull
  public final Indicator viChannelBannerIndicator;

  @NonNull
  public final ViewPager2 vpChannelBanner;

  private MallViewChannelBannerBinding(@NonNull BannerConstraintLayout rootView,
      @NonNull BannerConstraintLayout bannerLayout, @NonNull Indicator viChannelBannerIndicator,
      @NonNull ViewPager2 vpChannelBanner) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.viChannelBannerIndicator = viChannelBannerIndicator;
    this.vpChannelBanner = vpChannelBanner;
  }

  @Override
  @NonNull
  public BannerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent, so bind gets
    // the right view. The parent only supplies layout params, so attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_view_channel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelBannerBinding bind(@NonNull View rootView) {
    BannerConstraintLayout bannerLayout = (BannerConstraintLayout) rootView;

    int id;
    // id is set before every lookup, so a break leaves it holding the first missing ID in lookup
    // order. For example, if the indicator is found but vp_channel_banner is not, the exception
    // names vp_channel_banner.
    missingId: {
      id = R.id.vi_channel_banner_indicator;
      Indicator viChannelBannerIndicator = (Indicator) rootView.findViewById(id);
      if (viChannelBannerIndicator == null) {
        break missingId;
      }

      id = R.id.vp_channel_banner;
      ViewPager2 vpChannelBanner = (ViewPager2) rootView.findViewById(id);
      if (vpChannelBanner == null) {
        break missingId;
      }

      return new MallViewChannelBannerBinding((BannerConstraintLayout) rootView, bannerLayout,
          viChannelBannerIndicator, vpChannelBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
