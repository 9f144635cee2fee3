/*
 * Inflates one layout or wraps an existing view tree whose root is a StateLayout, finds a
 * RecyclerView and a refresh layout beneath it by id, and keeps all three in final fields. bind is
 * the only path to the private constructor, so an instance exists only once both lookups succeed.
 * The first missing id is reported in a NullPointerException.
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

public final class MarryFragmentSearchNoteListBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentSearchNoteListBinding(@NonNull StateLayout rootView,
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
  public static MarryFragmentSearchNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentSearchNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not the parent; the parent only supplies layout
    // params before the optional attach below.
    View root = inflater.inflate(R.layout.marry_fragment_search_note_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentSearchNoteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the root, refreshLayout is found as a descendant; if it is absent, id is
      // R.id.refreshLayout when the block is left.
      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot cause a break; a root of another type
      // throws ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MarryFragmentSearchNoteListBinding((StateLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
