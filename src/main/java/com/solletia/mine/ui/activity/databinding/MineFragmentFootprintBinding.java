/*
 * Binds a screen whose FrameLayout root holds a tip bar with a close icon, a container
 * FrameLayout, a RecyclerView and a JHSmartRefreshLayout, all required. inflate builds the tree
 * and passes it to bind. bind checks five IDs in a fixed order and then either stores every view
 * with the root or throws at the first gap. The fields are final, so a holder stays tied to the
 * tree it was bound to.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mine.ui.activity.R;

public final class MineFragmentFootprintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTipClose;

  @NonNull
  public final FrameLayout flContain;

  /**
   * Looked up separately from clTipClose, so a layout containing only one of the two still fails
   * bind.
   */
  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  private MineFragmentFootprintBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTipClose, @NonNull FrameLayout flContain,
      @NonNull ImageView ivCloseTip, @NonNull RecyclerView recyclerView,
      @NonNull JHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clTipClose = clTipClose;
    this.flContain = flContain;
    this.ivCloseTip = ivCloseTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the FrameLayout that bind casts. Attaching happens by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentFootprintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The order is cl_tip_close, fl_contain, iv_close_tip, recyclerView, refreshLayout. With
      // fl_contain and recyclerView both absent, the message names fl_contain.
      id = R.id.cl_tip_close;
      ConstraintLayout clTipClose = rootView.findViewById(id);
      if (clTipClose == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.iv_close_tip;
      ImageView ivCloseTip = rootView.findViewById(id);
      if (ivCloseTip == null) {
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

      // The root is cast to FrameLayout to match getRoot's return type. A root of another type
      // throws ClassCastException here, after all lookups have passed.
      return new MineFragmentFootprintBinding((FrameLayout) rootView, clTipClose, flContain,
          ivCloseTip, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
