/*
 * Gives typed access to the Fresco SimpleDraweeView and the industry-name TextView in
 * R.layout.login_adapter_pre_marriage_view, whose root must be a ConstraintLayout. inflate hands
 * the new root to bind, which finds both children once and returns an instance whose fields are
 * never null, or throws naming the missing id.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.login.R;

public final class LoginAdapterPreMarriageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TextView tvIndustryName;

  private LoginAdapterPreMarriageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvIcon, @NonNull TextView tvIndustryName) {
    this.rootView = rootView;
    this.sdvIcon = sdvIcon;
    this.tvIndustryName = tvIndustryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAdapterPreMarriageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until a later addView
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAdapterPreMarriageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_adapter_pre_marriage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAdapterPreMarriageViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If sdv_icon is missing, the block is left with id equal to R.id.sdv_icon and
    // tv_industry_name is never searched. The error always names the first absent view in this
    // lookup order.
    missingId: {
      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tv_industry_name;
      TextView tvIndustryName = rootView.findViewById(id);
      if (tvIndustryName == null) {
        break missingId;
      }

      return new LoginAdapterPreMarriageViewBinding((ConstraintLayout) rootView, sdvIcon,
          tvIndustryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
