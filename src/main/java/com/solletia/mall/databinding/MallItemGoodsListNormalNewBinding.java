/*
 * Binds the nine child views of the mall_item_goods_list_normal_new layout to final fields under a
 * RelativeLayout root: a linear layout, a relative layout, three drawee image views and four text
 * views. Callers inflate the row through one of the inflate methods, which end in bind, or call
 * bind on a row inflated elsewhere. bind looks each id up under the root in a fixed order, then
 * either returns a binding with every field set or throws for the first id not found.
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

public final class MallItemGoodsListNormalNewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, typed as RelativeLayout so that getRoot returns it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final SimpleDraweeView sdvActivity;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvMark;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvStoreName;

  private MallItemGoodsListNormalNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlProductLogo,
      @NonNull SimpleDraweeView sdvActivity, @NonNull SimpleDraweeView sdvImage,
      @NonNull SimpleDraweeView sdvMark, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTag, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rlProductLogo = rlProductLogo;
    this.sdvActivity = sdvActivity;
    this.sdvImage = sdvImage;
    this.sdvMark = sdvMark;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvProductTag = tvProductTag;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsListNormalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsListNormalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below does the attaching. For that
    // reason, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_goods_list_normal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsListNormalNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    // Lookups run in field order, ll_layout before rl_product_logo and so on. When several ids are
    // absent, only the first in that order is reported.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = rootView.findViewById(id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.sdv_activity;
      SimpleDraweeView sdvActivity = rootView.findViewById(id);
      if (sdvActivity == null) {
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

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // the layout root is another type.
      return new MallItemGoodsListNormalNewBinding((RelativeLayout) rootView, llLayout,
          rlProductLogo, sdvActivity, sdvImage, sdvMark, tvGoodsName, tvPrice, tvProductTag,
          tvStoreName);
    }
    // Example: a row lacking both sdv_mark and tv_price stops at sdv_mark, the fifth lookup, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
