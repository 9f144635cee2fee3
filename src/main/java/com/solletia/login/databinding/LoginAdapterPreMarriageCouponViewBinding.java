/*
 * Holds the ConstraintLayout root of R.layout.login_adapter_pre_marriage_coupon_view together with
 * its ImageView and two TextViews as final, non-null fields. Both inflate overloads reach bind,
 * which finds each child once by id and returns a complete instance or throws, so callers can use
 * the fields without null checks.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.login.R;

public final class LoginAdapterPreMarriageCouponViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvGiveCoupon;

  @NonNull
  public final TextView tvIndustryName;

  private LoginAdapterPreMarriageCouponViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvGiveCoupon,
      @NonNull TextView tvIndustryName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvGiveCoupon = tvGiveCoupon;
    this.tvIndustryName = tvIndustryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAdapterPreMarriageCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAdapterPreMarriageCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below instead of by the inflater; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_adapter_pre_marriage_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAdapterPreMarriageCouponViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first missing view ends this block early. With iv_select present and tv_give_coupon
    // absent, id stays R.id.tv_give_coupon and tv_industry_name is never looked up.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_give_coupon;
      TextView tvGiveCoupon = rootView.findViewById(id);
      if (tvGiveCoupon == null) {
        break missingId;
      }

      id = R.id.tv_industry_name;
      TextView tvIndustryName = rootView.findViewById(id);
      if (tvIndustryName == null) {
        break missingId;
      }

      return new LoginAdapterPreMarriageCouponViewBinding((ConstraintLayout) rootView, ivSelect,
          tvGiveCoupon, tvIndustryName);
    }
    // Converts the failed id to its package:type/entry name, so the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
