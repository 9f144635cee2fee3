/*
 * Binds a banner layout: inflate builds R.layout.home_model_new_banner_layout, and bind finds a
 * FrameLayout and a ViewPager under a LinearLayout root. Callers get both views as non-null public
 * fields, or a NullPointerException naming the first one absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.R;

public final class HomeModelNewBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPagerParent;

  @NonNull
  public final ViewPager vpViewPager;

  private HomeModelNewBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPagerParent, @NonNull ViewPager vpViewPager) {
    this.rootView = rootView;
    this.flPagerParent = flPagerParent;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModelNewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; when attachToParent is true it must be non-null so addView
   * can attach the new root.
   */
  @NonNull
  public static HomeModelNewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_model_new_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * fl_pager_parent is checked before vp_view_pager, so if both are absent only fl_pager_parent is
   * named. Both views are searched from the root, not from each other.
   */
  @NonNull
  public static HomeModelNewBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_pager_parent;
      FrameLayout flPagerParent = rootView.findViewById(id);
      if (flPagerParent == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      ViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      // Both views were found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new HomeModelNewBannerLayoutBinding((LinearLayout) rootView, flPagerParent,
          vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
