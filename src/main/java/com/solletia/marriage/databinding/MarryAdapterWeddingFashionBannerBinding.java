/*
 * Holds typed references to the views of the wedding fashion banner layout: a FrameLayout root
 * containing a MagicIndicator and a NoScrollViewPager. Both inflate overloads end in bind. bind
 * looks up each child by id and throws on the first one that is absent. Only when every lookup
 * succeeds does it build the holder, whose fields are final.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryAdapterWeddingFashionBannerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MagicIndicator indicator;

  public final NoScrollViewPager ultraViewpager;

  private MarryAdapterWeddingFashionBannerBinding(FrameLayout rootView,
      MagicIndicator indicator, NoScrollViewPager ultraViewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ultraViewpager = ultraViewpager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MarryAdapterWeddingFashionBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarryAdapterWeddingFashionBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout root itself rather than the
    // parent; parent still supplies layout params, and attaching happens just below. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.marry_adapter_wedding_fashion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarryAdapterWeddingFashionBannerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      NoScrollViewPager ultraViewpager = rootView.findViewById(id);
      if (ultraViewpager == null) {
        break missingId;
      }

      return new MarryAdapterWeddingFashionBannerBinding((FrameLayout) rootView, indicator,
          ultraViewpager);
    }
    // Turns the failing id into its resource name, of the form package:id/ultra_viewpager, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
