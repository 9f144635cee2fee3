/*
 * Holds typed references to the thirteen child views of one banquet list item, whose root is a
 * RelativeLayout, so callers can fill them without searching the view tree again. The inflate
 * overloads build the hierarchy from the layout resource and hand its root to bind. bind can also
 * be called directly on a view inflated elsewhere; it looks up each child by id and passes them
 * all to the private constructor. An instance does not change after construction, and if any child
 * is absent bind throws rather than returning a partial binding.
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

public final class MallAdapterBanquetListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivBanquetLogo;

  @NonNull
  public final LinearLayout llBanquetProperty;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final SimpleDraweeView sdvMark;

  @NonNull
  public final TextView tvBanquetName;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvPillarCount;

  @NonNull
  public final TextView tvPillarCountContent;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvStoreyHeight;

  @NonNull
  public final TextView tvStoreyHeightContent;

  @NonNull
  public final TextView tvTableCount;

  @NonNull
  public final TextView tvTableCountContent;

  /**
   * Only bind calls this constructor, so every instance holds non-null references that were all
   * found under the same root.
   */
  private MallAdapterBanquetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivBanquetLogo, @NonNull LinearLayout llBanquetProperty,
      @NonNull RelativeLayout rlProductLogo, @NonNull SimpleDraweeView sdvMark,
      @NonNull TextView tvBanquetName, @NonNull TextView tvDemand, @NonNull TextView tvPillarCount,
      @NonNull TextView tvPillarCountContent, @NonNull TextView tvProductTag,
      @NonNull TextView tvStoreyHeight, @NonNull TextView tvStoreyHeightContent,
      @NonNull TextView tvTableCount, @NonNull TextView tvTableCountContent) {
    this.rootView = rootView;
    this.ivBanquetLogo = ivBanquetLogo;
    this.llBanquetProperty = llBanquetProperty;
    this.rlProductLogo = rlProductLogo;
    this.sdvMark = sdvMark;
    this.tvBanquetName = tvBanquetName;
    this.tvDemand = tvDemand;
    this.tvPillarCount = tvPillarCount;
    this.tvPillarCountContent = tvPillarCountContent;
    this.tvProductTag = tvProductTag;
    this.tvStoreyHeight = tvStoreyHeight;
    this.tvStoreyHeightContent = tvStoreyHeightContent;
    this.tvTableCount = tvTableCount;
    this.tvTableCountContent = tvTableCountContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterBanquetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterBanquetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the inflated item view itself
    // rather than the parent; the parent, when given, still supplies layout params for the root's
    // layout_* attributes.
    View root = inflater.inflate(R.layout.mall_adapter_banquet_list_item, parent, false);
    // Attaching is done here by hand after inflation, so bind still receives the item view; a
    // caller that adds the view to a container itself passes false, because adding a view that
    // already has a parent throws IllegalStateException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterBanquetListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup: each check breaks out with id
    // still set to the view that was not found, and only the success path returns from inside.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the message names the first
      // one in this sequence; for example, if both sdv_mark and tv_demand are absent, it names
      // sdv_mark.
      id = R.id.iv_banquet_logo;
      SimpleDraweeView ivBanquetLogo = rootView.findViewById(id);
      if (ivBanquetLogo == null) {
        break missingId;
      }

      id = R.id.ll_banquet_property;
      LinearLayout llBanquetProperty = rootView.findViewById(id);
      if (llBanquetProperty == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.sdv_mark;
      SimpleDraweeView sdvMark = rootView.findViewById(id);
      if (sdvMark == null) {
        break missingId;
      }

      id = R.id.tv_banquet_name;
      TextView tvBanquetName = rootView.findViewById(id);
      if (tvBanquetName == null) {
        break missingId;
      }

      id = R.id.tv_demand;
      TextView tvDemand = rootView.findViewById(id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.tv_pillar_count;
      TextView tvPillarCount = rootView.findViewById(id);
      if (tvPillarCount == null) {
        break missingId;
      }

      id = R.id.tv_pillar_count_content;
      TextView tvPillarCountContent = rootView.findViewById(id);
      if (tvPillarCountContent == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = rootView.findViewById(id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.tv_storey_height;
      TextView tvStoreyHeight = rootView.findViewById(id);
      if (tvStoreyHeight == null) {
        break missingId;
      }

      id = R.id.tv_storey_height_content;
      TextView tvStoreyHeightContent = rootView.findViewById(id);
      if (tvStoreyHeightContent == null) {
        break missingId;
      }

      id = R.id.tv_table_count;
      TextView tvTableCount = rootView.findViewById(id);
      if (tvTableCount == null) {
        break missingId;
      }

      id = R.id.tv_table_count_content;
      TextView tvTableCountContent = rootView.findViewById(id);
      if (tvTableCountContent == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a RelativeLayout; a root of any other
      // type throws ClassCastException here, after all the lookups have succeeded.
      return new MallAdapterBanquetListItemBinding((RelativeLayout) rootView, ivBanquetLogo,
          llBanquetProperty, rlProductLogo, sdvMark, tvBanquetName, tvDemand, tvPillarCount,
          tvPillarCountContent, tvProductTag, tvStoreyHeight, tvStoreyHeightContent, tvTableCount,
          tvTableCountContent);
    }
    // getResourceName returns the package:type/entry form, so an absent tv_demand gives "Missing
    // required view with ID: <package>:id/tv_demand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
