/*
 * Binds the mall_view_banner layout, which holds a ViewPager, a MagicIndicator and a position
 * text, to typed fields on a ConstraintLayout root. The inflate overloads build the layout and
 * hand its root to bind. bind checks tab_video_image, tv_pager_position and vp_view_pager in that
 * order and either returns a binding with all three or throws, naming the first one absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallViewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MagicIndicator view from the magicindicator library; the binding only holds the reference,
   * and any link to vpViewPager has to be set up by the caller.
   */
  @NonNull
  public final MagicIndicator tabVideoImage;

  @NonNull
  public final TextView tvPagerPosition;

  /**
   * The androidx ViewPager; it shows nothing until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager vpViewPager;

  private MallViewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tabVideoImage, @NonNull TextView tvPagerPosition,
      @NonNull ViewPager vpViewPager) {
    this.rootView = rootView;
    this.tabVideoImage = tabVideoImage;
    this.tvPagerPosition = tvPagerPosition;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params once the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_banner, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if only vp_view_pager is missing, the first two lookups succeed, id ends as
      // R.id.vp_view_pager, and the exception names that view.
      id = R.id.tab_video_image;
      MagicIndicator tabVideoImage = rootView.findViewById(id);
      if (tabVideoImage == null) {
        break missingId;
      }

      id = R.id.tv_pager_position;
      TextView tvPagerPosition = rootView.findViewById(id);
      if (tvPagerPosition == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      ViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even when all three views exist.
      return new MallViewBannerBinding((ConstraintLayout) rootView, tabVideoImage, tvPagerPosition,
          vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
