/*
 * Binds a goods-detail recommendation card and exposes ten typed views: two images, two Fresco
 * image views, a TagFlowLayout, four text views and two RelativeLayouts. One of the
 * RelativeLayouts, rlRoot, is the root itself. The inflate overloads load the layout and hand its
 * root to bind. bind searches nine ids in a fixed order and takes rlRoot by casting the root. It
 * aborts with a NullPointerException naming the first absent id, so an instance exists only when
 * every view was found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallItemGoodsDetailRecommendLvpaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlProductLogo;

  /**
   * Refers to the same view as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SimpleDraweeView sdvMark;

  @NonNull
  public final SimpleDraweeView sdvRecommend;

  /**
   * Only located here; filling it with tags and setting its adapter is left to callers.
   */
  @NonNull
  public final TagFlowLayout tflDetermination;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvStoreName;

  private MallItemGoodsDetailRecommendLvpaiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout rlProductLogo,
      @NonNull RelativeLayout rlRoot, @NonNull SimpleDraweeView sdvMark,
      @NonNull SimpleDraweeView sdvRecommend, @NonNull TagFlowLayout tflDetermination,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvProductTag,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.rlProductLogo = rlProductLogo;
    this.rlRoot = rlRoot;
    this.sdvMark = sdvMark;
    this.sdvRecommend = sdvRecommend;
    this.tflDetermination = tflDetermination;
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
  public static MallItemGoodsDetailRecommendLvpaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the card is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsDetailRecommendLvpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. The parent only provides layout params, and bind
    // still receives the card's root.
    View root = inflater.inflate(R.layout.mall_item_goods_detail_recommend_lvpai, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsDetailRecommendLvpaiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view. For
    // example, if sdv_mark is absent, the search stops there and sdv_recommend onward are skipped.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      // The root is used directly and needs no null check. A non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sdv_mark;
      SimpleDraweeView sdvMark = rootView.findViewById(id);
      if (sdvMark == null) {
        break missingId;
      }

      id = R.id.sdv_recommend;
      SimpleDraweeView sdvRecommend = rootView.findViewById(id);
      if (sdvRecommend == null) {
        break missingId;
      }

      id = R.id.tfl_determination;
      TagFlowLayout tflDetermination = rootView.findViewById(id);
      if (tflDetermination == null) {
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

      // rootView and rlRoot come from the same cast and refer to one view.
      return new MallItemGoodsDetailRecommendLvpaiBinding((RelativeLayout) rootView, ivPlay,
          rlProductLogo, rlRoot, sdvMark, sdvRecommend, tflDetermination, tvGoodsName, tvPrice,
          tvProductTag, tvStoreName);
    }
    // Maps the failing int id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
