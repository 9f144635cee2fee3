/*
 * Binds a screen whose JHSmartRefreshLayout root contains an included empty-state view, a
 * ScrollableLayout, a MagicIndicator and a NoScrollViewPager. bind looks up each one in order. For
 * the included view it delegates to MineCollectionNoDataBinding.bind, so that nested holder is
 * built and validated as part of this one. Callers get the nested holder instead of the raw
 * included view.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mine.ui.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineFragmentCollectionNoDataBinding implements ViewBinding {
  @NonNull
  private final JHSmartRefreshLayout rootView;

  /**
   * Built from the view found by no_data_layout; its own fields give access to the icon and texts
   * inside it.
   */
  @NonNull
  public final MineCollectionNoDataBinding noDataLayout;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final NoScrollViewPager vpPager;

  private MineFragmentCollectionNoDataBinding(@NonNull JHSmartRefreshLayout rootView,
      @NonNull MineCollectionNoDataBinding noDataLayout,
      @NonNull ScrollableLayout scrollableLayout, @NonNull MagicIndicator tabLayout,
      @NonNull NoScrollViewPager vpPager) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.scrollableLayout = scrollableLayout;
    this.tabLayout = tabLayout;
    this.vpPager = vpPager;
  }

  @NonNull
  @Override
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentCollectionNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentCollectionNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root equal to the JHSmartRefreshLayout that bind casts. A true
    // attachToParent needs a non-null parent, because the root is added by hand.
    View root = inflater.inflate(R.layout.mine_fragment_collection_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentCollectionNoDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The included view is fetched as a plain View, because the nested bind performs its own
      // cast to ConstraintLayout.
      id = R.id.no_data_layout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // This runs straight away, so a child missing inside the included layout throws from the
      // nested bind with that child's ID, such as id/iv_icon. That happens before
      // scrollable_layout, tab_layout or vp_pager are checked.
      MineCollectionNoDataBinding binding_noDataLayout = MineCollectionNoDataBinding.bind(noDataLayout);

      id = R.id.scrollable_layout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NoScrollViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a JHSmartRefreshLayout. This cast is reached only after every lookup,
      // including the nested one, has succeeded.
      return new MineFragmentCollectionNoDataBinding((JHSmartRefreshLayout) rootView,
          binding_noDataLayout, scrollableLayout, tabLayout, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
