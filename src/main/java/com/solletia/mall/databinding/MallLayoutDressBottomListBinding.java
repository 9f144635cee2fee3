/*
 * Binds mall_layout_dress_bottom_list, a LinearLayout root holding a MagicIndicator and a
 * ViewPager. bind must find both ids or it throws, naming the missing one. Only then is the root
 * cast and the binding built.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallLayoutDressBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorBottom;

  @NonNull
  public final ViewPager vpBottom;

  private MallLayoutDressBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorBottom, @NonNull ViewPager vpBottom) {
    this.rootView = rootView;
    this.indicatorBottom = indicatorBottom;
    this.vpBottom = vpBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so inflate returns the layout's own root rather
    // than parent, and bind receives the view it expects. Attachment, if requested, happens
    // through addView.
    View root = inflater.inflate(R.layout.mall_layout_dress_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressBottomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_bottom;
      MagicIndicator indicatorBottom = (MagicIndicator) rootView.findViewById(id);
      if (indicatorBottom == null) {
        break missingId;
      }

      id = R.id.vp_bottom;
      // This is androidx.viewpager's ViewPager, unlike the ViewPager2 in the banner binding, so a
      // view of the other pager class under this id fails the cast.
      ViewPager vpBottom = (ViewPager) rootView.findViewById(id);
      if (vpBottom == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass, so a root that is not a LinearLayout
      // is detected last, unlike the bindings that cast it before the lookups.
      return new MallLayoutDressBottomListBinding((LinearLayout) rootView, indicatorBottom,
          vpBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
