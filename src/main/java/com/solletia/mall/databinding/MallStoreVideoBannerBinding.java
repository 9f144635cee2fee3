/*
 * Wraps the mall_store_video_banner layout: a ConstraintLayout root holding a MagicIndicator and a
 * ViewPager. inflate builds the view tree and passes it to bind. bind looks up both children by ID
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallStoreVideoBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MagicIndicator indicator;

  public final ViewPager vpBanner;

  private MallStoreVideoBannerBinding(ConstraintLayout rootView, MagicIndicator indicator,
      ViewPager vpBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpBanner = vpBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MallStoreVideoBannerBinding inflate(LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static MallStoreVideoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached and addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_store_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallStoreVideoBannerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // indicator is checked before vp_banner, so if both are missing the error names indicator.
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      return new MallStoreVideoBannerBinding((ConstraintLayout) rootView, indicator, vpBanner);
    }
    // This is reached only through a break. getResourceName turns the saved integer ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
