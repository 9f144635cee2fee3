/*
 * Binds the nine child views of the diamond-item layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID and stops at the first one it cannot find. An instance is built only
 * when every lookup has succeeded, and it holds nothing but these references and the root they
 * were found under.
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

public final class MallAdapterDiamondItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivStoreLogo;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final SimpleDraweeView sdvMark;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsProperty;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductTag;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private MallAdapterDiamondItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivStoreLogo, @NonNull RelativeLayout rlProductLogo,
      @NonNull SimpleDraweeView sdvMark, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsProperty, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProductTag) {
    this.rootView = rootView;
    this.ivStoreLogo = ivStoreLogo;
    this.rlProductLogo = rlProductLogo;
    this.sdvMark = sdvMark;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductTag = tvProductTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterDiamondItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterDiamondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params during inflation, and the view
    // is added by hand below. If attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.mall_adapter_diamond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterDiamondItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup straight to the error path while id still holds
    // the ID being searched. For example, if tv_price is absent, the exception names tv_price, and
    // the three views found before it are thrown away.
    missingId: {
      id = R.id.iv_store_logo;
      SimpleDraweeView ivStoreLogo = rootView.findViewById(id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.sdv_mark;
      SimpleDraweeView sdvMark = rootView.findViewById(id);
      if (sdvMark == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_property;
      TextView tvGoodsProperty = rootView.findViewById(id);
      if (tvGoodsProperty == null) {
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

      id = R.id.tv_product_tag;
      TextView tvProductTag = rootView.findViewById(id);
      if (tvProductTag == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new MallAdapterDiamondItemBinding((RelativeLayout) rootView, ivStoreLogo, rlProductLogo,
          sdvMark, tvGoodsName, tvGoodsProperty, tvPrice, tvPriceTag, tvPriceUnit, tvProductTag);
    }
    // Reached only through a break. The numeric ID is turned back into its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
