/*
 * Holds the child views of R.layout.mall_view_store_info as final fields under a ConstraintLayout
 * root. The inflate overloads inflate that layout and hand the root to bind. bind can also be
 * given a tree inflated elsewhere. bind checks each required ID in field order and either
 * constructs the holder or throws on the first ID it cannot find. No field changes after
 * construction.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewStoreInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting its argument to ConstraintLayout, and
   * that cast runs only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvStoreLogo;

  /**
   * Typed as plain View, so any element class under guide_line passes the lookup.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivDetailIcon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvExhibition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWarrant;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * constructor only stores references.
   */
  private MallViewStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvStoreLogo, @NonNull View guideLine, @NonNull ImageView ivDetailIcon,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTag,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvExhibition,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSuffix, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvRefund, @NonNull TextView tvSelect,
      @NonNull TextView tvStoreName, @NonNull TextView tvWarrant) {
    this.rootView = rootView;
    this.cvStoreLogo = cvStoreLogo;
    this.guideLine = guideLine;
    this.ivDetailIcon = ivDetailIcon;
    this.llPrice = llPrice;
    this.llTag = llTag;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvExhibition = tvExhibition;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRefund = tvRefund;
    this.tvSelect = tvSelect;
    this.tvStoreName = tvStoreName;
    this.tvWarrant = tvWarrant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets LayoutInflater build matching LayoutParams for the root, while false stops
    // it from attaching. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mall_view_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID being looked up. For
    // example, if tv_refund is absent, id equals R.id.tv_refund when control reaches the error
    // path. Later IDs are never checked, even if they are missing too.
    missingId: {
      id = R.id.cv_store_logo;
      CardView cvStoreLogo = rootView.findViewById(id);
      if (cvStoreLogo == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon;
      ImageView ivDetailIcon = rootView.findViewById(id);
      if (ivDetailIcon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      TextView tvExhibition = rootView.findViewById(id);
      if (tvExhibition == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = rootView.findViewById(id);
      if (tvPriceSuffix == null) {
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

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_warrant;
      TextView tvWarrant = rootView.findViewById(id);
      if (tvWarrant == null) {
        break missingId;
      }

      return new MallViewStoreInfoBinding((ConstraintLayout) rootView, cvStoreLogo, guideLine,
          ivDetailIcon, llPrice, llTag, sdvStoreLogo, tvExhibition, tvPrice, tvPriceSuffix,
          tvPriceTag, tvPriceUnit, tvRefund, tvSelect, tvStoreName, tvWarrant);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_warrant produces a message ending in id/tv_warrant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
