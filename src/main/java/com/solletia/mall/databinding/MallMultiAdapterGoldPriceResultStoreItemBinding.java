/*
 * Gives typed access to the image view and two text views of one inflated layout rooted in a
 * ConstraintLayout. Creation always runs through bind, either directly on an existing view or via
 * the inflate overloads. bind checks the three ids in order and throws on the first one absent, so
 * an instance exists only when all three children were found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallMultiAdapterGoldPriceResultStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores the references as given and performs no checks, which is why it stays private behind
   * bind.
   */
  private MallMultiAdapterGoldPriceResultStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvItemName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvItemName = tvItemName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultStoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultStoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id selects the resource. Its root must be a ConstraintLayout, since bind casts it
    // to one.
    View root = inflater.inflate(R.layout.mall_multi_adapter_gold_price_result_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultStoreItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // When the root has the wrong type, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new MallMultiAdapterGoldPriceResultStoreItemBinding((ConstraintLayout) rootView,
          sdvImage, tvItemName, tvTag);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/tv_item_name
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
