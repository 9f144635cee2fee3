/*
 * Holds typed references to the order_activity_choice_list layout: an order button TextView, a
 * RecyclerView and a JHPullLayout refresh container, plus a second reference to the RelativeLayout
 * root. The inflate overloads inflate the layout detached and optionally add it to the parent,
 * then call bind. bind resolves the three children and throws, naming the first id that is absent.
 * The root reference is taken from the view passed in, so it needs no lookup.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;

public final class OrderActivityChoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderBut;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  /**
   * Refers to the same object as rootView, exposed publicly, whereas rootView is reachable only
   * through getRoot().
   */
  @NonNull
  public final RelativeLayout rootView2;

  private OrderActivityChoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderBut, @NonNull RecyclerView recyclerView,
      @NonNull JHPullLayout rfLayout, @NonNull RelativeLayout rootView2) {
    this.rootView = rootView;
    this.orderBut = orderBut;
    this.recyclerView = recyclerView;
    this.rfLayout = rfLayout;
    this.rootView2 = rootView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without
    // attaching it. When attachToParent is true, the parent cannot be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.order_activity_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityChoiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is order_but, recycler_view, rf_layout. id is set before each search, so a
      // break reports the one that failed.
      id = R.id.order_but;
      TextView orderBut = rootView.findViewById(id);
      if (orderBut == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // The root is not looked up; it is the passed view itself, cast to RelativeLayout. If the
      // root has another type, the cast throws ClassCastException before the constructor runs.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new OrderActivityChoiceListBinding((RelativeLayout) rootView, orderBut, recyclerView,
          rfLayout, rootView2);
    }
    // Reached only when a lookup returned null; the id's resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
