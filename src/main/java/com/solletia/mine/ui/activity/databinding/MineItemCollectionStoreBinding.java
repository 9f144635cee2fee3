/*
 * Collects typed references to the twelve child views of the mine_item_collection_store layout
 * under its ConstraintLayout root. Inflation hands the root to bind, which searches for each child
 * by ID in declaration order and stops at the first one that is absent. Only when all twelve are
 * found does bind create the holder, whose fields never change afterwards. getRoot returns the
 * view that was passed to bind.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mine.ui.activity.R;

public final class MineItemCollectionStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as plain View, so the lookup accepts whatever view class carries the holder ID.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final SimpleDraweeView sdvHotIcon;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIntoList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvUnit;

  private MineItemCollectionStoreBinding(@NonNull ConstraintLayout rootView, @NonNull View holder,
      @NonNull SimpleDraweeView sdvHotIcon, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvAddress, @NonNull TextView tvCurrency, @NonNull TextView tvIndustry,
      @NonNull TextView tvIntoList, @NonNull TextView tvPrice, @NonNull TextView tvPriceSuffix,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.holder = holder;
    this.sdvHotIcon = sdvHotIcon;
    this.sdvImage = sdvImage;
    this.tvAddress = tvAddress;
    this.tvCurrency = tvCurrency;
    this.tvIndustry = tvIndustry;
    this.tvIntoList = tvIntoList;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCollectionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCollectionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the item root instead of parent; bind
    // depends on getting that root. parent, when supplied, only shapes the layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.mine_item_collection_store, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCollectionStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups writes id before calling findViewById, so a null result can break
    // out with id naming exactly that view. For example, if the first eight views resolve but
    // tv_price_suffix is missing, the message names tv_price_suffix, and tv_store_name,
    // tv_store_type and tv_unit are never searched. findViewById also matches the root itself and
    // any nested descendant, not only direct children.
    missingId: {
      id = R.id.holder;
      View holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.sdv_hot_icon;
      SimpleDraweeView sdvHotIcon = rootView.findViewById(id);
      if (sdvHotIcon == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_into_list;
      TextView tvIntoList = rootView.findViewById(id);
      if (tvIntoList == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = rootView.findViewById(id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = rootView.findViewById(id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other type fails with ClassCastException, even
      // after every child was found.
      return new MineItemCollectionStoreBinding((ConstraintLayout) rootView, holder, sdvHotIcon,
          sdvImage, tvAddress, tvCurrency, tvIndustry, tvIntoList, tvPrice, tvPriceSuffix,
          tvStoreName, tvStoreType, tvUnit);
    }
    // This line is reachable only via a break, so id is always the ID that was not found here; it
    // is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
