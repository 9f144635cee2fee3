/*
 * Binds the mall_adapter_channel_store_list_ym_product_item layout, whose LinearLayout root also
 * serves as the llContainer field, plus three TextViews. The inflate overloads create the tree and
 * hand its root to bind. bind casts the root, looks up the three text views by id in order, and
 * builds an instance only if all are found. Otherwise it throws an exception naming the first
 * missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterChannelStoreListYmProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final TextView tvProductTitle;

  private MallAdapterChannelStoreListYmProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSuffix, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterChannelStoreListYmProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterChannelStoreListYmProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater only borrows its layout params here. attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mall_adapter_channel_store_list_ym_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterChannelStoreListYmProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout llContainer = (LinearLayout) rootView;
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

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The first two constructor arguments are the same root object, one as the private root and
      // one as llContainer.
      return new MallAdapterChannelStoreListYmProductItemBinding((LinearLayout) rootView,
          llContainer, tvPrice, tvPriceSuffix, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via break, with id set to the last id tried. For example, it holds
    // R.id.tv_price_suffix when tv_price exists but tv_price_suffix does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
