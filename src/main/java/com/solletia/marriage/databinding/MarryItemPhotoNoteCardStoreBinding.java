/*
 * Binds the views of a store card layout to typed fields: five star images and their wrapping
 * layout, plus order, note and price text. inflate creates the tree and calls bind. bind finds
 * each of the sixteen children by id, in alphabetical order of id name, and passes them with the
 * root to the private constructor. A missing view stops the search at once and raises an exception
 * naming it, so the constructor is never reached with a partial set. Instances hold only final
 * references into the one view tree they were bound to.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemPhotoNoteCardStoreBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five stars are separate fields, not an array, so code that updates several of them must
   * address ivStar1 through ivStar5 one by one.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNoteNum;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceCurrency;

  /**
   * Bound to id tv_product_price_unit, while the product card binds tv_product_unit as
   * tvProductUnit, so code shared by both cards cannot use one field name.
   */
  @NonNull
  public final TextView tvProductPriceUnit;

  @NonNull
  public final LinearLayout vStarWrap;

  /**
   * Parameter order follows bind's lookup order, with the root first; callers outside this class
   * cannot construct it.
   */
  private MarryItemPhotoNoteCardStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvAction, @NonNull TextView tvCardTitle, @NonNull TextView tvGo,
      @NonNull TextView tvNoteNum, @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceCurrency,
      @NonNull TextView tvProductPriceUnit, @NonNull LinearLayout vStarWrap) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.sdvImage = sdvImage;
    this.tvAction = tvAction;
    this.tvCardTitle = tvCardTitle;
    this.tvGo = tvGo;
    this.tvNoteNum = tvNoteNum;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderTime = tvOrderTime;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceCurrency = tvProductPriceCurrency;
    this.tvProductPriceUnit = tvProductPriceUnit;
    this.vStarWrap = vStarWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemPhotoNoteCardStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemPhotoNoteCardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params match the parent's
    // type; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.marry_item_photo_note_card_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, as long as it holds every id looked up below; extra views
   * in the tree are ignored.
   */
  @NonNull
  public static MarryItemPhotoNoteCardStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block by break keeps id set to the lookup that failed, which the code after the
    // block reports.
    missingId: {
      id = R.id.iv_star1;
      // The cast to ImageView happens at this assignment, so a view of another type under iv_star1
      // throws ClassCastException instead of the missing-view exception.
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_note_num;
      TextView tvNoteNum = rootView.findViewById(id);
      if (tvNoteNum == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_currency;
      TextView tvProductPriceCurrency = rootView.findViewById(id);
      if (tvProductPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_product_price_unit;
      TextView tvProductPriceUnit = rootView.findViewById(id);
      if (tvProductPriceUnit == null) {
        break missingId;
      }

      // findViewById searches the whole tree, so bind succeeds whether or not the star images sit
      // inside this layout.
      id = R.id.v_star_wrap;
      LinearLayout vStarWrap = rootView.findViewById(id);
      if (vStarWrap == null) {
        break missingId;
      }

      // The root cast comes only after every lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when all children are present.
      return new MarryItemPhotoNoteCardStoreBinding((ConstraintLayout) rootView, ivStar1, ivStar2,
          ivStar3, ivStar4, ivStar5, sdvImage, tvAction, tvCardTitle, tvGo, tvNoteNum, tvOrderInfo,
          tvOrderTime, tvProductPrice, tvProductPriceCurrency, tvProductPriceUnit, vStarWrap);
    }
    // If several views are missing, only the first in lookup order is named; for example, with
    // iv_star3 and tv_go both absent, the message names iv_star3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
