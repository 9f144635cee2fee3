/*
 * Wraps the home_bottom_goods_list layout: two SimpleDraweeViews and three TextViews under a
 * RelativeLayout root, held in public final fields. inflate builds the tree and hands it to bind.
 * bind looks up the five children by ID in a fixed order and throws, naming the first one missing.
 * A returned instance therefore has every field set.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class HomeBottomGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivImage and sivActivity share a type but are bound to different IDs, so they are separate
   * views.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView sivActivity;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  private HomeBottomGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull SimpleDraweeView sivActivity,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.sivActivity = sivActivity;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.home_bottom_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomGoodsListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path knows which view was absent.
    int id;
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.siv_activity;
      SimpleDraweeView sivActivity = rootView.findViewById(id);
      if (sivActivity == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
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

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new HomeBottomGoodsListBinding((RelativeLayout) rootView, ivImage, sivActivity,
          tvGoodsName, tvPrice, tvStoreName);
    }
    // Example: with iv_image, siv_activity and tv_goods_name found but tv_price missing, id is
    // R.id.tv_price, and tv_store_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
