/*
 * Holds direct references to the views of one inflated layout rooted in a ConstraintLayout: an
 * image view from the Fresco drawee library and three text views, all required. Both inflate
 * overloads end in bind. bind looks up each child by id beneath the root, then either builds the
 * instance through the private constructor or throws, naming the first id it could not find.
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

/**
 * Only bind calls the constructor, and only after every lookup succeeded, so no field of a
 * returned instance is null.
 */
public final class MallMultiAdapterGoldPriceResultRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTag;

  private MallMultiAdapterGoldPriceResultRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvStoreName = tvStoreName;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to build layout params
    // from, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params of the parent's type. It
    // also makes inflate return the inflated root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.mall_multi_adapter_gold_price_result_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMultiAdapterGoldPriceResultRecommendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.tv_store_title;
      TextView tvStoreTitle = rootView.findViewById(id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new MallMultiAdapterGoldPriceResultRecommendBinding((ConstraintLayout) rootView,
          sdvImage, tvStoreName, tvStoreTitle, tvTag);
    }
    // Example: if tv_store_title is absent, the first two lookups pass and id holds
    // R.id.tv_store_title at the break. The message then ends with its full name, such as
    // package:id/tv_store_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
