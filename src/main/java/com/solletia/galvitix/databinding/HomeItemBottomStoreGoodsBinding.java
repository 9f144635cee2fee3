/*
 * Maps the home_item_bottom_store_goods layout to final, typed view fields: an avatar drawee, an
 * identity icon drawee and an image drawee, plus coupon, industry, name, price and title text
 * views. Both inflate overloads load the layout and pass its root to bind. bind casts the root,
 * finds each child by id in a fixed order, and either builds the holder or throws. The constructor
 * is private, so a binding only comes from inflate or bind.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeItemBottomStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the layout root a second time rather than finding a child
   * by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private HomeItemBottomStoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvIdentityIcon, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvCoupon, @NonNull TextView tvIndustry, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.sdvAvatar = sdvAvatar;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.sdvImage = sdvImage;
    this.tvCoupon = tvCoupon;
    this.tvIndustry = tvIndustry;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBottomStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBottomStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterward, so the root handed to bind is always
    // the layout root and not the parent. When attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_item_bottom_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBottomStoreGoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // Reached only when all eight lookups found a view.
      return new HomeItemBottomStoreGoodsBinding((ConstraintLayout) rootView, root, sdvAvatar,
          sdvIdentityIcon, sdvImage, tvCoupon, tvIndustry, tvName, tvPrice, tvTitle);
    }
    // id is the last id tried, so the first missing view is named. If tv_coupon is absent, id is
    // R.id.tv_coupon and the message ends with the resource name whose entry is tv_coupon, even
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
