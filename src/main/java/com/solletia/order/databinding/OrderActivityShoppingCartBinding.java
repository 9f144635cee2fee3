/*
 * Binds the shopping cart layout, a RelativeLayout root holding a JHPullLayout and a RecyclerView,
 * to typed fields. inflate builds the layout and calls bind, which looks up both ids and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class OrderActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvGoods;

  private OrderActivityShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.order_activity_shopping_cart, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the return; id then holds whichever of the two
    // lookups failed, rf_layout being checked first.
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
      return new OrderActivityShoppingCartBinding((RelativeLayout) rootView, rfLayout, rvGoods);
    }
    // The numeric id becomes its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
