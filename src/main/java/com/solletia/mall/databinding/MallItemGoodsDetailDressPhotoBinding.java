/*
 * Binds a goods-detail photo item whose root is a LinearLayout holding three children, one of them
 * a Fresco image view. inflate loads the layout and passes its root to bind. bind looks up the
 * three ids in order, stops at the first missing one, and throws with that id's resource name. On
 * success, the private constructor stores the root and children.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemGoodsDetailDressPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvDressPhotoTitle;

  private MallItemGoodsDetailDressPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlay, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvDressPhotoTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.sdvImage = sdvImage;
    this.tvDressPhotoTitle = tvDressPhotoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsDetailDressPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsDetailDressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below so that bind
    // receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.mall_item_goods_detail_dress_photo, parent, false);
    // This branch requires a non-null parent; a null one throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsDetailDressPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search, so leaving the block leaves id on the first view not
    // found.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_dress_photo_title;
      TextView tvDressPhotoTitle = rootView.findViewById(id);
      if (tvDressPhotoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new MallItemGoodsDetailDressPhotoBinding((LinearLayout) rootView, ivPlay, sdvImage,
          tvDressPhotoTitle);
    }
    // Produces a name of the form package:id/entry, so a missing sdv_image reports id/sdv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
