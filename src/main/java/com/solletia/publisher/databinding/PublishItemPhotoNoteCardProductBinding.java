/*
 * Binds a product card layout: a delete icon, a Fresco image, a title, a go label, and three text
 * views for price, currency and unit under a ConstraintLayout root. bind walks seven lookups in a
 * fixed order, updating id before each so the error path knows which one failed, and builds the
 * binding only once all seven are non-null. inflate funnels through the same bind, so inflated
 * roots and roots supplied from outside are validated identically.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;

public final class PublishItemPhotoNoteCardProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Price, currency and unit are separate TextViews, so each can be set or styled independently of
   * the others.
   */
  @NonNull
  public final TextView tvProductPriceCurrency;

  @NonNull
  public final TextView tvProductUnit;

  private PublishItemPhotoNoteCardProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvCardTitle, @NonNull TextView tvGo, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceCurrency, @NonNull TextView tvProductUnit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.sdvImage = sdvImage;
    this.tvCardTitle = tvCardTitle;
    this.tvGo = tvGo;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceCurrency = tvProductPriceCurrency;
    this.tvProductUnit = tvProductUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishItemPhotoNoteCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishItemPhotoNoteCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a null parent with attachToParent true still
    // inflates but then throws at addView.
    View root = inflater.inflate(R.layout.publish_item_photo_note_card_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishItemPhotoNoteCardProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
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

      // The price, currency and unit lookups come last, so a card missing both the title and the
      // currency reports the title.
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

      id = R.id.tv_product_unit;
      TextView tvProductUnit = rootView.findViewById(id);
      if (tvProductUnit == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order; swapping two TextView
      // arguments would compile but bind the wrong views.
      return new PublishItemPhotoNoteCardProductBinding((ConstraintLayout) rootView, ivDelete,
          sdvImage, tvCardTitle, tvGo, tvProductPrice, tvProductPriceCurrency, tvProductUnit);
    }
    // getResourceName turns the integer ID back into its full package:type/entry name, so the
    // message reads as a resource path rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
