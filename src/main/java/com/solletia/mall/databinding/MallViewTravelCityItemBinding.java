/*
 * Holds the views of the mall_view_travel_city_item layout, whose root is a RelativeLayout rather
 * than the LinearLayout used by the other holders here. Its six child fields cover an ImageView, a
 * LinearLayout, a nested RelativeLayout, a SimpleDraweeView and two TextViews. inflate builds the
 * tree and hands it to bind, which finds the children in order and builds the holder only when all
 * of them are present.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewTravelCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private MallViewTravelCityItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llLabel, @NonNull RelativeLayout rl, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llLabel = llLabel;
    this.rl = rl;
    this.sdv = sdv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewTravelCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewTravelCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_travel_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewTravelCityItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The six lookups run in turn, and the first null result ends the block, so the later lookups
    // are skipped and their locals never reach the constructor.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, matching the field type; a layout whose root is
      // another kind of view throws ClassCastException.
      return new MallViewTravelCityItemBinding((RelativeLayout) rootView, ivPlay, llLabel, rl, sdv,
          tvPrice, tvTitle);
    }
    // Example: if iv_play, ll_label and rl are found but sdv is not, id is R.id.sdv and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
