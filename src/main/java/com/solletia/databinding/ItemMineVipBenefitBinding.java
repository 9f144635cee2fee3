/*
 * Binds the item_mine_vip_benefit layout: a LinearLayout root holding one SimpleDraweeView and
 * four TextViews. Instances are built only through bind, which checks the five IDs in a fixed
 * order and fails on the first one that is absent. So a returned binding always has every field
 * filled, and no caller needs to null-check them.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemMineVipBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle2Money;

  @NonNull
  public final TextView tvTitle;

  private ItemMineVipBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle2Money,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle2Money = tvSubTitle2Money;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout params from. The root
    // therefore gets its params from whatever addView the caller performs later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so root is always
    // the inflated layout and never parent.
    View root = inflater.inflate(R.layout.item_mine_vip_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVipBenefitBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // If two views are missing, say tv_sub_title2 and tv_title, the error names only
    // tv_sub_title2. The block is left at the first null, and id still holds that lookup.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(R.id.sdv_image);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = rootView.findViewById(R.id.tv_sub_title2);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2_money;
      TextView tvSubTitle2Money = rootView.findViewById(R.id.tv_sub_title2_money);
      if (tvSubTitle2Money == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMineVipBenefitBinding((LinearLayout) rootView, sdvImage, tvSubTitle,
          tvSubTitle2, tvSubTitle2Money, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
