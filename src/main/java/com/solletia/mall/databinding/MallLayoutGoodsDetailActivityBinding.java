/*
 * Gives typed access to the mall_layout_goods_detail_activity tree: two ImageViews and a TextView
 * found by id, plus rlVip, which is the RelativeLayout root itself rather than a child. Either
 * inflate overload ends in bind. bind checks iv_arrow, iv_logo and tv_activity in that order and
 * throws a NullPointerException naming the first one absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutGoodsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Always the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvActivity;

  private MallLayoutGoodsDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvActivity) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.rlVip = rlVip;
    this.tvActivity = tvActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller attaches it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // casts and searches.
    View root = inflater.inflate(R.layout.mall_layout_goods_detail_activity, parent, false);
    if (attachToParent) {
      // parent has to be non-null in this branch, since it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutGoodsDetailActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken from the root without a search, so it needs no null check. id stays at iv_logo until
      // the tv_activity lookup reassigns it.
      RelativeLayout rlVip = (RelativeLayout) rootView;

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      // rootView fills both the root slot and the rlVip slot. A root that is not a RelativeLayout
      // makes the cast throw.
      return new MallLayoutGoodsDetailActivityBinding((RelativeLayout) rootView, ivArrow, ivLogo,
          rlVip, tvActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id, even if later views in the sequence are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
