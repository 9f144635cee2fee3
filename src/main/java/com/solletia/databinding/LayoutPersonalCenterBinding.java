/*
 * Binds the layout_personal_center layout, which has a LinearLayout root, to its MagicIndicator
 * and its WrapContentHeightViewPager. inflate creates the layout, optionally adds it to a parent,
 * and delegates to bind. bind resolves both children by id and throws a NullPointerException
 * naming whichever id it first fails to find.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.widget.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final WrapContentHeightViewPager vpPager;

  private LayoutPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabLayout, @NonNull WrapContentHeightViewPager vpPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only informs layout params, and the
    // addView below attaches when requested.
    View root = inflater.inflate(R.layout.layout_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalCenterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // tab_layout is checked before vp_pager. If both are absent, only tab_layout is named, because
    // the break skips the second lookup.
    missingId: {
      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      WrapContentHeightViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only once both children are found; a root of another
      // type throws ClassCastException here.
      return new LayoutPersonalCenterBinding((LinearLayout) rootView, tabLayout, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
