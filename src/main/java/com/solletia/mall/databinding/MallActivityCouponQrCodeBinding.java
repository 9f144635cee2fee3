/*
 * Binds the coupon QR code screen: after inflating or receiving the LinearLayout root, bind finds
 * ten child views by id and keeps each in a final field. These include the QR image, the logo
 * drawee, the title, rules, validity and instructions texts, and the detail sections. The holder
 * is built only when all ten lookups succeed, so callers may use every field without null checks.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallActivityCouponQrCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the passed view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCouponQrCode;

  /**
   * Typed as a Fresco SimpleDraweeView, so bind fails with a ClassCastException if the view with
   * this id is a different class.
   */
  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final LinearLayout llCouponDetailBottom;

  @NonNull
  public final LinearLayout llCouponDetailTop;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvInstructionsForUse;

  @NonNull
  public final TextView tvUseRules;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final FrameLayout vCouponDetailDivide;

  private MallActivityCouponQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCouponQrCode,
      @NonNull SimpleDraweeView ivLogo, @NonNull LinearLayout llCouponDetailBottom,
      @NonNull LinearLayout llCouponDetailTop, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvInstructionsForUse, @NonNull TextView tvUseRules,
      @NonNull TextView tvValidity, @NonNull FrameLayout vCouponDetailDivide) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCouponQrCode = ivCouponQrCode;
    this.ivLogo = ivLogo;
    this.llCouponDetailBottom = llCouponDetailBottom;
    this.llCouponDetailTop = llCouponDetailTop;
    this.tvCouponTitle = tvCouponTitle;
    this.tvInstructionsForUse = tvInstructionsForUse;
    this.tvUseRules = tvUseRules;
    this.tvValidity = tvValidity;
    this.vCouponDetailDivide = vCouponDetailDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityCouponQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCouponQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; the root is added to parent
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.mall_activity_coupon_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCouponQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks out of the block with id
    // still naming that view, skipping the constructor call.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coupon_qr_code;
      ImageView ivCouponQrCode = rootView.findViewById(id);
      if (ivCouponQrCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_coupon_detail_bottom;
      LinearLayout llCouponDetailBottom = rootView.findViewById(id);
      if (llCouponDetailBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon_detail_top;
      LinearLayout llCouponDetailTop = rootView.findViewById(id);
      if (llCouponDetailTop == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_instructions_for_use;
      TextView tvInstructionsForUse = rootView.findViewById(id);
      if (tvInstructionsForUse == null) {
        break missingId;
      }

      id = R.id.tv_use_rules;
      TextView tvUseRules = rootView.findViewById(id);
      if (tvUseRules == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.v_coupon_detail_divide;
      FrameLayout vCouponDetailDivide = rootView.findViewById(id);
      if (vCouponDetailDivide == null) {
        break missingId;
      }

      return new MallActivityCouponQrCodeBinding((LinearLayout) rootView, ivBack, ivCouponQrCode,
          ivLogo, llCouponDetailBottom, llCouponDetailTop, tvCouponTitle, tvInstructionsForUse,
          tvUseRules, tvValidity, vCouponDetailDivide);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing iv_logo,
    // for example, is reported by that entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
