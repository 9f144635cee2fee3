/*
 * Binds the mall_model_travel_photography_banner_view layout, a RelativeLayout root holding a
 * FrameLayout and a ViewPager. Inflating builds the tree and passes its root to bind, which looks
 * up fl_pager_parent first and vp_banner second and throws a NullPointerException for the first
 * one missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

public final class MallModelTravelPhotographyBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPagerParent;

  /**
   * Only found here; no adapter or pages are set, so the caller supplies the ViewPager's content
   * after binding.
   */
  @NonNull
  public final ViewPager vpBanner;

  private MallModelTravelPhotographyBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPagerParent, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.flPagerParent = flPagerParent;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallModelTravelPhotographyBannerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallModelTravelPhotographyBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; attachToRoot stays false so it returns this
    // layout's root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_model_travel_photography_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallModelTravelPhotographyBannerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_pager_parent;
      FrameLayout flPagerParent = rootView.findViewById(id);
      if (flPagerParent == null) {
        break missingId;
      }

      // Reached only when fl_pager_parent was found, so if both views are missing, the message
      // names fl_pager_parent.
      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed, so a wrong root class
      // shows up as ClassCastException, not as a missing id.
      return new MallModelTravelPhotographyBannerViewBinding((RelativeLayout) rootView,
          flPagerParent, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
