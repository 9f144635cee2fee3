/*
 * Binds the mv_fragment_faq layout, whose root is a StateLayout that holds a JHSmartRefreshLayout
 * and a RecyclerView. The root is exposed twice, through getRoot and the stateLayout field, and
 * both refer to the same object. inflate builds the tree without attaching it, adds it to the
 * parent only when asked, and then always calls bind to resolve the children by id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public final class MvFragmentFaqBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private MvFragmentFaqBinding(@NonNull StateLayout rootView,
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
  public static MvFragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // recyclerView is looked up before refreshLayout, so a layout missing both reports only
      // recyclerView. findViewById also matches views nested inside refreshLayout, not just direct
      // children of the root.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // stateLayout is the root cast to StateLayout, done only after both lookups succeed, so a
      // wrong root type surfaces as ClassCastException rather than as a missing-view error.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MvFragmentFaqBinding((StateLayout) rootView, recyclerView, refreshLayout,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
