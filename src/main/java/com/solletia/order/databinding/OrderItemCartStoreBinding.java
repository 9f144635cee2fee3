/*
 * Holds typed references to the views of the order_item_cart_store layout, a RelativeLayout row
 * with two images and two text views. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by ID and stops with the resource name of the first one it cannot
 * find. bind also accepts a view inflated elsewhere, such as a recycled list row. The object only
 * stores references, so its fields stay valid exactly as long as that view tree is in use.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderItemCartStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final ImageView ivStoreSelect;

  /**
   * Refers to the same object as rootView, because bind passes the root for both arguments, so
   * changes through rlStore and through getRoot() act on one view.
   */
  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private OrderItemCartStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStoreArrow, @NonNull ImageView ivStoreSelect,
      @NonNull RelativeLayout rlStore, @NonNull TextView tvClear, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreArrow = ivStoreArrow;
    this.ivStoreSelect = ivStoreSelect;
    this.rlStore = rlStore;
    this.tvClear = tvClear;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCartStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCartStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so the parent still supplies
    // LayoutParams. A true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.order_item_cart_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCartStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_store_arrow;
      ImageView ivStoreArrow = rootView.findViewById(id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_store_select;
      ImageView ivStoreSelect = rootView.findViewById(id);
      if (ivStoreSelect == null) {
        break missingId;
      }

      // No lookup is done for rlStore; the root view itself is used, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlStore = (RelativeLayout) rootView;

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new OrderItemCartStoreBinding((RelativeLayout) rootView, ivStoreArrow, ivStoreSelect,
          rlStore, tvClear, tvStoreName);
    }
    // For example, a row without tv_clear passes the first two lookups and breaks with id =
    // R.id.tv_clear, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
