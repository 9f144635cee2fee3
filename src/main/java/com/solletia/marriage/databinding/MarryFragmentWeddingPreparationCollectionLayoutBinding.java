/*
 * Holds typed references to the marry_fragment_wedding_preparation_collection_layout views, whose
 * root is itself a JHSmartRefreshLayout containing a RecyclerView and a StateLayout. inflate
 * passes the new root to bind, which takes the refresh layout from the root, looks up the other
 * two IDs and builds the binding only when both are found, throwing NullPointerException with the
 * missing ID's name otherwise.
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

public final class MarryFragmentWeddingPreparationCollectionLayoutBinding implements ViewBinding {
  /**
   * The root's type is JHSmartRefreshLayout, so getRoot returns it with that type and no cast is
   * needed by callers.
   */
  @NonNull
  private final JHSmartRefreshLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollections;

  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentWeddingPreparationCollectionLayoutBinding(
      @NonNull JHSmartRefreshLayout rootView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollections, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCollections = rvCollections;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentWeddingPreparationCollectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentWeddingPreparationCollectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_fragment_wedding_preparation_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentWeddingPreparationCollectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root, so no ID or null check applies; a root of another class throws
      // ClassCastException before any lookup runs.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      // The first lookup that can fail; if both rvCollections and state_layout are missing, only
      // rvCollections is reported.
      id = R.id.rvCollections;
      RecyclerView rvCollections = (RecyclerView) rootView.findViewById(id);
      if (rvCollections == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as refreshLayout, so both fields refer
      // to one view.
      return new MarryFragmentWeddingPreparationCollectionLayoutBinding((JHSmartRefreshLayout) rootView,
          refreshLayout, rvCollections, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
