/*
 * Binds order_item_layout, whose LinearLayout root holds a Fresco SimpleDraweeView, a
 * RelativeLayout, a nested LinearLayout and five text views. inflate builds the tree and calls
 * bind. bind looks up the eight children in order and returns them as public final fields, or
 * throws naming the first missing ID. The IDs are used exactly as the layout spells them, mixing
 * forms such as R.id.ll_goods_info and R.id.llOrder, so renaming one in the XML stops this code
 * from compiling until the matching R field is updated.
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

public final class OrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView, so images are usually shown by giving it a URI for Fresco to load
   * rather than by setting a bitmap directly.
   */
  @NonNull
  public final SimpleDraweeView img;

  /**
   * Typed as RelativeLayout, so the layout must declare that class for ll_goods_info or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after all eight lookups have passed.
   */
  private OrderItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView img,
      @NonNull RelativeLayout llGoodsInfo, @NonNull LinearLayout llOrder, @NonNull TextView tvMoney,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.img = img;
    this.llGoodsInfo = llGoodsInfo;
    this.llOrder = llOrder;
    this.tvMoney = tvMoney;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root LinearLayout's layout_ attributes are not applied as LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent can supply LayoutParams without the view being added
    // twice. addView runs only when attachToParent is true and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run in the order the fields are declared. A row missing both tvProductName and
    // tv_status is reported only as tvProductName.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      RelativeLayout llGoodsInfo = rootView.findViewById(id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another class fails here
      // with ClassCastException after every child lookup has succeeded.
      return new OrderItemLayoutBinding((LinearLayout) rootView, img, llGoodsInfo, llOrder, tvMoney,
          tvProductDesc, tvProductName, tvProductNum, tvStatus);
    }
    // For example, if only tv_money is absent, the first three lookups pass, id is left at
    // R.id.tv_money, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
