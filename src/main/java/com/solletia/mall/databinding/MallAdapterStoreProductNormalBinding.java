/*
 * Binds the mall_adapter_store_product_normal layout, exposing its logo container, two image views
 * and five text views for name, tag and price parts. bind looks up the eight required children one
 * at a time in a fixed order, recording each id before its lookup; the first absent child ends the
 * search and is named in a NullPointerException, so a returned holder has every field set.
 * Inflation through either overload always ends in bind.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterStoreProductNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final SimpleDraweeView sdProductLogo;

  @NonNull
  public final SimpleDraweeView sdvMark;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTag;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private MallAdapterStoreProductNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlProductLogo, @NonNull SimpleDraweeView sdProductLogo,
      @NonNull SimpleDraweeView sdvMark, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProductName,
      @NonNull TextView tvProductTag) {
    this.rootView = rootView;
    this.rlProductLogo = rlProductLogo;
    this.sdProductLogo = sdProductLogo;
    this.sdvMark = sdvMark;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductName = tvProductName;
    this.tvProductTag = tvProductTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreProductNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreProductNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an explicit addView; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.mall_adapter_store_product_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreProductNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is named in the exception.
    int id;
    // Checks run in field order, so the reported id is the first missing one: if both tv_price and
    // tv_product_tag are absent, the search stops at tv_price and never reaches tv_product_tag.
    missingId: {
      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.sd_product_logo;
      // findViewById walks the root and all its descendants, so sd_product_logo may be inside
      // rl_product_logo or elsewhere in the tree.
      SimpleDraweeView sdProductLogo = rootView.findViewById(id);
      if (sdProductLogo == null) {
        break missingId;
      }

      id = R.id.sdv_mark;
      SimpleDraweeView sdvMark = rootView.findViewById(id);
      if (sdvMark == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = rootView.findViewById(id);
      if (tvProductTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all eight children were found.
      return new MallAdapterStoreProductNormalBinding((RelativeLayout) rootView, rlProductLogo,
          sdProductLogo, sdvMark, tvPrice, tvPriceTag, tvPriceUnit, tvProductName, tvProductTag);
    }
    // For example, a missing tv_price_unit leaves id at R.id.tv_price_unit, and getResourceName
    // turns it into a package:id/tv_price_unit string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
