/*
 * Holds direct references to the product item layout's RelativeLayout root and its six child
 * views, so callers can skip repeated findViewById calls. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id in a fixed order. It either
 * returns a fully populated instance or throws an exception naming the first id it could not find.
 * All fields are final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterChannelStoreListProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SimpleDraweeView sdProductLogo;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceUnit;

  private MallAdapterChannelStoreListProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlay, @NonNull SimpleDraweeView sdProductLogo,
      @NonNull TextView tvDestination, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.sdProductLogo = sdProductLogo;
    this.tvDestination = tvDestination;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view to place in a list row
    // or container.
    return rootView;
  }

  @NonNull
  public static MallAdapterChannelStoreListProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterChannelStoreListProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, and a given parent only supplies
    // layout params. Attaching is done below, so the view that is added is the same one that gets
    // bound. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mall_adapter_channel_store_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterChannelStoreListProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw below,
    // with id still holding the failed lookup. For example, if tv_price is absent, iv_play,
    // sd_product_logo and tv_destination are found and id ends as R.id.tv_price.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sd_product_logo;
      SimpleDraweeView sdProductLogo = rootView.findViewById(id);
      if (sdProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new MallAdapterChannelStoreListProductItemBinding((RelativeLayout) rootView, ivPlay,
          sdProductLogo, tvDestination, tvPrice, tvPriceTag, tvPriceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its package:type/entry name, which ends the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
