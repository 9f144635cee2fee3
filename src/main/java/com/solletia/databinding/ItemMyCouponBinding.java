/*
 * Binds the item_my_coupon layout: a LinearLayout root with an ExpandableTextView, an ImageView, a
 * nested LinearLayout, an AutoScaleTextView and seven TextViews. bind looks up eleven IDs in
 * order. The twelfth view field, llRoot, is not looked up but taken from the root itself. Callers
 * get either a binding with every field set or a NullPointerException naming the first missing ID.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.solletia.R;
import com.solletia.component.widgets.AutoScaleTextView;

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llBottomWrap;

  /**
   * llRoot and getRoot() return the same LinearLayout object, so changes made through either
   * affect the whole item.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCouponApply;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMemberTag;

  /**
   * Typed as AutoScaleTextView, so the view under tv_price must be that class or a subclass.
   */
  @NonNull
  public final AutoScaleTextView tvPrice;

  @NonNull
  public final TextView tvPriceYuan;

  @NonNull
  public final TextView tvUse;

  private ItemMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView expandTextView, @NonNull ImageView ivToggle,
      @NonNull LinearLayout llBottomWrap, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCouponApply, @NonNull TextView tvCouponName, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvMemberTag, @NonNull AutoScaleTextView tvPrice,
      @NonNull TextView tvPriceYuan, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.ivToggle = ivToggle;
    this.llBottomWrap = llBottomWrap;
    this.llRoot = llRoot;
    this.tvCouponApply = tvCouponApply;
    this.tvCouponName = tvCouponName;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMemberTag = tvMemberTag;
    this.tvPrice = tvPrice;
    this.tvPriceYuan = tvPriceYuan;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each findViewById result is cast to the declared field type on assignment. A view of the
    // wrong class under an ID throws ClassCastException rather than reaching the missing-ID path.
    missingId: {
      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = rootView.findViewById(R.id.expand_text_view);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = rootView.findViewById(R.id.iv_toggle);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_wrap;
      LinearLayout llBottomWrap = rootView.findViewById(R.id.ll_bottom_wrap);
      if (llBottomWrap == null) {
        break missingId;
      }

      // The root is taken directly instead of by ID, so this step has no null check. id is not
      // updated, since nothing here can break out of the block.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_coupon_apply;
      TextView tvCouponApply = rootView.findViewById(R.id.tv_coupon_apply);
      if (tvCouponApply == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_tag;
      TextView tvMemberTag = rootView.findViewById(R.id.tv_member_tag);
      if (tvMemberTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutoScaleTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_yuan;
      TextView tvPriceYuan = rootView.findViewById(R.id.tv_price_yuan);
      if (tvPriceYuan == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(R.id.tv_use);
      if (tvUse == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in llRoot.
      return new ItemMyCouponBinding((LinearLayout) rootView, expandTextView, ivToggle,
          llBottomWrap, llRoot, tvCouponApply, tvCouponName, tvDate, tvDesc, tvMemberTag, tvPrice,
          tvPriceYuan, tvUse);
    }
    // For example, if both tv_desc and tv_use are missing, the lookups stop at tv_desc. The
    // message then names only that ID, and tv_use is reported only after tv_desc is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
