/*
 * Binds the search result fragment layout, a RelativeLayout with a RecyclerView, a JHPullLayout
 * and an included subtree wrapped in its own BbsViewNoSearchResultBinding. Bind checks rcl,
 * rf_layout and view_no_search_result_layout in that order, then hands the included view to
 * BbsViewNoSearchResultBinding.bind before constructing this object. A missing id here raises a
 * NullPointerException naming it, while an exception from the nested bind propagates unchanged.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsSearchResultFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final JHPullLayout rfLayout;

  /**
   * A binding rather than a View, so the included layout's children are reached through it.
   */
  @NonNull
  public final BbsViewNoSearchResultBinding viewNoSearchResultLayout;

  private BbsSearchResultFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcl, @NonNull JHPullLayout rfLayout,
      @NonNull BbsViewNoSearchResultBinding viewNoSearchResultLayout) {
    this.rootView = rootView;
    this.rcl = rcl;
    this.rfLayout = rfLayout;
    this.viewNoSearchResultLayout = viewNoSearchResultLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsSearchResultFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSearchResultFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_search_result_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSearchResultFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcl;
      RecyclerView rcl = rootView.findViewById(id);
      if (rcl == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.view_no_search_result_layout;
      // Fetched as a plain View; the null check keeps a null from reaching the nested bind and
      // reports this id instead.
      View viewNoSearchResultLayout = rootView.findViewById(id);
      if (viewNoSearchResultLayout == null) {
        break missingId;
      }
      // Runs only after all three ids were found; it does not break out of missingId, so its
      // failures are not reported with this file's message.
      BbsViewNoSearchResultBinding binding_viewNoSearchResultLayout = BbsViewNoSearchResultBinding.bind(viewNoSearchResultLayout);

      return new BbsSearchResultFragmentLayoutBinding((RelativeLayout) rootView, rcl, rfLayout,
          binding_viewNoSearchResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
