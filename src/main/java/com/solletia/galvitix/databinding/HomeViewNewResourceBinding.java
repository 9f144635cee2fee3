/*
 * Binds the home_view_new_resource layout to final fields: a ConstraintLayout root holding a
 * BannerConstraintLayout, a ViewPager2, a ViewPagerIndicator, two SimpleDraweeViews and four plain
 * views. The inflate overloads inflate that layout and pass its root to bind, which resolves all
 * nine children in one pass and stops at the first one that is absent. The fields are final and
 * set once in the private constructor, so a binding keeps pointing at the tree it was built from,
 * and a new tree needs a new bind call.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;
import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.lib_viewpager.ViewPagerIndicator;

public final class HomeViewNewResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerConstraintLayout clBanner;

  @NonNull
  public final ViewPagerIndicator homeBannerIndicator;

  @NonNull
  public final SimpleDraweeView sdvRightBottom;

  @NonNull
  public final SimpleDraweeView sdvRightTop;

  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  @NonNull
  public final View viewTopLeft;

  @NonNull
  public final View viewTopRight;

  @NonNull
  public final ViewPager2 vp2Banner;

  private HomeViewNewResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerConstraintLayout clBanner, @NonNull ViewPagerIndicator homeBannerIndicator,
      @NonNull SimpleDraweeView sdvRightBottom, @NonNull SimpleDraweeView sdvRightTop,
      @NonNull View viewBottomLeft, @NonNull View viewBottomRight, @NonNull View viewTopLeft,
      @NonNull View viewTopRight, @NonNull ViewPager2 vp2Banner) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.homeBannerIndicator = homeBannerIndicator;
    this.sdvRightBottom = sdvRightBottom;
    this.sdvRightTop = sdvRightTop;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
    this.viewTopLeft = viewTopLeft;
    this.viewTopRight = viewTopRight;
    this.vp2Banner = vp2Banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewNewResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewNewResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Inflating with true would return
    // the parent instead of the layout root, and bind could not cast the parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.home_view_new_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewNewResourceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it still holds the ID that was not
    // found. The order below decides which view is reported when several are absent.
    missingId: {
      id = R.id.cl_banner;
      BannerConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.home_banner_indicator;
      ViewPagerIndicator homeBannerIndicator = rootView.findViewById(id);
      if (homeBannerIndicator == null) {
        break missingId;
      }

      id = R.id.sdvRightBottom;
      SimpleDraweeView sdvRightBottom = rootView.findViewById(id);
      if (sdvRightBottom == null) {
        break missingId;
      }

      id = R.id.sdvRightTop;
      SimpleDraweeView sdvRightTop = rootView.findViewById(id);
      if (sdvRightTop == null) {
        break missingId;
      }

      // These four are typed as plain View, so bind accepts any view class that carries these IDs.
      id = R.id.viewBottomLeft;
      View viewBottomLeft = rootView.findViewById(id);
      if (viewBottomLeft == null) {
        break missingId;
      }

      id = R.id.viewBottomRight;
      View viewBottomRight = rootView.findViewById(id);
      if (viewBottomRight == null) {
        break missingId;
      }

      id = R.id.viewTopLeft;
      View viewTopLeft = rootView.findViewById(id);
      if (viewTopLeft == null) {
        break missingId;
      }

      id = R.id.viewTopRight;
      View viewTopRight = rootView.findViewById(id);
      if (viewTopRight == null) {
        break missingId;
      }

      id = R.id.vp2_banner;
      ViewPager2 vp2Banner = rootView.findViewById(id);
      if (vp2Banner == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new HomeViewNewResourceBinding((ConstraintLayout) rootView, clBanner,
          homeBannerIndicator, sdvRightBottom, sdvRightTop, viewBottomLeft, viewBottomRight,
          viewTopLeft, viewTopRight, vp2Banner);
    }
    // A missing child is reported as a NullPointerException that carries the full resource name,
    // such as one ending in id/vp2_banner, rather than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
