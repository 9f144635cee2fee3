/*
 * Inflates one layout or wraps an existing view tree, keeps its StateLayout root, a RecyclerView
 * and a refresh layout in final fields. bind looks up the two descendants in that order and ends
 * with a NullPointerException naming the first id it cannot find. The root doubles as stateLayout,
 * so only two lookups can fail, and a root of another type throws ClassCastException.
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

public final class MarryFragmentSearchStrategyListBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView, since bind stores the root in both fields.
   */
  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentSearchStrategyListBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentSearchStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentSearchStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false hands bind the layout's own root instead of the parent; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.marry_fragment_search_strategy_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentSearchStrategyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup; if recyclerView exists but refreshLayout does not, id
      // is R.id.refreshLayout at the break.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup here, so this step cannot reach the missing-id path.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MarryFragmentSearchStrategyListBinding((StateLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
