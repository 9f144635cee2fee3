/*
 * Holds direct references to the views of the shopping bag coupon layout, so callers need no
 * repeated lookups. Both inflate overloads expand R.layout.live_adapter_shopping_bag_coupon_layout
 * and pass the root to bind. bind finds each child by ID in a fixed order and stops at the first
 * one that is absent. A built instance exposes eight non-null views: the root through getRoot and
 * seven children as public final fields, none of which change after construction.
 */
package com.solletia.live.databinding;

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
import com.solletia.live.R;

public final class LiveAdapterShoppingBagCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final SimpleDraweeView sdvCoupon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvUseMoney;

  @NonNull
  public final TextView tvUseMoneyPre;

  @NonNull
  public final TextView tvUseRule;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private LiveAdapterShoppingBagCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ImageView ivReceived,
      @NonNull SimpleDraweeView sdvCoupon, @NonNull TextView tvLabel, @NonNull TextView tvReceive,
      @NonNull TextView tvUseMoney, @NonNull TextView tvUseMoneyPre, @NonNull TextView tvUseRule) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.ivReceived = ivReceived;
    this.sdvCoupon = sdvCoupon;
    this.tvLabel = tvLabel;
    this.tvReceive = tvReceive;
    this.tvUseMoney = tvUseMoney;
    this.tvUseMoneyPre = tvUseMoneyPre;
    this.tvUseRule = tvUseRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdapterShoppingBagCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdapterShoppingBagCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build LayoutParams of the
    // parent's type from the root's layout_ attributes. Attaching is left to the next step, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_adapter_shopping_bag_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdapterShoppingBagCouponLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found, so
    // the code after the block runs only on failure. For example, if tv_receive is absent, the
    // first four lookups succeed, id is R.id.tv_receive, and the message names that ID.
    missingId: {
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.iv_received;
      ImageView ivReceived = rootView.findViewById(id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.sdv_coupon;
      SimpleDraweeView sdvCoupon = rootView.findViewById(id);
      if (sdvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_use_money;
      TextView tvUseMoney = rootView.findViewById(id);
      if (tvUseMoney == null) {
        break missingId;
      }

      id = R.id.tv_use_money_pre;
      TextView tvUseMoneyPre = rootView.findViewById(id);
      if (tvUseMoneyPre == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      TextView tvUseRule = rootView.findViewById(id);
      if (tvUseRule == null) {
        break missingId;
      }

      return new LiveAdapterShoppingBagCouponLayoutBinding((ConstraintLayout) rootView, clCoupon,
          ivReceived, sdvCoupon, tvLabel, tvReceive, tvUseMoney, tvUseMoneyPre, tvUseRule);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, such as one ending in
    // id/tv_receive, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
