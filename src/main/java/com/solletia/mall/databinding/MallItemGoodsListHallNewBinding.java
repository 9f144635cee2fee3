/*
 * Gives typed access to the mall_item_goods_list_hall_new layout: a RelativeLayout root and
 * thirteen child views found by ID. These are a LinearLayout, a nested RelativeLayout, two image
 * views and nine text views. Both inflate overloads pass the inflated root to bind. bind checks
 * each ID in sequence and throws on the first view that is absent. So only a fully resolved
 * binding is ever constructed, and its public fields are final and non-null.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemGoodsListHallNewBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout to match the cast performed in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields such as this one are assigned once in the constructor; callers read them
   * directly rather than calling findViewById again.
   */
  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvMark;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvHasPillar;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLabelHeight;

  @NonNull
  public final TextView tvLabelNum;

  @NonNull
  public final TextView tvLabelPillar;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTableNum;

  /**
   * Reachable only from bind. By then all thirteen lookups have returned views, so the references
   * it stores are always non-null.
   */
  private MallItemGoodsListHallNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProperty, @NonNull RelativeLayout rlProductLogo,
      @NonNull SimpleDraweeView sdvImage, @NonNull SimpleDraweeView sdvMark,
      @NonNull TextView tvHallName, @NonNull TextView tvHasPillar, @NonNull TextView tvHeight,
      @NonNull TextView tvLabelHeight, @NonNull TextView tvLabelNum, @NonNull TextView tvLabelPillar,
      @NonNull TextView tvProductTag, @NonNull TextView tvStoreName, @NonNull TextView tvTableNum) {
    this.rootView = rootView;
    this.llProperty = llProperty;
    this.rlProductLogo = rlProductLogo;
    this.sdvImage = sdvImage;
    this.sdvMark = sdvMark;
    this.tvHallName = tvHallName;
    this.tvHasPillar = tvHasPillar;
    this.tvHeight = tvHeight;
    this.tvLabelHeight = tvLabelHeight;
    this.tvLabelNum = tvLabelNum;
    this.tvLabelPillar = tvLabelPillar;
    this.tvProductTag = tvProductTag;
    this.tvStoreName = tvStoreName;
    this.tvTableNum = tvTableNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsListHallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root keeps no LayoutParams built from
    // a parent until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsListHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false, so the returned view is the
    // item root that bind expects. Attaching follows only when requested, and it requires a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mall_item_goods_list_hall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsListHallNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On the first null lookup the break jumps past the constructor to the error path, leaving id
    // set to the failing ID. The check order matters when several views are absent: missing
    // tv_height and tv_table_num together reports tv_height, which comes first.
    missingId: {
      id = R.id.ll_property;
      LinearLayout llProperty = rootView.findViewById(id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.sdv_mark;
      SimpleDraweeView sdvMark = rootView.findViewById(id);
      if (sdvMark == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_has_pillar;
      TextView tvHasPillar = rootView.findViewById(id);
      if (tvHasPillar == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_label_height;
      TextView tvLabelHeight = rootView.findViewById(id);
      if (tvLabelHeight == null) {
        break missingId;
      }

      id = R.id.tv_label_num;
      TextView tvLabelNum = rootView.findViewById(id);
      if (tvLabelNum == null) {
        break missingId;
      }

      id = R.id.tv_label_pillar;
      TextView tvLabelPillar = rootView.findViewById(id);
      if (tvLabelPillar == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = rootView.findViewById(id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      TextView tvTableNum = rootView.findViewById(id);
      if (tvTableNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has already passed.
      return new MallItemGoodsListHallNewBinding((RelativeLayout) rootView, llProperty,
          rlProductLogo, sdvImage, sdvMark, tvHallName, tvHasPillar, tvHeight, tvLabelHeight,
          tvLabelNum, tvLabelPillar, tvProductTag, tvStoreName, tvTableNum);
    }
    // Converts the failing ID to its full resource name, so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
