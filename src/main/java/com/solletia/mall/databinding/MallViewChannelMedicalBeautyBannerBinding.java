/*
 * Connects the mall_view_channel_medical_beauty_banner layout to a ViewPager2 under a
 * BannerConstraintLayout root. It follows the same inflate-then-bind path as the other bindings,
 * but only one child is required, so bind performs one lookup. The root view itself fills both the
 * private rootView and the public bannerLayout field.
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

public final class MallViewChannelMedicalBeautyBannerBinding implements ViewBinding {
  @NonNull
  private final BannerConstraintLayout rootView;

  @NonNull
  public final BannerConstraintLayout bannerLayout;

  @NonNull
  public final ViewPager2 vpChannelBanner;

  private MallViewChannelMedicalBeautyBannerBinding(@NonNull BannerConstraintLayout rootView,
      @NonNull BannerConstraintLayout bannerLayout, @NonNull ViewPager2 vpChannelBanner) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.vpChannelBanner = vpChannelBanner;
  }

  @Override
  @NonNull
  public BannerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelMedicalBeautyBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelMedicalBeautyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_channel_medical_beauty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelMedicalBeautyBannerBinding bind(@NonNull View rootView) {
    // No lookup is needed for bannerLayout because it is the root. The cast throws
    // ClassCastException if the layout root has another type.
    BannerConstraintLayout bannerLayout = (BannerConstraintLayout) rootView;

    int id;
    // With only one lookup, the thrown exception can only name vp_channel_banner.
    missingId: {
      id = R.id.vp_channel_banner;
      ViewPager2 vpChannelBanner = (ViewPager2) rootView.findViewById(id);
      if (vpChannelBanner == null) {
        break missingId;
      }

      return new MallViewChannelMedicalBeautyBannerBinding((BannerConstraintLayout) rootView,
          bannerLayout, vpChannelBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
