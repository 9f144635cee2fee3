/*
 * Inflates a layout with three text views and binds them to typed fields. Inflation ends in bind,
 * which finds each view by id and calls the private constructor only when all three exist;
 * otherwise it throws, naming the first id not found.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderActivityOneTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvShoppingCart;

  /**
   * tv, tvConfirmOrder and tvShoppingCart all share one type, so their order here and in the call
   * from bind must match or the fields will point to the wrong views.
   */
  private OrderActivityOneTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvShoppingCart) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvShoppingCart = tvShoppingCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityOneTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityOneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's top view, because attachToParent is not passed on; bind
    // casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.order_activity_one_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityOneTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it still holds the id that was missing;
      // if tv is found but tv_confirm_order is not, the message names tv_confirm_order.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = (TextView) rootView.findViewById(id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart;
      TextView tvShoppingCart = (TextView) rootView.findViewById(id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new OrderActivityOneTestBinding((LinearLayout) rootView, tv, tvConfirmOrder,
          tvShoppingCart);
    }
    // Gives the message the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
