/*
 * Binds order_item_order_goods, a RelativeLayout row holding a Fresco SimpleDraweeView, a
 * LinearLayout price group, a NumberButton quantity control and five text views. inflate builds
 * the tree and passes it to bind. bind resolves the eight children by ID in a fixed order and
 * either wraps them in one object or throws, naming the first ID not found. Fields are public and
 * final, so callers set text, images and counts on them directly.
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
import com.solletia.component.widgets.NumberButton;
import com.solletia.order.R;

public final class OrderItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivGoods;

  /**
   * Typed as LinearLayout, so the layout must declare that class for rl_price or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLabelPrice;

  /**
   * A NumberButton from the component widgets, not a TextView; the layout must declare that class
   * for tv_num.
   */
  @NonNull
  public final NumberButton tvNum;

  @NonNull
  public final TextView tvOutRange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProperty;

  /**
   * Private, so instances come only from bind, with every view already checked.
   */
  private OrderItemOrderGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivGoods, @NonNull LinearLayout rlPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLabelPrice, @NonNull NumberButton tvNum,
      @NonNull TextView tvOutRange, @NonNull TextView tvPrice, @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.rlPrice = rlPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvLabelPrice = tvLabelPrice;
    this.tvNum = tvNum;
    this.tvOutRange = tvOutRange;
    this.tvPrice = tvPrice;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent shapes LayoutParams only. A true attachToParent requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.order_item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The lookup order decides which ID the error names. With iv_goods and tv_property both
    // absent, only iv_goods is reported.
    missingId: {
      id = R.id.iv_goods;
      SimpleDraweeView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_price;
      LinearLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = rootView.findViewById(id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The element type is inferred from the NumberButton variable, so a different widget under
      // tv_num throws ClassCastException instead of returning null.
      NumberButton tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_out_range;
      TextView tvOutRange = rootView.findViewById(id);
      if (tvOutRange == null) {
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

      // The root cast happens only after all eight lookups succeed, so a root that is not a
      // RelativeLayout surfaces here as ClassCastException.
      return new OrderItemOrderGoodsBinding((RelativeLayout) rootView, ivGoods, rlPrice, tvGoodsName,
          tvLabelPrice, tvNum, tvOutRange, tvPrice, tvProperty);
    }
    // For example, a row lacking tv_out_range passes the first five checks, and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
