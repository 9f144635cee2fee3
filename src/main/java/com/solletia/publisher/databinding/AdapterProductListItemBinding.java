/*
 * Gives typed access to a product list item: product image, name, card type, add button, a price
 * ConstraintLayout, and price and symbol text. Creation goes through inflate, which delegates to
 * bind. bind searches the whole tree under the root for all seven children and throws with the
 * first absent ID.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;
import com.lihang.ShadowLayout;

public final class AdapterProductListItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final SimpleDraweeView sdvProductImage;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSymbol;

  private AdapterProductListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull SimpleDraweeView sdvProductImage,
      @NonNull TextView tvAddBtn, @NonNull TextView tvCardType, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.sdvProductImage = sdvProductImage;
    this.tvAddBtn = tvAddBtn;
    this.tvCardType = tvCardType;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Returns the same ShadowLayout reference that bind received and stored.
    return rootView;
  }

  @NonNull
  public static AdapterProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. When attachToParent is true,
    // addView attaches the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup, and id is assigned first each
    // time. So if cl_price and sdv_product_image are found but tv_add_btn is not, the message ends
    // in id/tv_add_btn.
    missingId: {
      id = R.id.cl_price;
      ConstraintLayout clPrice = (ConstraintLayout) rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.sdv_product_image;
      SimpleDraweeView sdvProductImage = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvProductImage == null) {
        break missingId;
      }

      id = R.id.tv_add_btn;
      TextView tvAddBtn = (TextView) rootView.findViewById(id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = (TextView) rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = (TextView) rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed, so every public field is non-null,
      // matching the @NonNull annotations.
      return new AdapterProductListItemBinding((ShadowLayout) rootView, clPrice, sdvProductImage,
          tvAddBtn, tvCardType, tvPrice, tvProductName, tvSymbol);
    }
    // getResourceName converts the numeric ID into its package:type/entry name so the error names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
