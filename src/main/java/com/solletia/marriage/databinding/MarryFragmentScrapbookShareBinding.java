/*
 * Inflates one layout or wraps an existing view tree, keeps its root and two descendants found by
 * id in final fields, and exposes the root through getRoot. The root itself serves as
 * refreshLayout, so only rvList and stateLayout are looked up. The first of those that is missing
 * ends bind with a NullPointerException naming its id.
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

public final class MarryFragmentScrapbookShareBinding implements ViewBinding {
  @NonNull
  private final JHSmartRefreshLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentScrapbookShareBinding(@NonNull JHSmartRefreshLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentScrapbookShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentScrapbookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent, which bind needs; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.marry_fragment_scrapbook_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentScrapbookShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException here, and no id
      // is reported because none has been set yet.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MarryFragmentScrapbookShareBinding((JHSmartRefreshLayout) rootView, refreshLayout,
          rvList, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
