/*
 * Holds typed references to the two required views of the activity_other_order_list layout: a
 * JHPullLayout refresh container and a RecyclerView. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each child by id and either returns a complete object or
 * throws, naming the first missing view. The fields are final, so a built binding never changes
 * which views it refers to.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;

public final class ActivityOtherOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvOrder;

  private ActivityOtherOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; the view is added below only on request. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_other_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOtherOrderListBinding((LinearLayout) rootView, rfLayout, rvOrder);
    }
    // getResourceName turns the numeric id into a name such as one ending in "id/rv_order", which
    // makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
