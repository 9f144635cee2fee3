/*
 * Binds mall_receive_coupon_success_dialog, a ConstraintLayout root containing a nested coupon
 * container, a close icon, a store logo and seven text views. inflate builds the tree and passes
 * it to bind. bind requires all ten children, checks them in a fixed order and throws naming the
 * first one missing. Unlike the planner binding, the inner ConstraintLayout here is found by its
 * own ID rather than taken from the root.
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

public final class MallReceiveCouponSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cl_coupon ID, so it is a view inside the tree, not the object held in rootView.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToStore;

  @NonNull
  public final TextView tvUseConditions;

  private MallReceiveCouponSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvContent, @NonNull TextView tvPrice,
      @NonNull TextView tvRmbSymbol, @NonNull TextView tvStoreName, @NonNull TextView tvTitle,
      @NonNull TextView tvToStore, @NonNull TextView tvUseConditions) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.ivClose = ivClose;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvToStore = tvToStore;
    this.tvUseConditions = tvUseConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallReceiveCouponSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallReceiveCouponSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only shapes layout params. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_receive_coupon_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallReceiveCouponSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent ID ends the block with id still set to it. For example, if tv_price and
    // tv_title are both missing, the lookups for cl_coupon through tv_content succeed and only
    // tv_price is reported.
    missingId: {
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_store;
      TextView tvToStore = rootView.findViewById(id);
      if (tvToStore == null) {
        break missingId;
      }

      id = R.id.tv_use_conditions;
      TextView tvUseConditions = rootView.findViewById(id);
      if (tvUseConditions == null) {
        break missingId;
      }

      // The root is cast after all ten lookups succeed. A root that is not a ConstraintLayout
      // raises a ClassCastException only once every child has been found.
      return new MallReceiveCouponSuccessDialogBinding((ConstraintLayout) rootView, clCoupon,
          ivClose, sdvStoreLogo, tvContent, tvPrice, tvRmbSymbol, tvStoreName, tvTitle, tvToStore,
          tvUseConditions);
    }
    // getResourceName converts the failed ID into its full package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
