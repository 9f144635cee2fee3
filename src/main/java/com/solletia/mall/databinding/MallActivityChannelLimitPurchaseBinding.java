/*
 * Binds the mall_activity_channel_limit_purchase layout: a LinearLayoutCompat root holding a
 * JHSmartRefreshLayout, a RecyclerView for the limit list and a StateLayout. Each inflate method
 * inflates the layout and delegates to bind, which resolves refresh_layout, rvLimitList and
 * state_layout in that order. The holder is returned only when all three are found. The first
 * missing one ends the search and is reported by resource name in a NullPointerException.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public final class MallActivityChannelLimitPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLimitList;

  @NonNull
  public final StateLayout stateLayout;

  private MallActivityChannelLimitPurchaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLimitList,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLimitList = rvLimitList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityChannelLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityChannelLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_channel_limit_purchase, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityChannelLimitPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing, only the first absent
      // one in this sequence is named in the exception.
      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvLimitList;
      RecyclerView rvLimitList = rootView.findViewById(id);
      if (rvLimitList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayoutCompat fails
      // with ClassCastException.
      return new MallActivityChannelLimitPurchaseBinding((LinearLayoutCompat) rootView,
          refreshLayout, rvLimitList, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
