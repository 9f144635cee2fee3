/*
 * Binds the mv_fragment_guest_bless layout, a StateLayout root containing a JHSmartRefreshLayout
 * refreshLayout and a RecyclerView rv_mv. getRoot and the stateLayout field return the same
 * StateLayout. The inflate overloads create the tree without attaching it, add it to the parent
 * only when asked, and hand it to bind. bind is the single place where the children are resolved.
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

public final class MvFragmentGuestBlessBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMv;

  @NonNull
  public final StateLayout stateLayout;

  private MvFragmentGuestBlessBinding(@NonNull StateLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMv,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMv = rvMv;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentGuestBlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentGuestBlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root; the manual addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_fragment_guest_bless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentGuestBlessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Lookups stop at the first null: if refreshLayout is absent, rv_mv is never searched and
      // the error names refreshLayout.
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mv;
      RecyclerView rvMv = rootView.findViewById(id);
      if (rvMv == null) {
        break missingId;
      }

      // The cast to StateLayout comes after both lookups, so a root of another type surfaces as
      // ClassCastException only when both children exist.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MvFragmentGuestBlessBinding((StateLayout) rootView, refreshLayout, rvMv,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
