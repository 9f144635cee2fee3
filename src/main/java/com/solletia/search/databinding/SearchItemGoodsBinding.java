/*
 * Binds the goods item layout, a ConstraintLayout root with an image SimpleDraweeView and five
 * TextViews for address, name, price, store name and unit. bind first takes the root itself as
 * clGoods, then looks up each child in turn, and the first missing one ends the lookup with a
 * NullPointerException naming its ID. The inflate overloads inflate search_item_goods and pass the
 * result to bind, so both paths go through the same checks.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.search.R;

public final class SearchItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to it; it is not looked up
   * by ID.
   */
  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUnit;

  private SearchItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.sdvImage = sdvImage;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root in the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach is done by addView below; a true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.search_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked; a null root passes the cast and fails at the
      // first findViewById instead.
      ConstraintLayout clGoods = (ConstraintLayout) rootView;

      // Example: if sdv_image is found but tv_address is not, id still holds R.id.tv_address when
      // the block is left, the message names that ID, and the later lookups are skipped.
      id = R.id.sdv_image;
      // The declared type drives the cast, so a view with this ID that is not a SimpleDraweeView
      // throws ClassCastException.
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView and clGoods are passed as one object, so both fields refer to the same view.
      return new SearchItemGoodsBinding((ConstraintLayout) rootView, clGoods, sdvImage, tvAddress,
          tvName, tvPrice, tvStoreName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
