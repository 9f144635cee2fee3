/*
 * Maps the order_item_cart_goods layout, a LinearLayout root with twenty-two required children,
 * onto typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every child by id in alphabetical order and, only when all are found, passes them with
 * the root to the private constructor. A single absent id stops the lookups and throws with that
 * id's resource name. Instances keep only these references, so adding a view means adding a field,
 * a constructor parameter, an assignment and a lookup, all in matching order.
 */
package com.solletia.order.databinding;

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
import com.solletia.order.R;

public final class OrderItemCartGoodsBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts the given view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, like line, so the views with ids divider and line may be of any view
   * class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView ivGoods;

  @NonNull
  public final ImageView ivGoodsSelect;

  @NonNull
  public final View line;

  /**
   * Typed as RelativeLayout. bind assigns the lookup result to this type, so the view with id
   * ll_goods_desc must be a RelativeLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGoodsDesc;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSum;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvLabelMoney;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelSum;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor takes its 23 arguments positionally in the same order as bind's final call.
   * Reordering parameters of the same type, such as two TextViews, would compile but wire the
   * wrong views to fields.
   */
  private OrderItemCartGoodsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull SimpleDraweeView ivGoods, @NonNull ImageView ivGoodsSelect, @NonNull View line,
      @NonNull RelativeLayout llGoodsDesc, @NonNull LinearLayout llNum,
      @NonNull RelativeLayout rlGoods, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlSum, @NonNull TextView tvAdd, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvInvalid, @NonNull TextView tvLabelMoney,
      @NonNull TextView tvLabelPrice, @NonNull TextView tvLabelSum, @NonNull TextView tvMinus,
      @NonNull TextView tvPrice, @NonNull TextView tvProperty, @NonNull TextView tvSubmit,
      @NonNull TextView tvSumMoney, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivGoods = ivGoods;
    this.ivGoodsSelect = ivGoodsSelect;
    this.line = line;
    this.llGoodsDesc = llGoodsDesc;
    this.llNum = llNum;
    this.rlGoods = rlGoods;
    this.rlPrice = rlPrice;
    this.rlSum = rlSum;
    this.tvAdd = tvAdd;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvInvalid = tvInvalid;
    this.tvLabelMoney = tvLabelMoney;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelSum = tvLabelSum;
    this.tvMinus = tvMinus;
    this.tvPrice = tvPrice;
    this.tvProperty = tvProperty;
    this.tvSubmit = tvSubmit;
    this.tvSumMoney = tvSumMoney;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than parent, which is the view
    // bind needs. Parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.order_item_cart_goods, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCartGoodsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The 22 lookups run alphabetically from divider to tv_tip and stop at the first null. If
    // tv_price and tv_tip are both missing, the 19 earlier lookups succeed first and the message
    // names tv_price.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // The result is assigned to SimpleDraweeView, so the view with id iv_goods must be of that
      // class or a subclass, or a ClassCastException is thrown here.
      SimpleDraweeView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_select;
      ImageView ivGoodsSelect = rootView.findViewById(id);
      if (ivGoodsSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_goods_desc;
      RelativeLayout llGoodsDesc = rootView.findViewById(id);
      if (llGoodsDesc == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_sum;
      RelativeLayout rlSum = rootView.findViewById(id);
      if (rlSum == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = rootView.findViewById(id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_label_money;
      TextView tvLabelMoney = rootView.findViewById(id);
      if (tvLabelMoney == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = rootView.findViewById(id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_sum;
      TextView tvLabelSum = rootView.findViewById(id);
      if (tvLabelSum == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sum_money;
      TextView tvSumMoney = rootView.findViewById(id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only once all 22 lookups returned views, which is why every public field can be
      // NonNull.
      return new OrderItemCartGoodsBinding((LinearLayout) rootView, divider, ivGoods, ivGoodsSelect,
          line, llGoodsDesc, llNum, rlGoods, rlPrice, rlSum, tvAdd, tvGoodsName, tvGoodsNum,
          tvInvalid, tvLabelMoney, tvLabelPrice, tvLabelSum, tvMinus, tvPrice, tvProperty, tvSubmit,
          tvSumMoney, tvTip);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the message
    // identifies the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
