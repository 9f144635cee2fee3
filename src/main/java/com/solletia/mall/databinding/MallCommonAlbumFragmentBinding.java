/*
 * Binds the views of the mall_common_album_fragment layout under a LinearLayout root: a
 * FilterMenu, two RecyclerViews (recyclerView and rvFilter), a JHSmartRefreshLayout and a
 * StateLayout. Inflating through either overload runs bind, which looks the five views up in
 * declaration order. It builds the binding only when all are present, so every public field is
 * non-null once an instance exists.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;
import com.solletia.mall.channel.ui.view.FilterMenu;

public final class MallCommonAlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterMenu filter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first.
   */
  private MallCommonAlbumFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FilterMenu filter, @NonNull RecyclerView recyclerView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFilter,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.filter = filter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCommonAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCommonAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the LinearLayout itself; when attachToParent is
    // true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mall_common_album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCommonAlbumFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.filter;
      FilterMenu filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rvFilter and recyclerView share a type, so each is told apart only by its own id; swapping
      // the ids in the layout would swap the fields without any error.
      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MallCommonAlbumFragmentBinding((LinearLayout) rootView, filter, recyclerView,
          refreshLayout, rvFilter, stateLayout);
    }
    // Example: a layout lacking R.id.refresh_layout stops the search after filter and
    // recyclerView, and the message names refresh_layout in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
