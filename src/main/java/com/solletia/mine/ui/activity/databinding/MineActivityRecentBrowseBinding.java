/*
 * Binds the recent-browse layout, whose root is a refresh layout holding a recycler view and a
 * state layout. bind looks the two children up by id and fails with the resource name of the first
 * one missing.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mine.ui.activity.R;

public final class MineActivityRecentBrowseBinding implements ViewBinding {
  private final JHSmartRefreshLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Same object as the root; bind reuses the root instead of looking it up by id.
   */
  public final JHSmartRefreshLayout refreshLayout;

  public final StateLayout stateLayout;

  private MineActivityRecentBrowseBinding(JHSmartRefreshLayout rootView,
      RecyclerView recyclerView, JHSmartRefreshLayout refreshLayout, StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  public static MineActivityRecentBrowseBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  public static MineActivityRecentBrowseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_recent_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityRecentBrowseBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Only the recycler view and the state layout are searched, recycler view first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it cannot be missing, but a root of any other
      // type fails this cast with ClassCastException.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MineActivityRecentBrowseBinding((JHSmartRefreshLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // Reached only after a break, with id equal to the recycler view's or the state layout's id,
    // whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
