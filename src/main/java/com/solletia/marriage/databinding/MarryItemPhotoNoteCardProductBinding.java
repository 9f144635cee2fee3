/*
 * Binds the views of a product card layout to typed fields, so callers reach each child without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds every required child by id and passes them all to the private constructor. bind can also
 * be called directly on a root that was inflated elsewhere. An instance holds only final
 * references fixed at construction, so it stays tied to the one view tree it was built from.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemPhotoNoteCardProductBinding implements ViewBinding {
  /**
   * getRoot returns this; it is typed as ConstraintLayout because bind casts the root to that type
   * before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceCurrency;

  @NonNull
  public final TextView tvProductUnit;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private MarryItemPhotoNoteCardProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvAction,
      @NonNull TextView tvCardTitle, @NonNull TextView tvGo, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceCurrency, @NonNull TextView tvProductUnit) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvAction = tvAction;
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

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container until
   * some caller adds it to one.
   */
  @NonNull
  public static MarryItemPhotoNoteCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemPhotoNoteCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while the add itself is left to the next step.
    View root = inflater.inflate(R.layout.marry_item_photo_note_card_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if the root or a
   * found child is not the declared type.
   */
  @NonNull
  public static MarryItemPhotoNoteCardProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed; reaching the
    // return means all seven children were found, checked in alphabetical order of id name.
    missingId: {
      id = R.id.sdv_image;
      // findViewById is generic, so the cast to SimpleDraweeView happens at this assignment and a
      // view of another type fails here.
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

      return new MarryItemPhotoNoteCardProductBinding((ConstraintLayout) rootView, sdvImage,
          tvAction, tvCardTitle, tvGo, tvProductPrice, tvProductPriceCurrency, tvProductUnit);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so a missing
    // tv_go yields a message ending in id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
