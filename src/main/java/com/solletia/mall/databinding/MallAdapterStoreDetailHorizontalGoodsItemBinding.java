/*
 * Holds the views of one goods item as seven typed final fields, including two flow layouts, a
 * price frame and an image view. inflate always passes through bind, which checks the ids in a
 * fixed order and returns an instance only when all seven are present. The first absent id ends
 * the search and is reported in a NullPointerException.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.flowlayout.FlowLayout;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailHorizontalGoodsItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flFeatureLabel;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final FlowLayout flStatsLabel;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final SimpleDraweeView sdvGoods;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvGoodsName;

  private MallAdapterStoreDetailHorizontalGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flFeatureLabel, @NonNull FrameLayout flPrice,
      @NonNull FlowLayout flStatsLabel, @NonNull ImageView ivVideo,
      @NonNull SimpleDraweeView sdvGoods, @NonNull TextView tvConsult,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.flFeatureLabel = flFeatureLabel;
    this.flPrice = flPrice;
    this.flStatsLabel = flStatsLabel;
    this.ivVideo = ivVideo;
    this.sdvGoods = sdvGoods;
    this.tvConsult = tvConsult;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailHorizontalGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailHorizontalGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself, which is what
    // bind needs; with true it would return the parent. Attaching happens by hand and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_horizontal_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailHorizontalGoodsItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // A break from any lookup skips the return and falls to the throw with id still set. Order
    // matters only for the message: if fl_feature_label and tvConsult are both missing,
    // fl_feature_label is reported because it is checked first.
    missingId: {
      id = R.id.fl_feature_label;
      FlowLayout flFeatureLabel = rootView.findViewById(id);
      if (flFeatureLabel == null) {
        break missingId;
      }

      id = R.id.flPrice;
      FrameLayout flPrice = rootView.findViewById(id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.fl_stats_label;
      FlowLayout flStatsLabel = rootView.findViewById(id);
      if (flStatsLabel == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.sdv_goods;
      SimpleDraweeView sdvGoods = rootView.findViewById(id);
      if (sdvGoods == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Only reached when all seven lookups are non-null; the cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new MallAdapterStoreDetailHorizontalGoodsItemBinding((ConstraintLayout) rootView,
          flFeatureLabel, flPrice, flStatsLabel, ivVideo, sdvGoods, tvConsult, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
