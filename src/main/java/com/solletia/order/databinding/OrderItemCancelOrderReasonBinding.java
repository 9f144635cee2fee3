/*
 * Maps the order_item_cancel_order_reason layout, a LinearLayout root with an ImageView and a
 * TextView, onto typed fields. The inflate overloads inflate the layout and hand its root to bind.
 * bind finds both children by id and constructs the instance, or throws naming the first id it
 * could not find.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderItemCancelOrderReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvReason;

  private OrderItemCancelOrderReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, the one bind expects.
    View root = inflater.inflate(R.layout.order_item_cancel_order_reason, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCancelOrderReasonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // iv_select is checked before tv_reason, so if both are absent only iv_select is named.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when both views were found, so neither public field can be null.
      return new OrderItemCancelOrderReasonBinding((LinearLayout) rootView, ivSelect, tvReason);
    }
    // getResourceName supplies the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
