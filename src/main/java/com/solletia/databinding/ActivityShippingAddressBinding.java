/*
 * Gives typed access to the views of the activity_shipping_address layout, whose root is a
 * StateLayout. The inflate overloads create the tree and call bind. bind looks up the refresh
 * layout, the RecyclerView and the add-address TextView by ID, and takes the root itself as the
 * stateLayout field. A missing child ends the lookups with an exception that names its ID.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public final class ActivityShippingAddressBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAddNewAddress;

  /**
   * stateLayout and rootView are the same object, since bind passes the root for both.
   */
  private ActivityShippingAddressBinding(@NonNull StateLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull StateLayout stateLayout, @NonNull TextView tvAddNewAddress) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.stateLayout = stateLayout;
    this.tvAddNewAddress = tvAddNewAddress;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the StateLayout root, which bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    // When true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw can name it.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The root is used as the StateLayout directly, with no lookup, so this step cannot trigger
      // the missing-ID path. A root of another type throws ClassCastException here, before
      // tv_add_new_address is looked up.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tv_add_new_address;
      TextView tvAddNewAddress = (TextView) rootView.findViewById(id);
      if (tvAddNewAddress == null) {
        break missingId;
      }

      // getRoot() and stateLayout therefore return the same view.
      return new ActivityShippingAddressBinding((StateLayout) rootView, refreshLayout, rvData,
          stateLayout, tvAddNewAddress);
    }
    // Reached only by a break, with id set to the first missing of refresh_layout, rv_data and
    // tv_add_new_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
