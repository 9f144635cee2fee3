/*
 * Binds the marry_fragment_community_find layout, a ConstraintLayout holding a RecyclerView and a
 * JHSmartRefreshLayout, to typed fields. inflate creates the tree and forwards the root to bind,
 * which looks up both children by id and either builds the holder or throws naming the first child
 * not found. After that, callers use the public fields instead of repeated findViewById calls.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryFragmentCommunityFindBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final JHSmartRefreshLayout refreshLayout;

  private MarryFragmentCommunityFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommunityFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; when attachToParent is true the
    // root is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.marry_fragment_community_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunityFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in field order; with both views absent, the exception reports recyclerView.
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

      // The cast requires a ConstraintLayout root; another root type fails with
      // ClassCastException.
      return new MarryFragmentCommunityFindBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout);
    }
    // The full resource name, such as one ending in id/refreshLayout, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
