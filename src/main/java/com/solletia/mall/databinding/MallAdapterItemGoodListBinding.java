/*
 * Binds the goods-list item layout: a price container, an image and five text views, with the root
 * ConstraintLayout also exposed as clGood. bind first takes the root itself as clGood, then looks
 * up the other seven children by ID in order. It throws a NullPointerException naming the first ID
 * it cannot find. The inflate overloads both end in bind.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterItemGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child view with its own ID.
   */
  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final TextView tvStoreName;

  private MallAdapterItemGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGood, @NonNull LinearLayout llPrice,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvGoodName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCurrency, @NonNull TextView tvPriceSuffix,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clGood = clGood;
    this.llPrice = llPrice;
    this.sdvImage = sdvImage;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterItemGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterItemGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. If attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.mall_adapter_item_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterItemGoodListBinding bind(@NonNull View rootView) {
    int id;
    // Before this block, id is assigned only inside it, so each break happens after id names the
    // failed lookup. For example, a missing tvPriceSuffix reports tvPriceSuffix.
    missingId: {
      // The root layout itself is the clGood view.
      ConstraintLayout clGood = (ConstraintLayout) rootView;

      // If the root is not a ConstraintLayout, the cast just above fails before any lookup, so the
      // error is a ClassCastException rather than a missing-view message.
      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.sdvImage;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrency;
      TextView tvPriceCurrency = rootView.findViewById(id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvPriceSuffix;
      TextView tvPriceSuffix = rootView.findViewById(id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // rootView and clGood are passed as the same object, so getRoot() and clGood return one
      // view.
      return new MallAdapterItemGoodListBinding((ConstraintLayout) rootView, clGood, llPrice,
          sdvImage, tvGoodName, tvPrice, tvPriceCurrency, tvPriceSuffix, tvStoreName);
    }
    // Reached only through a break, with id holding the first of the seven IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
