/*
 * Binds the marry_fragment_community_feed layout, whose root is itself a JHSmartRefreshLayout, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds the RecyclerView
 * and StateLayout by id and reuses the root as refreshLayout, so getRoot and refreshLayout return
 * the same object. Each field is final, so the references fixed by bind stay in place for the life
 * of the holder.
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

public final class MarryFragmentCommunityFeedBinding implements ViewBinding {

  @NonNull

  private final JHSmartRefreshLayout rootView;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final JHSmartRefreshLayout refreshLayout;

  @NonNull

  public final StateLayout stateLayout;

  private MarryFragmentCommunityFeedBinding(@NonNull JHSmartRefreshLayout rootView,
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
  public static MarryFragmentCommunityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the View returned is the layout root, not the parent. attachToParent then
    // adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_fragment_community_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunityFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // recyclerView is checked before state_layout, so a layout lacking both reports
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No id lookup is done here: the root serves as the refresh layout. A root of any other type
      // throws ClassCastException instead of the missing-view message.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MarryFragmentCommunityFeedBinding((JHSmartRefreshLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // Resolves the failing id to its package:type/entry name, for example one ending in
    // id/state_layout, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
