/*
 * Binds one footprint item layout of the product kind, exposing its image, a price row with price,
 * price tag and unit texts, and tvQi, tag and title texts. bind checks eight children in a fixed
 * order and builds the binding only when all are present; the first missing one ends the checks
 * and its resource name goes into the thrown message.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mine.ui.activity.R;

public final class MineAdapterFootprintProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  public final ConstraintLayout clWrap;

  public final SimpleDraweeView ivImage;

  public final LinearLayout llPrice;

  public final TextView tvPrice;

  public final TextView tvPriceTag;

  public final TextView tvPriceUnit;

  public final TextView tvQi;

  public final TextView tvTag;

  public final TextView tvTitle;

  /**
   * Parameter order matches bind's call; several share the TextView type, so a swapped argument
   * would still compile but fill the wrong field.
   */
  private MineAdapterFootprintProductBinding(ConstraintLayout rootView,
      ConstraintLayout clWrap, SimpleDraweeView ivImage, LinearLayout llPrice, TextView tvPrice,
      TextView tvPriceTag, TextView tvPriceUnit, TextView tvQi, TextView tvTag, TextView tvTitle) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.ivImage = ivImage;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQi = tvQi;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineAdapterFootprintProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineAdapterFootprintProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so one path serves both flag values; with true the view is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.mine_adapter_footprint_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineAdapterFootprintProductBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Cast, not looked up: a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout clWrap = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The price row and the price texts are each searched from the root, not from within
      // llPrice, so each id only has to exist somewhere under the root.
      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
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

      id = R.id.tv_qi;
      TextView tvQi = rootView.findViewById(id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clWrap.
      return new MineAdapterFootprintProductBinding((ConstraintLayout) rootView, clWrap, ivImage,
          llPrice, tvPrice, tvPriceTag, tvPriceUnit, tvQi, tvTag, tvTitle);
    }
    // id still holds the last id assigned before the break, for example R.id.tv_qi when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
