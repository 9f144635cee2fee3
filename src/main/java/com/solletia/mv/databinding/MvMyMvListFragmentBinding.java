/*
 * Binds the list fragment layout, R.layout.mv_my_mv_list_fragment, to typed fields. The fields are
 * a bottom bar container, a refresh layout, a RecyclerView, a state layout, two text views and a
 * divider view. inflate always delegates to bind, which checks the seven IDs in a fixed order and
 * builds the binding only when all are found. Fragments that inflate into a container usually call
 * the three-argument inflate with attachToParent false, so the container stays under the caller's
 * control.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public final class MvMyMvListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvitation;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vDiv;

  /**
   * Private so that every instance comes from bind, which guarantees all seven views are non-null.
   */
  private MvMyMvListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvInvitation, @NonNull StateLayout stateLayout,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDelete, @NonNull View vDiv) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.refreshLayout = refreshLayout;
    this.rvInvitation = rvInvitation;
    this.stateLayout = stateLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvMyMvListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvMyMvListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the fragment layout's top view; the parent only shapes its
    // LayoutParams, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.mv_my_mv_list_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvMyMvListFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Any null lookup breaks here to the throw, with id left on that lookup. Only the first
    // missing view is reported: if both state_layout and v_div are missing, the message names
    // state_layout, because it is checked earlier.
    missingId: {
      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_invitation;
      RecyclerView rvInvitation = rootView.findViewById(id);
      if (rvInvitation == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new MvMyMvListFragmentBinding((ConstraintLayout) rootView, clBottomBar, refreshLayout,
          rvInvitation, stateLayout, tvAllSelect, tvDelete, vDiv);
    }
    // The full resource name ("package:id/entry") makes the failing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
