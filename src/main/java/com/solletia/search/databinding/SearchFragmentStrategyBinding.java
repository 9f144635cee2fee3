/*
 * Binds the strategy result layout: a FrameLayout root with an app bar, a CoordinatorLayout, an ad
 * frame, a JHPullLayout, the strategy RecyclerView and a nested search_default section. Unlike the
 * goods and store layouts, it has no FilterMenu, default image, divider or empty-state view.
 * inflate inflates detached, attaches only on request, and passes the root to bind. bind looks up
 * six ids in order, throws a NullPointerException for the first missing one, and wraps the nested
 * section in a SearchResultNoResultBinding.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.search.R;

public final class SearchFragmentStrategyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clStrategy;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvStrategy;

  @NonNull
  public final SearchResultNoResultBinding searchDefault;

  private SearchFragmentStrategyBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clStrategy, @NonNull FrameLayout flAd,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvStrategy,
      @NonNull SearchResultNoResultBinding searchDefault) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clStrategy = clStrategy;
    this.flAd = flAd;
    this.rfLayout = rfLayout;
    this.rvStrategy = rvStrategy;
    this.searchDefault = searchDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout_ attributes are dropped, so the
    // caller supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root, not parent, is what inflate returns; the separate
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentStrategyBinding bind(@NonNull View rootView) {
    // Because each lookup assigns id before the search, a break leaves id holding the failed id.
    // For example, if fl_ad is missing, the message names fl_ad, and rf_layout and later ids are
    // never looked up.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_strategy;
      CoordinatorLayout clStrategy = rootView.findViewById(id);
      if (clStrategy == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_strategy;
      RecyclerView rvStrategy = rootView.findViewById(id);
      if (rvStrategy == null) {
        break missingId;
      }

      id = R.id.search_default;
      View searchDefault = rootView.findViewById(id);
      if (searchDefault == null) {
        break missingId;
      }
      // The nested section's children are reached through SearchResultNoResultBinding, so the
      // constructor receives that binding rather than the view.
      SearchResultNoResultBinding binding_searchDefault = SearchResultNoResultBinding.bind(searchDefault);

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new SearchFragmentStrategyBinding((FrameLayout) rootView, appBar, clStrategy, flAd,
          rfLayout, rvStrategy, binding_searchDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
