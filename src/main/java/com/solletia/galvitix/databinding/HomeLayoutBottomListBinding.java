/*
 * Maps the home_layout_bottom_list layout, which has a LinearLayout root, to a MagicIndicator, a
 * ViewPager and the root itself as indicatorWrap. Both inflate overloads hand the inflated root to
 * bind. bind looks up indicator_bottom, casts the root, then looks up vp_bottom, and throws as
 * soon as a step fails.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.galvitix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeLayoutBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorBottom;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout indicatorWrap;

  @NonNull
  public final ViewPager vpBottom;

  private HomeLayoutBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorBottom, @NonNull LinearLayout indicatorWrap,
      @NonNull ViewPager vpBottom) {
    this.rootView = rootView;
    this.indicatorBottom = indicatorBottom;
    this.indicatorWrap = indicatorWrap;
    this.vpBottom = vpBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned root is the layout root. The optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_layout_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBottomListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator_bottom;
      MagicIndicator indicatorBottom = rootView.findViewById(id);
      if (indicatorBottom == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout and lacks
      // indicator_bottom throws NullPointerException naming indicator_bottom, while one that has
      // it throws ClassCastException here.
      LinearLayout indicatorWrap = (LinearLayout) rootView;

      id = R.id.vp_bottom;
      ViewPager vpBottom = rootView.findViewById(id);
      if (vpBottom == null) {
        break missingId;
      }

      return new HomeLayoutBottomListBinding((LinearLayout) rootView, indicatorBottom,
          indicatorWrap, vpBottom);
    }
    // If only vp_bottom is absent, id was set to R.id.vp_bottom just before the failed lookup, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
