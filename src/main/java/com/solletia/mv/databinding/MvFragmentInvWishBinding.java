/*
 * Maps the mv_fragment_inv_wish layout onto three typed fields for the screen that shows it. Each
 * inflate overload ends in bind, which requires a refreshLayout and an rv_mv somewhere under the
 * root and a StateLayout as the root. When a child lookup returns null, bind reports that child's
 * resource name in a NullPointerException. The stateLayout field and getRoot return the same view.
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

public final class MvFragmentInvWishBinding implements ViewBinding {
  /**
   * The root StateLayout, also exposed publicly as stateLayout.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMv;

  @NonNull
  public final StateLayout stateLayout;

  private MvFragmentInvWishBinding(@NonNull StateLayout rootView,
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
  public static MvFragmentInvWishBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching. The root's layout_
    // attributes therefore have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentInvWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false for the inflater. When attachToParent is true, the view is added by hand
    // and parent must not be null.
    View root = inflater.inflate(R.layout.mv_fragment_inv_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentInvWishBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // A null here or at rv_mv skips the rest of the block, and id still holds the failing
      // lookup's id.
      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mv;
      RecyclerView rvMv = rootView.findViewById(id);
      if (rvMv == null) {
        break missingId;
      }

      // A cast, not a search, so a mismatched root type throws ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MvFragmentInvWishBinding((StateLayout) rootView, refreshLayout, rvMv, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
