/*
 * Holds typed references to the views of the mall_activity_consult_dialog layout, so callers can
 * use fields instead of repeated lookups. Callers get an instance from an inflate overload, which
 * inflates the layout and passes its root to bind, or they call bind directly on a root that is
 * already inflated. bind resolves each child id under the root in a fixed order. It builds the
 * object only when every id is found, and otherwise throws with the resource name of the first
 * missing id. The root serves twice: getRoot returns it, and the clConsult field holds it, so both
 * point at one ConstraintLayout.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance always carries a full set of non-null views from one inflated hierarchy.
 */
public final class MallActivityConsultDialogBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, and the same object as clConsult, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind never looks this up by id; it assigns the layout's root view here, so the root's type
   * must stay ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clConsult;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCoupon2;

  @NonNull
  public final ConstraintLayout clCouponGift;

  @NonNull
  public final ConstraintLayout clGiftContent;

  @NonNull
  public final ConstraintLayout clIm;

  @NonNull
  public final ConstraintLayout clIm2;

  @NonNull
  public final ConstraintLayout clImCoupon;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clOnlineConsult;

  @NonNull
  public final ConstraintLayout clOnlineConsult2;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessage2;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout llList;

  /**
   * A Fresco image view, held here only as a reference; the binding loads nothing into it.
   */
  @NonNull
  public final SimpleDraweeView sdvBanner;

  @NonNull
  public final SimpleDraweeView sdvImImg;

  @NonNull
  public final SimpleDraweeView sdvImImg2;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvImName2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSuccessContent;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Typed as a plain View, so any view class under view_bg satisfies the lookup without a narrower
   * cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Stores each argument unchanged. The argument order must match the call in bind exactly,
   * because many neighbouring parameters share a type, and a swapped pair would compile and
   * silently wire the wrong view to a field.
   */
  private MallActivityConsultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsult, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clCoupon2, @NonNull ConstraintLayout clCouponGift,
      @NonNull ConstraintLayout clGiftContent, @NonNull ConstraintLayout clIm,
      @NonNull ConstraintLayout clIm2, @NonNull ConstraintLayout clImCoupon,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clMoney,
      @NonNull ConstraintLayout clOnlineConsult, @NonNull ConstraintLayout clOnlineConsult2,
      @NonNull ConstraintLayout clSuccess, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivClose, @NonNull ImageView ivMessage, @NonNull ImageView ivMessage2,
      @NonNull ImageView ivX, @NonNull LinearLayout llList, @NonNull SimpleDraweeView sdvBanner,
      @NonNull SimpleDraweeView sdvImImg, @NonNull SimpleDraweeView sdvImImg2,
      @NonNull ScrollView svInfo, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvDesc, @NonNull TextView tvFirst,
      @NonNull TextView tvImName, @NonNull TextView tvImName2, @NonNull TextView tvMessage,
      @NonNull TextView tvMessage2, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvPickUp, @NonNull TextView tvRmb, @NonNull TextView tvRule,
      @NonNull TextView tvRule2, @NonNull TextView tvSeconds, @NonNull TextView tvSign2,
      @NonNull TextView tvStoreName, @NonNull TextView tvSuccessContent,
      @NonNull TextView tvSuccessTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUse, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clConsult = clConsult;
    this.clCoupon = clCoupon;
    this.clCoupon2 = clCoupon2;
    this.clCouponGift = clCouponGift;
    this.clGiftContent = clGiftContent;
    this.clIm = clIm;
    this.clIm2 = clIm2;
    this.clImCoupon = clImCoupon;
    this.clInput = clInput;
    this.clMoney = clMoney;
    this.clOnlineConsult = clOnlineConsult;
    this.clOnlineConsult2 = clOnlineConsult2;
    this.clSuccess = clSuccess;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivMessage = ivMessage;
    this.ivMessage2 = ivMessage2;
    this.ivX = ivX;
    this.llList = llList;
    this.sdvBanner = sdvBanner;
    this.sdvImImg = sdvImImg;
    this.sdvImImg2 = sdvImImg2;
    this.svInfo = svInfo;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDesc = tvDesc;
    this.tvFirst = tvFirst;
    this.tvImName = tvImName;
    this.tvImName2 = tvImName2;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvPickUp = tvPickUp;
    this.tvRmb = tvRmb;
    this.tvRule = tvRule;
    this.tvRule2 = tvRule2;
    this.tvSeconds = tvSeconds;
    this.tvSign2 = tvSign2;
    this.tvStoreName = tvStoreName;
    this.tvSuccessContent = tvSuccessContent;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityConsultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, and the root is
    // attached nowhere; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root during inflation; attaching, when asked,
   * happens afterwards through addView. Passing true for attachToParent requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static MallActivityConsultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so the inflater returns the layout's own
    // root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.mall_activity_consult_dialog, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params that the inflater generated from parent.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes while the root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, including one created elsewhere. The root must be
   * a ConstraintLayout, or the first cast throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static MallActivityConsultDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported. For example, if both cl_im and tv_use are absent, the message names cl_im, because
    // its lookup comes first. Reaching the return at the end of this block means every lookup
    // succeeded.
    missingId: {
      // The root itself fills the clConsult slot with no findViewById call, so this line needs no
      // null check.
      ConstraintLayout clConsult = (ConstraintLayout) rootView;

      id = R.id.cl_coupon;
      // findViewById searches the root and all its descendants and returns the first match. Its
      // generic result is cast to the declared type on assignment, so a view of the wrong class
      // under this id throws ClassCastException instead of breaking out.
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_coupon_2;
      ConstraintLayout clCoupon2 = rootView.findViewById(id);
      if (clCoupon2 == null) {
        break missingId;
      }

      id = R.id.cl_coupon_gift;
      ConstraintLayout clCouponGift = rootView.findViewById(id);
      if (clCouponGift == null) {
        break missingId;
      }

      id = R.id.cl_gift_content;
      ConstraintLayout clGiftContent = rootView.findViewById(id);
      if (clGiftContent == null) {
        break missingId;
      }

      id = R.id.cl_im;
      ConstraintLayout clIm = rootView.findViewById(id);
      if (clIm == null) {
        break missingId;
      }

      id = R.id.cl_im_2;
      ConstraintLayout clIm2 = rootView.findViewById(id);
      if (clIm2 == null) {
        break missingId;
      }

      id = R.id.cl_im_coupon;
      ConstraintLayout clImCoupon = rootView.findViewById(id);
      if (clImCoupon == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_money;
      ConstraintLayout clMoney = rootView.findViewById(id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.cl_online_consult;
      ConstraintLayout clOnlineConsult = rootView.findViewById(id);
      if (clOnlineConsult == null) {
        break missingId;
      }

      id = R.id.cl_online_consult_2;
      ConstraintLayout clOnlineConsult2 = rootView.findViewById(id);
      if (clOnlineConsult2 == null) {
        break missingId;
      }

      id = R.id.cl_success;
      ConstraintLayout clSuccess = rootView.findViewById(id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_2;
      ImageView ivMessage2 = rootView.findViewById(id);
      if (ivMessage2 == null) {
        break missingId;
      }

      id = R.id.iv_x;
      ImageView ivX = rootView.findViewById(id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.sdv_banner;
      // Same pattern as the others: under sdv_banner, the layout must hold a SimpleDraweeView or a
      // subclass of it, or the assignment's cast fails.
      SimpleDraweeView sdvBanner = rootView.findViewById(id);
      if (sdvBanner == null) {
        break missingId;
      }

      id = R.id.sdv_im_img;
      SimpleDraweeView sdvImImg = rootView.findViewById(id);
      if (sdvImImg == null) {
        break missingId;
      }

      id = R.id.sdv_im_img_2;
      SimpleDraweeView sdvImImg2 = rootView.findViewById(id);
      if (sdvImImg2 == null) {
        break missingId;
      }

      id = R.id.sv_info;
      ScrollView svInfo = rootView.findViewById(id);
      if (svInfo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_im_name;
      TextView tvImName = rootView.findViewById(id);
      if (tvImName == null) {
        break missingId;
      }

      id = R.id.tv_im_name_2;
      TextView tvImName2 = rootView.findViewById(id);
      if (tvImName2 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextView tvPickUp = rootView.findViewById(id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_sign_2;
      TextView tvSign2 = rootView.findViewById(id);
      if (tvSign2 == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_success_content;
      TextView tvSuccessContent = rootView.findViewById(id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = rootView.findViewById(id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Last lookup; only after it succeeds does control fall through to the constructor call.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as clConsult, matching the
      // constructor's first two parameters.
      return new MallActivityConsultDialogBinding((ConstraintLayout) rootView, clConsult, clCoupon,
          clCoupon2, clCouponGift, clGiftContent, clIm, clIm2, clImCoupon, clInput, clMoney,
          clOnlineConsult, clOnlineConsult2, clSuccess, clTop, ivClose, ivMessage, ivMessage2, ivX,
          llList, sdvBanner, sdvImImg, sdvImImg2, svInfo, tvConfirm, tvContent, tvContent2, tvDesc,
          tvFirst, tvImName, tvImName2, tvMessage, tvMessage2, tvMoney, tvMoney2, tvPickUp, tvRmb,
          tvRule, tvRule2, tvSeconds, tvSign2, tvStoreName, tvSuccessContent, tvSuccessTitle,
          tvTime, tvTitle, tvUse, viewBg);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It can itself throw Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind, or of inflate through it, get either a complete binding or this exception,
    // never a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
