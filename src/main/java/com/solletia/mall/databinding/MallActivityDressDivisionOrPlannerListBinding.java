/*
 * Binds the dress division or planner list screen, whose RelativeLayout root holds a JHPullLayout
 * and a RecyclerView. bind checks the pull layout first and then the list, and returns the holder
 * only when both are found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallActivityDressDivisionOrPlannerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvPlanner;

  private MallActivityDressDivisionOrPlannerListBinding(@NonNull RelativeLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvPlanner) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvPlanner = rvPlanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityDressDivisionOrPlannerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityDressDivisionOrPlannerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root even when a parent is passed; parent
    // only provides layout params until the addView below attaches it.
    View root = inflater.inflate(R.layout.mall_activity_dress_division_or_planner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityDressDivisionOrPlannerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rf_layout;
      // A view with this id that is not a JHPullLayout fails the implicit cast with a
      // ClassCastException rather than reaching the null check.
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_planner;
      RecyclerView rvPlanner = rootView.findViewById(id);
      if (rvPlanner == null) {
        break missingId;
      }

      return new MallActivityDressDivisionOrPlannerListBinding((RelativeLayout) rootView, rfLayout,
          rvPlanner);
    }
    // id still holds rf_layout or rv_planner, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
