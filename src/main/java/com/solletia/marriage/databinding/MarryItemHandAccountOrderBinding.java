/*
 * Builds a typed holder for an order-row layout: a ConstraintLayout root, a Barrier, one store
 * ImageView and five TextViews. Both inflate overloads inflate the layout resource and pass the
 * result to bind. bind looks up all seven children in a fixed order and calls the private
 * constructor only when every one is found. Otherwise it throws a NullPointerException carrying
 * the resource name of the first ID that came back null. The holder is immutable after
 * construction and shares no state between instances.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemHandAccountOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvOrderKey;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePrice;

  private MarryItemHandAccountOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull ImageView ivStoreIcon, @NonNull TextView tvOrderKey,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderType, @NonNull TextView tvStoreName,
      @NonNull TextView tvStorePrice) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.ivStoreIcon = ivStoreIcon;
    this.tvOrderKey = tvOrderKey;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderType = tvOrderType;
    this.tvStoreName = tvStoreName;
    this.tvStorePrice = tvStorePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHandAccountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-generated layout params, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHandAccountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_item_hand_account_order, parent, false);
    // When attachToParent is true, parent must not be null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHandAccountOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in declaration order, and only the first failure is reported. For example,
    // if both tv_order_price and tv_store_name are absent, the exception names tv_order_price,
    // because it is checked first and the break skips all later checks.
    missingId: {
      id = R.id.barrier_left;
      // findViewById is generic, so the result is cast to Barrier on assignment; a view with this
      // ID but of another class raises ClassCastException here, not the missing-view error.
      Barrier barrierLeft = rootView.findViewById(id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_key;
      TextView tvOrderKey = rootView.findViewById(id);
      if (tvOrderKey == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_price;
      TextView tvStorePrice = rootView.findViewById(id);
      if (tvStorePrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type fails with ClassCastException even when every child was found.
      return new MarryItemHandAccountOrderBinding((ConstraintLayout) rootView, barrierLeft,
          ivStoreIcon, tvOrderKey, tvOrderPrice, tvOrderType, tvStoreName, tvStorePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
