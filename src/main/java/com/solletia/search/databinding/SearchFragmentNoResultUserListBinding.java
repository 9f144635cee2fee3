/*
 * Binds the user-list layout shown for empty search results: a ConstraintLayout root with a
 * default view, a JHPullLayout, a ChildRecyclerView and two background views. inflate builds the
 * root detached, optionally adds it to a parent, and passes it to bind. bind resolves the five ids
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.search.R;

public final class SearchFragmentNoResultUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View defaultView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final ChildRecyclerView rvBottom;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  private SearchFragmentNoResultUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View defaultView, @NonNull JHPullLayout rfLayout,
      @NonNull ChildRecyclerView rvBottom, @NonNull View vBottomBg, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.rfLayout = rfLayout;
    this.rvBottom = rvBottom;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentNoResultUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentNoResultUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.search_fragment_no_result_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentNoResultUserListBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so a break leaves id pointing at the missing view
    // for the message below.
    int id;
    missingId: {
      id = R.id.default_view;
      View defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      ChildRecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SearchFragmentNoResultUserListBinding((ConstraintLayout) rootView, defaultView,
          rfLayout, rvBottom, vBottomBg, vTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
