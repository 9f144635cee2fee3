/*
 * Binds the goods result layout: a FrameLayout root holding an app bar, a CoordinatorLayout, a
 * FilterMenu, an ad frame, a default image, a divider view, a JHPullLayout, an empty-state
 * RelativeLayout, the goods RecyclerView and a nested search_default section. inflate builds the
 * tree detached, optionally adds it to a parent, and always hands the new root to bind. bind
 * checks ten ids in a fixed order, stops at the first missing one and throws a
 * NullPointerException carrying its resource name. The nested section is wrapped in its own
 * SearchResultNoResultBinding.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.search.R;
import com.solletia.search.filter.view.FilterMenu;

public final class SearchFragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clGoods;

  @NonNull
  public final FilterMenu filter;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final View line;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Holds a binding for the included search_default section rather than the raw view, so its
   * children are reached through that binding's fields.
   */
  @NonNull
  public final SearchResultNoResultBinding searchDefault;

  private SearchFragmentGoodsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clGoods, @NonNull FilterMenu filter, @NonNull FrameLayout flAd,
      @NonNull ImageView ivDefault, @NonNull View line, @NonNull JHPullLayout rfLayout,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvGoods,
      @NonNull SearchResultNoResultBinding searchDefault) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clGoods = clGoods;
    this.filter = filter;
    this.flAd = flAd;
    this.ivDefault = ivDefault;
    this.line = line;
    this.rfLayout = rfLayout;
    this.rlEmpty = rlEmpty;
    this.rvGoods = rvGoods;
    this.searchDefault = searchDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while keeping root as the
    // returned view; adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentGoodsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still names the lookup
    // that returned null. For example, if rf_layout is absent, id equals R.id.rf_layout when
    // control reaches the throw.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      CoordinatorLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.filter;
      FilterMenu filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.search_default;
      // search_default is fetched as a plain View, then passed to
      // SearchResultNoResultBinding.bind, so the stored field is that binding object.
      View searchDefault = rootView.findViewById(id);
      if (searchDefault == null) {
        break missingId;
      }
      SearchResultNoResultBinding binding_searchDefault = SearchResultNoResultBinding.bind(searchDefault);

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException after all lookups have succeeded.
      return new SearchFragmentGoodsBinding((FrameLayout) rootView, appBar, clGoods, filter, flAd,
          ivDefault, line, rfLayout, rlEmpty, rvGoods, binding_searchDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
