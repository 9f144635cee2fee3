/*
 * Binds one footprint item layout of the store kind: besides the image, price row and price texts
 * it has a tag-and-comment row and a subtitle. bind looks up ten children under the root in a
 * fixed order, builds the binding only if all are found, and otherwise throws with the resource
 * name of the first missing id.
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

public final class MineAdapterFootprintStoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view rather than a child; both fields point at one object.
   */
  public final ConstraintLayout clWrap;

  public final SimpleDraweeView ivImage;

  public final LinearLayout llPrice;

  public final LinearLayout llTagComment;

  public final TextView tvPrice;

  public final TextView tvPriceTag;

  public final TextView tvPriceUnit;

  public final TextView tvQi;

  public final TextView tvSubTitle;

  public final TextView tvTag;

  public final TextView tvTitle;

  /**
   * bind must pass views in this order; many share the TextView type, so a mix-up would compile
   * but fill the wrong fields.
   */
  private MineAdapterFootprintStoreBinding(ConstraintLayout rootView, ConstraintLayout clWrap,
      SimpleDraweeView ivImage, LinearLayout llPrice, LinearLayout llTagComment, TextView tvPrice,
      TextView tvPriceTag, TextView tvPriceUnit, TextView tvQi, TextView tvSubTitle, TextView tvTag,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.ivImage = ivImage;
    this.llPrice = llPrice;
    this.llTagComment = llTagComment;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQi = tvQi;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineAdapterFootprintStoreBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached view with no parent.
    return inflate(inflater, null, false);
  }

  public static MineAdapterFootprintStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mine_adapter_footprint_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineAdapterFootprintStoreBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root serves as clWrap, so no id is checked for it, and a root that is not a
      // ConstraintLayout fails here.
      ConstraintLayout clWrap = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // ll_tag_comment and tv_sub_title are the two ids this item requires beyond the product
      // item's checks.
      id = R.id.ll_tag_comment;
      LinearLayout llTagComment = rootView.findViewById(id);
      if (llTagComment == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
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

      // Every local here was checked non-null, so the binding's public fields can be used without
      // null checks.
      return new MineAdapterFootprintStoreBinding((ConstraintLayout) rootView, clWrap, ivImage,
          llPrice, llTagComment, tvPrice, tvPriceTag, tvPriceUnit, tvQi, tvSubTitle, tvTag,
          tvTitle);
    }
    // Runs only after a break; a layout without tv_sub_title reaches here with id equal to
    // R.id.tv_sub_title, the eighth lookup, and tag and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
