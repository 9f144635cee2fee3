/*
 * Binds the vertical goods item layout to typed fields: a ConstraintLayout root with six children,
 * namely a LinearLayout, a FlowLayout, a FrameLayout, an ImageView, an image view and a TextView.
 * Both inflate overloads inflate the layout detached, attach it only on request, and hand the root
 * to bind. bind resolves each child by id in a fixed order and constructs the binding only once
 * all six are found. On the first missing child it throws a NullPointerException carrying that
 * view's resource name.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.flowlayout.FlowLayout;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailVerticalGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout and resolved under id clBottom; a view of another type under that id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout clBottom;

  /**
   * FlowLayout resolved under id fl_feature_label.
   */
  @NonNull
  public final FlowLayout flFeatureLabel;

  @NonNull
  public final FrameLayout flPrice;

  /**
   * Plain ImageView resolved under id iv_video.
   */
  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final SimpleDraweeView sdvGoods;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Private, so bind is the only path to an instance and every field is set from a found view.
   */
  private MallAdapterStoreDetailVerticalGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBottom, @NonNull FlowLayout flFeatureLabel,
      @NonNull FrameLayout flPrice, @NonNull ImageView ivVideo,
      @NonNull SimpleDraweeView sdvGoods, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flFeatureLabel = flFeatureLabel;
    this.flPrice = flPrice;
    this.ivVideo = ivVideo;
    this.sdvGoods = sdvGoods;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailVerticalGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailVerticalGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create matching layout params; attaching stays
    // separate below.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_vertical_goods_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailVerticalGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run clBottom, fl_feature_label, flPrice, iv_video, sdv_goods, tv_goods_name. For
    // example, if only iv_video is missing, the fourth break leaves id at R.id.iv_video, and the
    // last two views are never searched.
    missingId: {
      id = R.id.clBottom;
      LinearLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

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

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MallAdapterStoreDetailVerticalGoodsItemBinding((ConstraintLayout) rootView,
          clBottom, flFeatureLabel, flPrice, ivVideo, sdvGoods, tvGoodsName);
    }
    // Converts the stored id to its resource name for the message; an unknown id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
