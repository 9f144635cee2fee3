/*
 * Binds the sku_property view group and the tv_sku_name text view of the mall_item_goods_sku
 * layout under a LinearLayout root. The inflate methods build the row and end in bind, which looks
 * up both ids in that order and throws naming the first one missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.goods.ui.view.SkuViewGroup;

public final class MallItemGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the module's own SkuViewGroup, so the view with id sku_property must be that class.
   * Any other type there makes the lookup's implicit cast throw ClassCastException.
   */
  @NonNull
  public final SkuViewGroup skuProperty;

  @NonNull
  public final TextView tvSkuName;

  private MallItemGoodsSkuBinding(@NonNull LinearLayout rootView,
      @NonNull SkuViewGroup skuProperty, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.skuProperty = skuProperty;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params. addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_item_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsSkuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.sku_property;
      SkuViewGroup skuProperty = rootView.findViewById(id);
      if (skuProperty == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      return new MallItemGoodsSkuBinding((LinearLayout) rootView, skuProperty, tvSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
