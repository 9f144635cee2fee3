/*
 * Binds the home-page dynamic layout to typed fields. The layout's JHSmartRefreshLayout root
 * contains a RecyclerView and a StateLayout that are found by ID. inflate builds the tree and
 * delegates to bind. bind checks the two IDs in order, reuses the root as refreshLayout, and
 * throws NullPointerException carrying the name of the first absent ID.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryFragmentHomePageDynamicBinding implements ViewBinding {
  @NonNull
  private final JHSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root view itself, so refreshLayout and getRoot() return one object.
   */
  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentHomePageDynamicBinding(@NonNull JHSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentHomePageDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentHomePageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root because attachToRoot is false; parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.marry_fragment_home_page_dynamic, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentHomePageDynamicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID; a root that is not a JHSmartRefreshLayout
      // throws ClassCastException here, ahead of the state_layout check.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      // Second in order: if recyclerView and state_layout are both absent, the reported ID is
      // recyclerView.
      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MarryFragmentHomePageDynamicBinding((JHSmartRefreshLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // Maps the int ID still held in id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
