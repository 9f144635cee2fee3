/*
 * Wraps order_contract_item_layout, whose root is itself a SimpleDraweeView with no children to
 * look up. As a result, sdvContract and the root are the same object. inflate creates the view and
 * bind wraps it.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.order.R;

public final class OrderContractItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView sdvContract;

  private OrderContractItemLayoutBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView sdvContract) {
    this.rootView = rootView;
    this.sdvContract = sdvContract;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderContractItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderContractItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_contract_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderContractItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    SimpleDraweeView sdvContract = (SimpleDraweeView) rootView;

    return new OrderContractItemLayoutBinding((SimpleDraweeView) rootView, sdvContract);
  }
}
