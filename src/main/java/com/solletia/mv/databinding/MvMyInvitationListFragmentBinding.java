/*
 * Holds typed references to the views of mv_my_invitation_list_fragment: a ConstraintLayout root
 * containing a scrollable header, a refresh layout with a RecyclerView, a state layout, a bottom
 * bar of text actions and a divider. The static inflate overloads create the tree and pass its
 * root to bind, which checks fourteen ids in sequence and stops at the first one that is absent.
 * Only a fully resolved tree yields an instance, and the constructor just stores what bind found,
 * so every public field is non-null for the binding's lifetime.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public final class MvMyInvitationListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final HorizontalScrollView hsHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTimeMeasure;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvitation;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUpdateTimeMeasure;

  @NonNull
  public final View vDiv;

  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Parameter order matches the order in which bind resolves the views, with vRoot last because it
   * is the root itself rather than a looked-up child.
   */
  private MvMyInvitationListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull HorizontalScrollView hsHeader,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTimeMeasure,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvitation,
      @NonNull ScrollableLayout scrollableLayout, @NonNull StateLayout stateLayout,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDay, @NonNull TextView tvDelete,
      @NonNull TextView tvMonth, @NonNull TextView tvUpdateTimeMeasure, @NonNull View vDiv,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.hsHeader = hsHeader;
    this.llHeader = llHeader;
    this.llTimeMeasure = llTimeMeasure;
    this.refreshLayout = refreshLayout;
    this.rvInvitation = rvInvitation;
    this.scrollableLayout = scrollableLayout;
    this.stateLayout = stateLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvDay = tvDay;
    this.tvDelete = tvDelete;
    this.tvMonth = tvMonth;
    this.tvUpdateTimeMeasure = tvUpdateTimeMeasure;
    this.vDiv = vDiv;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvMyInvitationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvMyInvitationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always given false so that the root is added only by the explicit addView
    // below; parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mv_my_invitation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvMyInvitationListFragmentBinding bind(@NonNull View rootView) {
    // Receives the id of each lookup before it is tried; the labelled block is left with break as
    // soon as one lookup returns null, leaving id on the view that was missing.
    int id;
    missingId: {
      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.hs_header;
      HorizontalScrollView hsHeader = rootView.findViewById(id);
      if (hsHeader == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_time_measure;
      LinearLayout llTimeMeasure = rootView.findViewById(id);
      if (llTimeMeasure == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these views need not be direct children of the
      // root, and if two views share an id the first match found is used.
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

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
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

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_update_time_measure;
      TextView tvUpdateTimeMeasure = rootView.findViewById(id);
      if (tvUpdateTimeMeasure == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      // vRoot needs no lookup: it is the root cast to ConstraintLayout, so it and getRoot() refer
      // to the same view; a root of another type throws ClassCastException here.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvMyInvitationListFragmentBinding((ConstraintLayout) rootView, clBottomBar,
          hsHeader, llHeader, llTimeMeasure, refreshLayout, rvInvitation, scrollableLayout,
          stateLayout, tvAllSelect, tvDay, tvDelete, tvMonth, tvUpdateTimeMeasure, vDiv, vRoot);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
