/*
 * Collects five required child views of a ConstraintLayout-rooted layout: an ImageView, a Fresco
 * drawee view, a TextView, a plain View and a Space. inflate builds the tree and hands it to bind.
 * bind looks up each id beneath the root and breaks out on the first miss to report that id.
 * Otherwise it constructs the instance, which the caller keeps for later access through its fields
 * and getRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallMultiAdapterGoldPriceStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Typed as plain View, so any widget carrying v_border satisfies the lookup.
   */
  @NonNull
  public final View vBorder;

  /**
   * A Space draws nothing, so this child contributes only its size to the layout.
   */
  @NonNull
  public final Space vLine;

  private MallMultiAdapterGoldPriceStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvStoreName, @NonNull View vBorder, @NonNull Space vLine) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.sdvImage = sdvImage;
    this.tvStoreName = tvStoreName;
    this.vBorder = vBorder;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMultiAdapterGoldPriceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMultiAdapterGoldPriceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it, so the root's own layout
    // attributes take effect.
    View root = inflater.inflate(R.layout.mall_multi_adapter_gold_price_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMultiAdapterGoldPriceStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = rootView.findViewById(id);
      if (vBorder == null) {
        break missingId;
      }

      // This lookup comes last, so it is reported only when the four earlier views were all found.
      id = R.id.v_line;
      Space vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new MallMultiAdapterGoldPriceStoreBinding((ConstraintLayout) rootView, ivSelect,
          sdvImage, tvStoreName, vBorder, vLine);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
