/*
 * Binds the order_item_choose_coupon layout, a RelativeLayout with eleven required child views:
 * selection images, three RelativeLayout groups, an AutoScaleTextView for the amount and five text
 * views. inflate builds the tree and calls bind. bind looks each child up by ID in a fixed order
 * and either returns one object holding them all or throws, naming the first missing ID. Callers
 * then read the public final fields instead of repeating findViewById on every update.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.AutoScaleTextView;
import com.solletia.order.R;

public final class OrderItemChooseCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectNot;

  @NonNull
  public final RelativeLayout rlMo;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlNotUse;

  /**
   * Typed as the component module's AutoScaleTextView, so the layout must declare that class for
   * tv_money; a plain TextView there fails with ClassCastException in bind.
   */
  @NonNull
  public final AutoScaleTextView tvMoney;

  @NonNull
  public final TextView tvNotUseCoupon;

  @NonNull
  public final TextView tvUseLevel;

  @NonNull
  public final TextView tvUseRule;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private OrderItemChooseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelectNot, @NonNull RelativeLayout rlMo,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlNotUse,
      @NonNull AutoScaleTextView tvMoney, @NonNull TextView tvNotUseCoupon,
      @NonNull TextView tvUseLevel, @NonNull TextView tvUseRule, @NonNull TextView tvValidDate,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivSelectNot = ivSelectNot;
    this.rlMo = rlMo;
    this.rlMoney = rlMoney;
    this.rlNotUse = rlNotUse;
    this.tvMoney = tvMoney;
    this.tvNotUseCoupon = tvNotUseCoupon;
    this.tvUseLevel = tvUseLevel;
    this.tvUseRule = tvUseRule;
    this.tvValidDate = tvValidDate;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemChooseCouponBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The lookup order decides which ID is reported. If both iv_select and tv_yuan are absent, the
    // first check breaks and only iv_select is named.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_not;
      ImageView ivSelectNot = rootView.findViewById(id);
      if (ivSelectNot == null) {
        break missingId;
      }

      id = R.id.rl_mo;
      RelativeLayout rlMo = rootView.findViewById(id);
      if (rlMo == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_not_use;
      RelativeLayout rlNotUse = rootView.findViewById(id);
      if (rlNotUse == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // findViewById infers AutoScaleTextView from the assignment, so a view of another class
      // under this ID throws ClassCastException rather than returning null.
      AutoScaleTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_not_use_coupon;
      TextView tvNotUseCoupon = rootView.findViewById(id);
      if (tvNotUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_use_level;
      TextView tvUseLevel = rootView.findViewById(id);
      if (tvUseLevel == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      TextView tvUseRule = rootView.findViewById(id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new OrderItemChooseCouponBinding((RelativeLayout) rootView, ivSelect, ivSelectNot,
          rlMo, rlMoney, rlNotUse, tvMoney, tvNotUseCoupon, tvUseLevel, tvUseRule, tvValidDate,
          tvYuan);
    }
    // getResourceName returns the ID in package:type/entry form, for example ending in id/tv_yuan
    // when that was the last lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
