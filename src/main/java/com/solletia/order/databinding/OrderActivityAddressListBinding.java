/*
 * Holds typed references to the order_activity_address_list layout: a JHPullLayout refresh
 * container, a RelativeLayout add-address row and a RecyclerView of addresses. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent themselves,
 * and then call bind. bind resolves the three children in a fixed order and throws on the first
 * one that is absent. A returned binding therefore always holds three non-null views.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;

public final class OrderActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  /**
   * A plain RelativeLayout row; any click handling is attached by whoever holds this binding.
   */
  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RecyclerView rvAddress;

  private OrderActivityAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RelativeLayout rlAddAddress,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rlAddAddress = rlAddAddress;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so the explicit addView below is
    // the only attach and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.order_activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rf_layout, rl_add_address, rv_address. If two views are missing, only the
    // earlier one in this order is reported.
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_address;
      RelativeLayout rlAddAddress = rootView.findViewById(id);
      if (rlAddAddress == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so the layout's top element must be that type, or a
      // ClassCastException is thrown.
      return new OrderActivityAddressListBinding((RelativeLayout) rootView, rfLayout, rlAddAddress,
          rvAddress);
    }
    // Reached only through a break. id then holds the failed lookup, and its resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
