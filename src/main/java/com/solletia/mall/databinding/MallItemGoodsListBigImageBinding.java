/*
 * Gives typed access to the views of the mall_item_goods_list_big_image layout: one root
 * RelativeLayout and nine child views found by ID. Both inflate overloads end in bind. bind
 * searches the inflated tree once and stops at the first absent ID. Only when every lookup
 * succeeds does it call the private constructor, so each field of a returned instance is non-null
 * and never reassigned. getRoot returns the root so the caller can place the item in a list or
 * container.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemGoodsListBigImageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final SimpleDraweeView sdvActivity;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvMark;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private so that bind, after all nine lookups have succeeded, is the only way an instance is
   * built; it just stores the references it is given.
   */
  private MallItemGoodsListBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlProductLogo,
      @NonNull SimpleDraweeView sdvActivity, @NonNull SimpleDraweeView sdvImage,
      @NonNull SimpleDraweeView sdvMark, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTag, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rlProductLogo = rlProductLogo;
    this.sdvActivity = sdvActivity;
    this.sdvImage = sdvImage;
    this.sdvMark = sdvMark;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvProductTag = tvProductTag;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsListBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the layout_*
    // attributes on the layout's root are not applied; use the three-argument overload with a
    // parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsListBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams. Attaching is done separately so that bind
    // always receives the inflated root and not the parent. A true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mall_item_goods_list_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsListBigImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labelled block and skips the constructor, with id still holding the
    // lookup that failed. For example, if both sdv_image and tv_price are absent, sdv_image is
    // checked first, so it is the one reported.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.sdv_activity;
      SimpleDraweeView sdvActivity = rootView.findViewById(id);
      if (sdvActivity == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = rootView.findViewById(id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, and only after all the lookups have passed.
      return new MallItemGoodsListBigImageBinding((RelativeLayout) rootView, llLayout,
          rlProductLogo, sdvActivity, sdvImage, sdvMark, tvGoodsName, tvPrice, tvProductTag,
          tvStoreName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
