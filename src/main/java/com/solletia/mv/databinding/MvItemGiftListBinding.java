/*
 * Binds the mv_item_gift_list layout, holding seven child views and its ConstraintLayout root.
 * Both inflate paths create the tree and call bind, which resolves the children by id one after
 * another. The result is either a complete binding or an exception naming the first absent id. The
 * fields are assigned once in the private constructor and read directly by callers.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvItemGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llImageBorder;

  /**
   * The view under sdv_image in this layout must be a SimpleDraweeView; elsewhere the same id name
   * is used for other view types, and each binding checks only its own layout.
   */
  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private MvItemGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llImageBorder, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvGiftName, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llImageBorder = llImageBorder;
    this.sdvImage = sdvImage;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root LayoutParams suited to that
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.mv_item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemGiftListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters only for the error: the first null among iv_new, ll_image_border, sdv_image,
    // tv_gift_name, tv_name, tv_price and tv_time decides which id is reported.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_image_border;
      LinearLayout llImageBorder = rootView.findViewById(id);
      if (llImageBorder == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root throws
      // ClassCastException.
      return new MvItemGiftListBinding((ConstraintLayout) rootView, ivNew, llImageBorder, sdvImage,
          tvGiftName, tvName, tvPrice, tvTime);
    }
    // getResourceName maps the saved id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
