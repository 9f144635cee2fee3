/*
 * Gives typed access to the three text views of the mall_item_goods_list_menu_new layout, so a
 * caller can fill them without its own lookups. Either inflate method builds the row and hands it
 * to bind, and bind can also take a row inflated elsewhere. bind looks up each id under the root
 * in a fixed order and throws on the first one absent, so a returned binding always holds non-null
 * views.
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

import com.solletia.mall.R;

public final class MallItemGoodsListMenuNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  private MallItemGoodsListMenuNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMenuName, @NonNull TextView tvPrice, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.tvMenuName = tvMenuName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsListMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsListMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attachment
    // happens below. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.mall_item_goods_list_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsListMenuNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new MallItemGoodsListMenuNewBinding((RelativeLayout) rootView, tvMenuName, tvPrice,
          tvStoreName);
    }
    // Example: if tv_menu_name is found but tv_price is not, id still holds R.id.tv_price, so the
    // message ends with its resource name in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
