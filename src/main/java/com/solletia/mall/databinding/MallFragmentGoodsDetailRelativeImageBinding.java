/*
 * Binds mall_fragment_goods_detail_relative_image, a LinearLayout root that holds two numbered
 * sets of views, each made of an ImageView, a LinearLayout, a SimpleDraweeView and two TextViews.
 * Both inflate methods end in bind, which looks up all ten children by id and passes them,
 * together with the root, to the private constructor. The root is also exposed as llLayout. Any
 * absent child makes bind throw, so a caller never gets a binding with a null field.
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

public final class MallFragmentGoodsDetailRelativeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final LinearLayout llImgRoot1;

  @NonNull
  public final LinearLayout llImgRoot2;

  /**
   * This is the same object as the root; bind fills it by casting rootView rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SimpleDraweeView sdvImage1;

  @NonNull
  public final SimpleDraweeView sdvImage2;

  @NonNull
  public final TextView tvDestination1;

  @NonNull
  public final TextView tvDestination2;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * The constructor is private: bind is its only caller, after it has checked that each argument
   * is non-null.
   */
  private MallFragmentGoodsDetailRelativeImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2, @NonNull LinearLayout llImgRoot1,
      @NonNull LinearLayout llImgRoot2, @NonNull LinearLayout llLayout,
      @NonNull SimpleDraweeView sdvImage1, @NonNull SimpleDraweeView sdvImage2,
      @NonNull TextView tvDestination1, @NonNull TextView tvDestination2, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.llImgRoot1 = llImgRoot1;
    this.llImgRoot2 = llImgRoot2;
    this.llLayout = llLayout;
    this.sdvImage1 = sdvImage1;
    this.sdvImage2 = sdvImage2;
    this.tvDestination1 = tvDestination1;
    this.tvDestination2 = tvDestination2;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentGoodsDetailRelativeImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentGoodsDetailRelativeImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root that bind needs; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.mall_fragment_goods_detail_relative_image, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so if bind throws, the root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static MallFragmentGoodsDetailRelativeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in pairs, 1 before 2; for example, with iv_play1 present but iv_play2
    // absent, the second check breaks with id equal to R.id.iv_play2.
    missingId: {
      id = R.id.iv_play1;
      ImageView ivPlay1 = rootView.findViewById(id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.iv_play2;
      ImageView ivPlay2 = rootView.findViewById(id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R.id.ll_img_root1;
      LinearLayout llImgRoot1 = rootView.findViewById(id);
      if (llImgRoot1 == null) {
        break missingId;
      }

      id = R.id.ll_img_root2;
      LinearLayout llImgRoot2 = rootView.findViewById(id);
      if (llImgRoot2 == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.ll_img_root2; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.sdv_image1;
      SimpleDraweeView sdvImage1 = rootView.findViewById(id);
      if (sdvImage1 == null) {
        break missingId;
      }

      id = R.id.sdv_image2;
      SimpleDraweeView sdvImage2 = rootView.findViewById(id);
      if (sdvImage2 == null) {
        break missingId;
      }

      id = R.id.tv_destination1;
      TextView tvDestination1 = rootView.findViewById(id);
      if (tvDestination1 == null) {
        break missingId;
      }

      id = R.id.tv_destination2;
      TextView tvDestination2 = rootView.findViewById(id);
      if (tvDestination2 == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new MallFragmentGoodsDetailRelativeImageBinding((LinearLayout) rootView, ivPlay1,
          ivPlay2, llImgRoot1, llImgRoot2, llLayout, sdvImage1, sdvImage2, tvDestination1,
          tvDestination2, tvTag1, tvTag2);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
