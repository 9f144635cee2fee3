/*
 * Gives typed, final references to the RecyclerView and eight TextViews of
 * R.layout.login_activity_wedding_prepare, whose root must be a RelativeLayout. Both inflate
 * overloads funnel into bind, which looks each child up once by id and either returns an instance
 * with every field set or throws, so no instance ever holds a null view. Inflation never attaches
 * the root to the parent itself; the root is added to the parent afterwards only when requested.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.login.R;

public final class LoginActivityWeddingPrepareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChangeCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponCashAll;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectCouponAmount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  private LoginActivityWeddingPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChangeCity,
      @NonNull TextView tvConfirm, @NonNull TextView tvCouponCashAll,
      @NonNull TextView tvSelectCity, @NonNull TextView tvSelectCouponAmount,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvChangeCity = tvChangeCity;
    this.tvConfirm = tvConfirm;
    this.tvCouponCashAll = tvCouponCashAll;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectCouponAmount = tvSelectCouponAmount;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityWeddingPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityWeddingPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root,
    // while attachment stays off until the check below. If attachToParent is true and parent is
    // null, parent.addView runs on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.login_activity_wedding_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityWeddingPrepareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first null lookup breaks out of this labeled block, skipping the remaining lookups and
    // the constructor. For example, if recyclerView and tv_change_city are found but tv_confirm is
    // not, id stays R.id.tv_confirm and the six later views are never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change_city;
      TextView tvChangeCity = rootView.findViewById(id);
      if (tvChangeCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_cash_all;
      TextView tvCouponCashAll = rootView.findViewById(id);
      if (tvCouponCashAll == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon_amount;
      TextView tvSelectCouponAmount = rootView.findViewById(id);
      if (tvSelectCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new LoginActivityWeddingPrepareBinding((RelativeLayout) rootView, recyclerView,
          tvChangeCity, tvConfirm, tvCouponCashAll, tvSelectCity, tvSelectCouponAmount, tvTip,
          tvTip2, tvTitle);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message for the case
    // above ends in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
