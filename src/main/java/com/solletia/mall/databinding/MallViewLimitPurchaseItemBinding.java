/*
 * Gives typed access to nineteen required child views of a layout with a FrameLayout root:
 * containers, an ImageView, two ProgressBars, a SimpleDraweeView and many TextViews. inflate
 * builds the tree and calls bind. bind looks up each id in a fixed order and either returns an
 * instance holding them all or throws, naming the first absent id. Because the constructor is
 * private, a returned instance never has a null field.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.noober.background.view.BLConstraintLayout;

public final class MallViewLimitPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLConstraintLayout blPrice;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOriginPrice;

  @NonNull
  public final ConstraintLayout clPurchasePrice;

  @NonNull
  public final ImageView ivRob;

  @NonNull
  public final ProgressBar pb;

  /**
   * A separate required view with its own id; bind does not relate it to pb or set either bar's
   * progress.
   */
  @NonNull
  public final ProgressBar pbGrey;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSuffix;

  @NonNull
  public final TextView tvOriginPriceDetail;

  @NonNull
  public final TextView tvOriginPriceSuffix;

  @NonNull
  public final TextView tvOriginSnapPrice;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSnapPrice;

  /**
   * Only bind calls this, and it passes arguments by position. Many parameters share the TextView
   * type, so swapping two in that call still compiles but stores the wrong views in the wrong
   * fields.
   */
  private MallViewLimitPurchaseItemBinding(@NonNull FrameLayout rootView,
      @NonNull BLConstraintLayout blPrice, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clOriginPrice, @NonNull ConstraintLayout clPurchasePrice,
      @NonNull ImageView ivRob, @NonNull ProgressBar pb, @NonNull ProgressBar pbGrey,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvGoodName, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSuffix,
      @NonNull TextView tvOriginPriceDetail, @NonNull TextView tvOriginPriceSuffix,
      @NonNull TextView tvOriginSnapPrice, @NonNull TextView tvPriceDetail,
      @NonNull TextView tvPriceSuffix, @NonNull TextView tvProgress, @NonNull TextView tvSnapPrice) {
    this.rootView = rootView;
    this.blPrice = blPrice;
    this.clOrder = clOrder;
    this.clOriginPrice = clOriginPrice;
    this.clPurchasePrice = clPurchasePrice;
    this.ivRob = ivRob;
    this.pb = pb;
    this.pbGrey = pbGrey;
    this.sdv = sdv;
    this.tvGoodName = tvGoodName;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSuffix = tvOrderSuffix;
    this.tvOriginPriceDetail = tvOriginPriceDetail;
    this.tvOriginPriceSuffix = tvOriginPriceSuffix;
    this.tvOriginSnapPrice = tvOriginSnapPrice;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvProgress = tvProgress;
    this.tvSnapPrice = tvSnapPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewLimitPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewLimitPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the new root, not the parent. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mall_view_limit_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewLimitPurchaseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its id.
    int id;
    // The nineteen lookups run in the order below, each setting id first. A break therefore leaves
    // id on the first view not found, and the views after it are not searched.
    missingId: {
      id = R.id.blPrice;
      BLConstraintLayout blPrice = rootView.findViewById(id);
      if (blPrice == null) {
        break missingId;
      }

      id = R.id.clOrder;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.clOriginPrice;
      ConstraintLayout clOriginPrice = rootView.findViewById(id);
      if (clOriginPrice == null) {
        break missingId;
      }

      id = R.id.clPurchasePrice;
      ConstraintLayout clPurchasePrice = rootView.findViewById(id);
      if (clPurchasePrice == null) {
        break missingId;
      }

      id = R.id.ivRob;
      ImageView ivRob = rootView.findViewById(id);
      if (ivRob == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbGrey;
      ProgressBar pbGrey = rootView.findViewById(id);
      if (pbGrey == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderSuffix;
      TextView tvOrderSuffix = rootView.findViewById(id);
      if (tvOrderSuffix == null) {
        break missingId;
      }

      id = R.id.tvOriginPriceDetail;
      TextView tvOriginPriceDetail = rootView.findViewById(id);
      if (tvOriginPriceDetail == null) {
        break missingId;
      }

      id = R.id.tvOriginPriceSuffix;
      TextView tvOriginPriceSuffix = rootView.findViewById(id);
      if (tvOriginPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tvOriginSnapPrice;
      TextView tvOriginSnapPrice = rootView.findViewById(id);
      if (tvOriginSnapPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDetail;
      TextView tvPriceDetail = rootView.findViewById(id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tvPriceSuffix;
      TextView tvPriceSuffix = rootView.findViewById(id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSnapPrice;
      TextView tvSnapPrice = rootView.findViewById(id);
      if (tvSnapPrice == null) {
        break missingId;
      }

      // Expects the root to be a FrameLayout; another root type throws ClassCastException here
      // after every lookup has passed. The argument order must match the constructor's parameter
      // order.
      return new MallViewLimitPurchaseItemBinding((FrameLayout) rootView, blPrice, clOrder,
          clOriginPrice, clPurchasePrice, ivRob, pb, pbGrey, sdv, tvGoodName, tvOrderDetail,
          tvOrderPrice, tvOrderSuffix, tvOriginPriceDetail, tvOriginPriceSuffix, tvOriginSnapPrice,
          tvPriceDetail, tvPriceSuffix, tvProgress, tvSnapPrice);
    }
    // Reached only by a break; getResourceName gives the package:type/name of the missing id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
