/*
 * Binds R.layout.mall_view_store_detail_price, whose root is a ConstraintLayout, to three TextView
 * fields. inflate inflates the layout and calls bind, which checks tvPrice, tvPriceSuffix and
 * tvRmb in that order and throws on the first one missing. A constructed binding therefore always
 * holds all three views.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewStoreDetailPriceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvPrice;

  public final TextView tvPriceSuffix;

  public final TextView tvRmb;

  private MallViewStoreDetailPriceBinding(ConstraintLayout rootView, TextView tvPrice,
      TextView tvPriceSuffix, TextView tvRmb) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvRmb = tvRmb;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MallViewStoreDetailPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallViewStoreDetailPriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only to supply layout params; attaching is done by the next lines, so
    // inflate returns the layout root and not parent.
    View root = inflater.inflate(R.layout.mall_view_store_detail_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tvPrice and tvRmb are both absent, id still holds R.id.tvPrice when the block is left, so
   * only that name appears in the exception message.
   */
  public static MallViewStoreDetailPriceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceSuffix;
      TextView tvPriceSuffix = rootView.findViewById(id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new MallViewStoreDetailPriceBinding((ConstraintLayout) rootView, tvPrice,
          tvPriceSuffix, tvRmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
