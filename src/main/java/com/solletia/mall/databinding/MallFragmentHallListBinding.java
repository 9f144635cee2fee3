/*
 * Binds mall_fragment_hall_list, whose LinearLayout root holds a JHSmartRefreshLayout, two
 * RecyclerViews and a StateLayout. Both inflate methods end in bind, which looks the four up by id
 * in that order and passes them with the root to the private constructor, or throws naming the
 * first missing one. No field other than rootView refers to the root.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public final class MallFragmentHallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The constructor is private; only bind creates instances, after every lookup has succeeded.
   */
  private MallFragmentHallListBinding(@NonNull LinearLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHall,
      @NonNull RecyclerView rvTagList, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHall = rvHall;
    this.rvTagList = rvTagList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentHallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures that inflate returns the root LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.mall_fragment_hall_list, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed bind leaves the root in the parent.
    return bind(root);
  }

  @NonNull
  public static MallFragmentHallListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hall;
      RecyclerView rvHall = rootView.findViewById(id);
      if (rvHall == null) {
        break missingId;
      }

      // For example, with refresh_layout and rv_hall found but rv_tag_list absent, id holds
      // R.id.rv_tag_list when the block breaks, and state_layout is never searched.
      id = R.id.rv_tag_list;
      RecyclerView rvTagList = rootView.findViewById(id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MallFragmentHallListBinding((LinearLayout) rootView, refreshLayout, rvHall,
          rvTagList, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
