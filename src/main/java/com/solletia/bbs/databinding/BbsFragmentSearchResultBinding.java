/*
 * Holds typed references into the bbs_fragment_search_result layout: a JHSmartRefreshLayout, a
 * RecyclerView and a nested binding for an included no-result view. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up the three children in order, wraps the included
 * one through BbsIncludeNoSearchResultBinding.bind, and then builds the immutable holder.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public final class BbsFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Built by BbsIncludeNoSearchResultBinding.bind from the view with ID view_no_search_result, so
   * callers get a binding object rather than a raw View.
   */
  @NonNull
  public final BbsIncludeNoSearchResultBinding viewNoSearchResult;

  private BbsFragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull BbsIncludeNoSearchResultBinding viewNoSearchResult) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.viewNoSearchResult = viewNoSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsFragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Breaking out of this block therefore
    // leaves id naming the first missing child, and no later child is checked.
    missingId: {
      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.view_no_search_result;
      // Looked up as a plain View because it is the root of an included layout; the typed wrapper
      // is made only after the null check passes.
      View viewNoSearchResult = rootView.findViewById(id);
      if (viewNoSearchResult == null) {
        break missingId;
      }
      BbsIncludeNoSearchResultBinding binding_viewNoSearchResult = BbsIncludeNoSearchResultBinding.bind(viewNoSearchResult);

      return new BbsFragmentSearchResultBinding((ConstraintLayout) rootView, refreshLayout, rvData,
          binding_viewNoSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
