/*
 * Binds a layout whose root is a CardView holding twenty required child views: layout containers,
 * image views including a Fresco drawee view, many text views and one plain View. Both inflate
 * overloads build the tree and hand its root to bind. bind walks the ids in a fixed order from
 * fl_price to v_line; the first absent one ends the walk and is reported by name. Otherwise all
 * twenty references go to the private constructor, and getRoot later returns the CardView for
 * placement.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * Fields are final and set once in the constructor, so they keep pointing at the views bind found
 * even if the tree changes afterwards.
 */
public final class MallMyCouponListAdapterItemNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed LinearLayout, so bind's lookup throws ClassCastException if the fl_price view has
   * another type.
   */
  @NonNull
  public final LinearLayout flPrice;

  @NonNull
  public final ImageView ivCouponDelete;

  @NonNull
  public final ImageView ivHaveGet;

  /**
   * Typed as Fresco's SimpleDraweeView rather than a plain ImageView, so image loading for it goes
   * through that library's API.
   */
  @NonNull
  public final SimpleDraweeView ivStoreLogo;

  @NonNull
  public final LinearLayout llCouponOperate;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCouponDeadline;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponOperate;

  @NonNull
  public final TextView tvCouponPre;

  @NonNull
  public final TextView tvCouponUseCondition;

  @NonNull
  public final TextView tvExhibitionTag;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvRemainQuantity;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvWorth;

  /**
   * Declared as plain View, so bind checks only that the id exists, not its widget type.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameter order matches both the field order and the call in bind. Since many parameters share
   * a type, swapping two arguments would still compile and would assign the wrong views.
   */
  private MallMyCouponListAdapterItemNewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout flPrice, @NonNull ImageView ivCouponDelete,
      @NonNull ImageView ivHaveGet, @NonNull SimpleDraweeView ivStoreLogo,
      @NonNull LinearLayout llCouponOperate, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlStore, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCouponDeadline, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponOperate, @NonNull TextView tvCouponPre,
      @NonNull TextView tvCouponUseCondition, @NonNull TextView tvExhibitionTag,
      @NonNull TextView tvMember, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvRemainQuantity, @NonNull TextView tvRemainTime,
      @NonNull TextView tvWorth, @NonNull View vLine) {
    this.rootView = rootView;
    this.flPrice = flPrice;
    this.ivCouponDelete = ivCouponDelete;
    this.ivHaveGet = ivHaveGet;
    this.ivStoreLogo = ivStoreLogo;
    this.llCouponOperate = llCouponOperate;
    this.rlContainer = rlContainer;
    this.rlStore = rlStore;
    this.rlTop = rlTop;
    this.tvCouponDeadline = tvCouponDeadline;
    this.tvCouponName = tvCouponName;
    this.tvCouponOperate = tvCouponOperate;
    this.tvCouponPre = tvCouponPre;
    this.tvCouponUseCondition = tvCouponUseCondition;
    this.tvExhibitionTag = tvExhibitionTag;
    this.tvMember = tvMember;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvRemainQuantity = tvRemainQuantity;
    this.tvRemainTime = tvRemainTime;
    this.tvWorth = tvWorth;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type itself, so callers get CardView methods without casting.
    return rootView;
  }

  @NonNull
  public static MallMyCouponListAdapterItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout attributes are not turned into layout params; use the
    // three-argument form when they must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMyCouponListAdapterItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.mall_my_coupon_list_adapter_item_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMyCouponListAdapterItemNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, only the first in this sequence
      // is reported.
      id = R.id.fl_price;
      LinearLayout flPrice = rootView.findViewById(id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.iv_coupon_delete;
      ImageView ivCouponDelete = rootView.findViewById(id);
      if (ivCouponDelete == null) {
        break missingId;
      }

      id = R.id.iv_have_get;
      ImageView ivHaveGet = rootView.findViewById(id);
      if (ivHaveGet == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      SimpleDraweeView ivStoreLogo = rootView.findViewById(id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.ll_coupon_operate;
      LinearLayout llCouponOperate = rootView.findViewById(id);
      if (llCouponOperate == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_store;
      RelativeLayout rlStore = rootView.findViewById(id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // Example: if tv_coupon_deadline is the first missing view, the eight lookups above it have
      // passed and id equals R.id.tv_coupon_deadline at the break, so the exception names it.
      id = R.id.tv_coupon_deadline;
      TextView tvCouponDeadline = rootView.findViewById(id);
      if (tvCouponDeadline == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_operate;
      TextView tvCouponOperate = rootView.findViewById(id);
      if (tvCouponOperate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_pre;
      TextView tvCouponPre = rootView.findViewById(id);
      if (tvCouponPre == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_condition;
      TextView tvCouponUseCondition = rootView.findViewById(id);
      if (tvCouponUseCondition == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_tag;
      TextView tvExhibitionTag = rootView.findViewById(id);
      if (tvExhibitionTag == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_remain_quantity;
      TextView tvRemainQuantity = rootView.findViewById(id);
      if (tvRemainQuantity == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = rootView.findViewById(id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_worth;
      TextView tvWorth = rootView.findViewById(id);
      if (tvWorth == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all twenty views were found.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise ClassCastException is thrown even
      // though every child exists.
      return new MallMyCouponListAdapterItemNewBinding((CardView) rootView, flPrice, ivCouponDelete,
          ivHaveGet, ivStoreLogo, llCouponOperate, rlContainer, rlStore, rlTop, tvCouponDeadline,
          tvCouponName, tvCouponOperate, tvCouponPre, tvCouponUseCondition, tvExhibitionTag,
          tvMember, tvPriceSymbol, tvRemainQuantity, tvRemainTime, tvWorth, vLine);
    }
    // The message carries the resource's full name, for example package:id/tv_worth, rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
