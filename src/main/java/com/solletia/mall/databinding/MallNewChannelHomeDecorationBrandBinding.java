/*
 * Holds the views of a ConstraintLayout-rooted layout: a BannerConstraintLayout, a background
 * View, a MagicIndicator, two text views and a ViewPager. inflate creates the tree and passes its
 * root to bind. bind resolves the six ids in order and throws naming the first absent one;
 * otherwise it returns an instance exposing them as final fields. The binding itself does not
 * connect the indicator to the pager.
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

import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallNewChannelHomeDecorationBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BannerConstraintLayout, so the view with id bannerCl must be that class or a
   * subclass; otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final BannerConstraintLayout bannerCl;

  /**
   * Plain View type: any widget with id bgView passes the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvBrandMore;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final ViewPager vpBrand;

  private MallNewChannelHomeDecorationBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerConstraintLayout bannerCl, @NonNull View bgView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvBrandMore,
      @NonNull TextView tvBrandTitle, @NonNull ViewPager vpBrand) {
    this.rootView = rootView;
    this.bannerCl = bannerCl;
    this.bgView = bgView;
    this.magicIndicator = magicIndicator;
    this.tvBrandMore = tvBrandMore;
    this.tvBrandTitle = tvBrandTitle;
    this.vpBrand = vpBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallNewChannelHomeDecorationBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallNewChannelHomeDecorationBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this root view, not parent,
    // for bind to use.
    View root = inflater.inflate(R.layout.mall_new_channel_home_decoration_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallNewChannelHomeDecorationBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bannerCl;
      BannerConstraintLayout bannerCl = rootView.findViewById(id);
      if (bannerCl == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case. Each must match the layout's id exactly, or
      // findViewById returns null and the binding fails.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_brand_more;
      TextView tvBrandMore = rootView.findViewById(id);
      if (tvBrandMore == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = rootView.findViewById(id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.vp_brand;
      ViewPager vpBrand = rootView.findViewById(id);
      if (vpBrand == null) {
        break missingId;
      }

      return new MallNewChannelHomeDecorationBrandBinding((ConstraintLayout) rootView, bannerCl,
          bgView, magicIndicator, tvBrandMore, tvBrandTitle, vpBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
