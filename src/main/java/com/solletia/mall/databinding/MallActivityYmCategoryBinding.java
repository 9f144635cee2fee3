/*
 * Binds a LinearLayout root to its two children: a MagicIndicator tab strip and a ViewPager. The
 * inflate methods inflate the layout and pass the root to bind. bind looks up both children by id
 * and fails with a NullPointerException that names the first one it cannot find.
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

public final class MallActivityYmCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager vpBottom;

  private MallActivityYmCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tab, @NonNull ViewPager vpBottom) {
    this.rootView = rootView;
    this.tab = tab;
    this.vpBottom = vpBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityYmCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityYmCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. It is done by addView below only when
    // requested, so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.mall_activity_ym_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the tab first and the pager second. If both are absent, the error names only the tab,
   * because the break happens before the pager is searched.
   */
  @NonNull
  public static MallActivityYmCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp_bottom;
      ViewPager vpBottom = rootView.findViewById(id);
      if (vpBottom == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view passed in is not a LinearLayout, even when both
      // children were found.
      return new MallActivityYmCategoryBinding((LinearLayout) rootView, tab, vpBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
