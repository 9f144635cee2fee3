/*
 * Holds the views of the mall_view_new_channel_dress_item layout under a RelativeLayout root: two
 * SimpleDraweeViews, two TextViews and a plain View. Instances come only from bind, called
 * directly or after inflate. bind builds one only when all five ids resolve, and otherwise throws
 * a NullPointerException that names the first id it could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewNewChannelDressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvDress;

  @NonNull
  public final SimpleDraweeView sdvFund;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTitleDressItem;

  /**
   * Typed as a plain View, so only the base View methods can be used through it without a cast.
   */
  @NonNull
  public final View view;

  private MallViewNewChannelDressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvDress, @NonNull SimpleDraweeView sdvFund,
      @NonNull TextView tvDiscount, @NonNull TextView tvTitleDressItem, @NonNull View view) {
    this.rootView = rootView;
    this.sdvDress = sdvDress;
    this.sdvFund = sdvFund;
    this.tvDiscount = tvDiscount;
    this.tvTitleDressItem = tvTitleDressItem;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelDressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelDressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, because bind needs the RelativeLayout root.
    // The view is added to parent only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.mall_view_new_channel_dress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelDressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The five lookups follow field order, and id always matches the lookup in progress, so after
    // a break it names exactly one missing view. For example, it names tv_discount when both
    // images were found but the discount text was not.
    missingId: {
      id = R.id.sdv_dress;
      SimpleDraweeView sdvDress = rootView.findViewById(id);
      if (sdvDress == null) {
        break missingId;
      }

      id = R.id.sdv_fund;
      SimpleDraweeView sdvFund = rootView.findViewById(id);
      if (sdvFund == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title_dress_item;
      TextView tvTitleDressItem = rootView.findViewById(id);
      if (tvTitleDressItem == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws a ClassCastException
      // here.
      return new MallViewNewChannelDressItemBinding((RelativeLayout) rootView, sdvDress, sdvFund,
          tvDiscount, tvTitleDressItem, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
