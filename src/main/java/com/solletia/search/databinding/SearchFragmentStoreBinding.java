/*
 * Binds the store result layout: a FrameLayout root containing an app bar, a CoordinatorLayout, a
 * FilterMenu, an ad frame, a default image, a divider, a JHPullLayout, an empty-state
 * RelativeLayout, the store RecyclerView and a nested search_default section. inflate produces a
 * detached root, adds it to parent only on request, and then calls bind. bind resolves ten ids one
 * after another; the first absent one ends the search and is reported in a NullPointerException.
 * The nested section becomes its own SearchResultNoResultBinding, kept in searchDefault.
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

public final class SearchFragmentStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clStore;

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
  public final RecyclerView rvStore;

  /**
   * Typed access to the included search_default section; its child views belong to this nested
   * binding, not to this class.
   */
  @NonNull
  public final SearchResultNoResultBinding searchDefault;

  private SearchFragmentStoreBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clStore, @NonNull FilterMenu filter, @NonNull FrameLayout flAd,
      @NonNull ImageView ivDefault, @NonNull View line, @NonNull JHPullLayout rfLayout,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvStore,
      @NonNull SearchResultNoResultBinding searchDefault) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clStore = clStore;
    this.filter = filter;
    this.flAd = flAd;
    this.ivDefault = ivDefault;
    this.line = line;
    this.rfLayout = rfLayout;
    this.rlEmpty = rlEmpty;
    this.rvStore = rvStore;
    this.searchDefault = searchDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form means no parent and no attaching, so the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only supplies layout params; when attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.search_fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentStoreBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the code after it can see which lookup failed. For
    // example, a layout without rv_store reaches the throw with id equal to R.id.rv_store.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_store;
      CoordinatorLayout clStore = rootView.findViewById(id);
      if (clStore == null) {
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

      id = R.id.rv_store;
      RecyclerView rvStore = rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.search_default;
      View searchDefault = rootView.findViewById(id);
      if (searchDefault == null) {
        break missingId;
      }
      // The bound view is handed to SearchResultNoResultBinding.bind, and that binding, not the
      // view, is what the constructor receives.
      SearchResultNoResultBinding binding_searchDefault = SearchResultNoResultBinding.bind(searchDefault);

      // The root view is cast to FrameLayout, so a layout with a different root element throws
      // ClassCastException here, after all lookups have succeeded.
      return new SearchFragmentStoreBinding((FrameLayout) rootView, appBar, clStore, filter, flAd,
          ivDefault, line, rfLayout, rlEmpty, rvStore, binding_searchDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
