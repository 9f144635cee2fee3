/*
 * Binds the mine_item_collection_product layout, exposing its ConstraintLayout root, one
 * SimpleDraweeView and four TextViews as final fields. Inflation always goes through bind, which
 * checks the five child IDs one after another. Construction succeeds only when every lookup
 * returns a view; otherwise a NullPointerException reports the first absent ID by resource name.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mine.ui.activity.R;

public final class MineItemCollectionProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private MineItemCollectionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvCurrency, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; attaching happens
    // by hand so bind still gets the item root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_collection_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCollectionProductBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID is reported. If sdv_image and tv_currency are found but
    // tv_price is not, id equals R.id.tv_price at the break, and tv_title and tv_unit are skipped.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new MineItemCollectionProductBinding((ConstraintLayout) rootView, sdvImage, tvCurrency,
          tvPrice, tvTitle, tvUnit);
    }
    // This runs only after a break; it converts the failing ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
