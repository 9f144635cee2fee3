/*
 * Holds typed references to the views of the mv_fragment_inv_gift layout so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id and either returns the holder or throws, naming the first id it could
 * not find. The root view also serves as stateLayout, so the layout root must be a StateLayout.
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

public final class MvFragmentInvGiftBinding implements ViewBinding {
  /**
   * Same object as stateLayout; getRoot hands it out, for example as a fragment's content view.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMv;

  @NonNull
  public final StateLayout stateLayout;

  private MvFragmentInvGiftBinding(@NonNull StateLayout rootView,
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
  public static MvFragmentInvGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentInvGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so parent only supplies layout params. Adding the
    // view is left to the next step, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.mv_fragment_inv_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentInvGiftBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id still in "id".
    int id;
    missingId: {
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

      // Casts the root itself rather than looking up a child, and throws ClassCastException if the
      // root is not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MvFragmentInvGiftBinding((StateLayout) rootView, refreshLayout, rvMv,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
