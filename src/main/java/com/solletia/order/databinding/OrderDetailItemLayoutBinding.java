/*
 * Binds the eight child views of order_detail_item_layout, including an image view, two container
 * layouts and five TextViews, to final fields on a LinearLayout root. inflate creates the tree and
 * hands it to bind. bind looks up each child by id in a fixed order and either returns a fully
 * populated instance or throws for the first id it cannot find. Callers can also pass an already
 * inflated row view straight to bind.
 */
package com.solletia.order.databinding;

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
import com.solletia.order.R;

public final class OrderDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RelativeLayout despite its prefix. If the layout changes this view's tag, the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGoods;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final SimpleDraweeView sdvOrderImg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderProductStatus;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private OrderDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llGoods, @NonNull LinearLayout llOrder,
      @NonNull SimpleDraweeView sdvOrderImg, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderProductStatus, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum) {
    this.rootView = rootView;
    this.llGoods = llGoods;
    this.llOrder = llOrder;
    this.sdvOrderImg = sdvOrderImg;
    this.tvMoney = tvMoney;
    this.tvOrderProductStatus = tvOrderProductStatus;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root for bind, while still using parent
    // for layout params. addView attaches it only on request.
    View root = inflater.inflate(R.layout.order_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which missing id is reported. If both tv_money and tvProductNum are
    // absent, only tv_money appears in the exception.
    missingId: {
      id = R.id.llGoods;
      RelativeLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      // Ids sdv_order_img and tv_money are snake case while the fields are camel case, so search
      // the layout by these id names.
      id = R.id.sdv_order_img;
      SimpleDraweeView sdvOrderImg = rootView.findViewById(id);
      if (sdvOrderImg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderProductStatus;
      TextView tvOrderProductStatus = rootView.findViewById(id);
      if (tvOrderProductStatus == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNum;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the root must be a LinearLayout for
      // this cast.
      return new OrderDetailItemLayoutBinding((LinearLayout) rootView, llGoods, llOrder,
          sdvOrderImg, tvMoney, tvOrderProductStatus, tvProductDesc, tvProductName, tvProductNum);
    }
    // Turns the stored numeric id into its package:id/name form for the message, then fails with a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
