/*
 * Binds the content list layout, whose root is a StateLayout that wraps a JHSmartRefreshLayout and
 * a RecyclerView. The inflate overloads inflate that layout and pass the root to bind. bind finds
 * both children by id and reuses the root as the state layout.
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

/**
 * The stateLayout field and getRoot return the same object. Toggling state on one therefore
 * affects the whole inflated tree.
 */
public final class MarryFragmentContentListBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentContentListBinding(@NonNull StateLayout rootView,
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
  public static MarryFragmentContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params come from it. Attachment happens only
    // through addView, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.marry_fragment_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the refresh layout is a descendant found by id, so a tree that lacks it fails with
      // its name in the message.
      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root view doubles as the state layout
      StateLayout stateLayout = (StateLayout) rootView;

      // Both casts to StateLayout act on the same root. A root of another type throws
      // ClassCastException only after both lookups have succeeded.
      return new MarryFragmentContentListBinding((StateLayout) rootView, recyclerView, refreshLayout,
          stateLayout);
    }
    // id is either recyclerView or refreshLayout at this point, because those are the only lookups
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
