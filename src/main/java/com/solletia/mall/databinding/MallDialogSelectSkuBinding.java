/*
 * Binds the mall_dialog_select_sku layout, a RelativeLayout root with seventeen public view
 * references: two images, two LinearLayouts, a RelativeLayout, a RecyclerView, a ScrollView and
 * ten TextViews. The inflate overloads create the tree and hand its root to bind. bind resolves
 * sixteen of these by id in a fixed order and stops at the first one that is absent. rlProperty is
 * not looked up: it is the root itself, so it and getRoot return the same object. A returned
 * instance has every field set.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallDialogSelectSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Declared as a SimpleDraweeView from com.facebook.drawee, not a plain ImageView. findViewById's
   * generic result is cast to this type, so a view of another class under iv_image fails with
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSku;

  /**
   * The same object as the private root. bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final ScrollView svSku;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvHasSelected;

  @NonNull
  public final TextView tvLabelNum;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockStutus;

  private MallDialogSelectSkuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull SimpleDraweeView ivImage, @NonNull LinearLayout llNum, @NonNull LinearLayout llSku,
      @NonNull RelativeLayout rlProperty, @NonNull RecyclerView rvSku, @NonNull ScrollView svSku,
      @NonNull TextView tvAdd, @NonNull TextView tvBuyNow, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvHasSelected, @NonNull TextView tvLabelNum, @NonNull TextView tvMinus,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvStockNum,
      @NonNull TextView tvStockStutus) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.llNum = llNum;
    this.llSku = llSku;
    this.rlProperty = rlProperty;
    this.rvSku = rvSku;
    this.svSku = svSku;
    this.tvAdd = tvAdd;
    this.tvBuyNow = tvBuyNow;
    this.tvGoodsNum = tvGoodsNum;
    this.tvHasSelected = tvHasSelected;
    this.tvLabelNum = tvLabelNum;
    this.tvMinus = tvMinus;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStockNum = tvStockNum;
    this.tvStockStutus = tvStockStutus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogSelectSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogSelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent create the root's layout
    // params, while the return value stays the RelativeLayout root that bind expects. addView is
    // then called only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_dialog_select_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogSelectSkuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Checks run from iv_cancel through tv_stock_stutus in field order. If several views are
    // absent, the error names the earliest one in that order.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_sku;
      LinearLayout llSku = rootView.findViewById(id);
      if (llSku == null) {
        break missingId;
      }

      // No lookup or null check at this step: the root is reused as rlProperty, so it can never
      // cause a break. The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlProperty = (RelativeLayout) rootView;

      id = R.id.rv_sku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.sv_sku;
      ScrollView svSku = rootView.findViewById(id);
      if (svSku == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_has_selected;
      TextView tvHasSelected = rootView.findViewById(id);
      if (tvHasSelected == null) {
        break missingId;
      }

      id = R.id.tv_label_num;
      TextView tvLabelNum = rootView.findViewById(id);
      if (tvLabelNum == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = rootView.findViewById(id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_stutus;
      TextView tvStockStutus = rootView.findViewById(id);
      if (tvStockStutus == null) {
        break missingId;
      }

      // rootView is passed twice, first as the private root and again as rlProperty, so both
      // fields hold the same view.
      return new MallDialogSelectSkuBinding((RelativeLayout) rootView, ivCancel, ivImage, llNum,
          llSku, rlProperty, rvSku, svSku, tvAdd, tvBuyNow, tvGoodsNum, tvHasSelected, tvLabelNum,
          tvMinus, tvPrice, tvPriceUnit, tvStockNum, tvStockStutus);
    }
    // getResourceName gives package:id/entry, so a missing tv_price yields a message ending in
    // :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
