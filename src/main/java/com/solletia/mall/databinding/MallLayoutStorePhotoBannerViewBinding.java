/*
 * Binds the views of the banner layout into typed fields: the inflate methods build the tree from
 * R.layout.mall_layout_store_photo_banner_view and pass its root to bind. Bind looks up four child
 * views by ID and returns a binding holding them, or throws naming the first ID not found. Bind
 * casts the root to RelativeLayout, so a root of any other type fails with ClassCastException.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallLayoutStorePhotoBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ViewPager vpBanner;

  private MallLayoutStorePhotoBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvSeeMore, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rlBanner = rlBanner;
    this.tvSeeMore = tvSeeMore;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutStorePhotoBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutStorePhotoBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it can supply layout params while attaching
    // stays in this method; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mall_layout_store_photo_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutStorePhotoBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id holding the first view
    // not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      return new MallLayoutStorePhotoBannerViewBinding((RelativeLayout) rootView, magicIndicator,
          rlBanner, tvSeeMore, vpBanner);
    }
    // getResourceName yields the package:type/entry form, so a missing pager gives a message
    // ending in id/vp_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
