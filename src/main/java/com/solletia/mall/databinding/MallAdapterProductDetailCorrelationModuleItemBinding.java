/*
 * Gives typed access to the correlation-module item layout: its ConstraintLayout root, the
 * ImageView ivVideo, the SimpleDraweeView sdv and the TextViews tvProductName and tvTab. The
 * inflate overloads create the views and delegate to bind, which checks all four children before
 * building the holder, so every field of a returned instance is non-null.
 */
package com.solletia.mall.databinding;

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
import com.solletia.mall.R;

public final class MallAdapterProductDetailCorrelationModuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTab;

  private MallAdapterProductDetailCorrelationModuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideo, @NonNull SimpleDraweeView sdv, @NonNull TextView tvProductName,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.sdv = sdv;
    this.tvProductName = tvProductName;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterProductDetailCorrelationModuleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterProductDetailCorrelationModuleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_product_detail_correlation_module_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a real parent; with a null parent this addView call throws
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterProductDetailCorrelationModuleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this labelled block, with id still holding that
    // lookup's id; only the path where all views are found reaches the return.
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      return new MallAdapterProductDetailCorrelationModuleItemBinding((ConstraintLayout) rootView,
          ivVideo, sdv, tvProductName, tvTab);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout without
    // tvTab gives text ending in :id/tvTab.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a holder with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
