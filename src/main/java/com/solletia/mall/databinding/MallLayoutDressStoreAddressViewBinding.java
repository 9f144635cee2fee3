/*
 * Binds the mall_layout_dress_store_address_view tree, whose root is a ConstraintLayout, to six
 * typed references: an ImageView, a plain View, a LinearLayout and three TextViews. Instances are
 * built only in bind, which both inflate overloads call after creating the tree. bind searches the
 * six ids in declaration order and throws on the first one missing. getRoot returns the
 * ConstraintLayout type, so callers can use its API without a cast.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutDressStoreAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvShopCount;

  @NonNull
  public final TextView tvStoreAddress;

  /**
   * Only bind calls this, after checking all six views, so every field is non-null for the
   * lifetime of the binding.
   */
  private MallLayoutDressStoreAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhone, @NonNull View line, @NonNull LinearLayout llAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvShopCount,
      @NonNull TextView tvStoreAddress) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.line = line;
    this.llAddress = llAddress;
    this.tvDistance = tvDistance;
    this.tvShopCount = tvShopCount;
    this.tvStoreAddress = tvStoreAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressStoreAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached with no parent layout params; the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressStoreAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.mall_layout_dress_store_address_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressStoreAddressViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_count;
      TextView tvShopCount = rootView.findViewById(id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      // The cast here is to ConstraintLayout, so a tree whose root is any other type throws
      // ClassCastException even when all six ids are present.
      return new MallLayoutDressStoreAddressViewBinding((ConstraintLayout) rootView, ivPhone, line,
          llAddress, tvDistance, tvShopCount, tvStoreAddress);
    }
    // For example, a tree containing iv_phone and line but no ll_address exits at the third check.
    // The message names ll_address, and the three TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
