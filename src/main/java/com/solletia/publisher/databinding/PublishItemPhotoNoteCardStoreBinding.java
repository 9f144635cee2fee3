/*
 * Binds a store card layout with a delete icon, five star icons, a star wrapper, a Fresco image,
 * title and go labels, a note count, order info and time, and price, currency and price unit
 * texts. bind checks sixteen IDs one after another, overwriting id before each lookup, and
 * constructs the binding only after all of them are found. Any absence aborts with a
 * NullPointerException naming that ID, so no partially filled binding is returned. inflate
 * produces the tree and, on request, attaches it before delegating to bind.
 */
package com.solletia.publisher.databinding;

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
import com.solletia.publisher.R;

public final class PublishItemPhotoNoteCardStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The five star icons are separate fields rather than a list; callers that need to iterate over
   * them must gather ivStar1 to ivStar5 themselves.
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

  @NonNull
  public final TextView tvProductPriceUnit;

  /**
   * Typed as LinearLayout, so the layout must declare this ID on a LinearLayout; any other view
   * class fails with ClassCastException when findViewById's generic result is assigned.
   */
  @NonNull
  public final LinearLayout vStarWrap;

  /**
   * Private: instances come only from bind, which guarantees that every argument is a found,
   * non-null view.
   */
  private PublishItemPhotoNoteCardStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvCardTitle, @NonNull TextView tvGo,
      @NonNull TextView tvNoteNum, @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceCurrency,
      @NonNull TextView tvProductPriceUnit, @NonNull LinearLayout vStarWrap) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.sdvImage = sdvImage;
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
  public static PublishItemPhotoNoteCardStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishItemPhotoNoteCardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.publish_item_photo_note_card_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishItemPhotoNoteCardStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The star lookups come right after the delete icon, so with stars 3 and 5 both missing the
      // message names iv_star3.
      id = R.id.iv_star1;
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

      // The star wrapper is looked up last, so if it and any star are missing, the star is
      // reported; when only the wrapper is missing, id ends as the wrapper's ID.
      id = R.id.v_star_wrap;
      LinearLayout vStarWrap = rootView.findViewById(id);
      if (vStarWrap == null) {
        break missingId;
      }

      // Seventeen arguments go in the constructor's exact order, first the root cast to
      // ConstraintLayout and then the sixteen children; reordering same-typed views would compile
      // yet bind the wrong ones.
      return new PublishItemPhotoNoteCardStoreBinding((ConstraintLayout) rootView, ivDelete,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, sdvImage, tvCardTitle, tvGo, tvNoteNum,
          tvOrderInfo, tvOrderTime, tvProductPrice, tvProductPriceCurrency, tvProductPriceUnit,
          vStarWrap);
    }
    // Reached only through break, with id set to the failing lookup; for example, it names the
    // price unit view if everything before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
