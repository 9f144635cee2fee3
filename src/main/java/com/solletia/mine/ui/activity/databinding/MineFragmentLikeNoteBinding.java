/*
 * Binds a FrameLayout root holding a container FrameLayout, a RecyclerView and a
 * JHSmartRefreshLayout. bind looks them up as fl_contain, recyclerView and refreshLayout, and
 * throws NullPointerException naming the first one absent. inflate creates the tree and passes its
 * root to bind. Its required IDs and root type are a subset of the footprint holder's, so any tree
 * that footprint bind accepts also passes this bind. The reverse does not hold, because the tip
 * views are not required here.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mine.ui.activity.R;

public final class MineFragmentLikeNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  private MineFragmentLikeNoteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContain, @NonNull RecyclerView recyclerView,
      @NonNull JHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentLikeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentLikeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root. A true attachToParent adds it below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_like_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentLikeNoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Checking stops at the first missing ID. For example, with recyclerView and refreshLayout
      // both absent, only recyclerView is reported.
      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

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

      // The FrameLayout cast runs only after all three children have been found.
      return new MineFragmentLikeNoteBinding((FrameLayout) rootView, flContain, recyclerView,
          refreshLayout);
    }
    // id still holds the ID that failed, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
