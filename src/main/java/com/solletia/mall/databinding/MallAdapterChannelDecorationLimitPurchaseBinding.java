/*
 * Holds typed references to the nine child views of an item layout with a ConstraintLayout root:
 * sdvImage, llPrice, clOrder and six text views. The inflate overloads create the hierarchy and
 * pass its root to bind. bind resolves every child by id in a fixed order. It either returns a
 * complete binding that does not change afterwards, or throws, naming the first view it could not
 * find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.noober.background.view.BLLinearLayout;

public final class MallAdapterChannelDecorationLimitPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BLLinearLayout, so the view with id cl_order must be of that type; otherwise the
   * generic findViewById result fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BLLinearLayout clOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvLimitPurchaseName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  private MallAdapterChannelDecorationLimitPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout clOrder, @NonNull LinearLayout llPrice,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvLimitPurchaseName,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.llPrice = llPrice;
    this.sdvImage = sdvImage;
    this.tvLimitPurchaseName = tvLimitPurchaseName;
    this.tvOrder = tvOrder;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterChannelDecorationLimitPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterChannelDecorationLimitPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated ConstraintLayout, not the parent;
    // the parent only contributes layout params until addView below runs.
    View root = inflater.inflate(R.layout.mall_adapter_channel_decoration_limit_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterChannelDecorationLimitPurchaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this block with id naming the view that was not found, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_order;
      BLLinearLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_limit_purchase_name;
      TextView tvLimitPurchaseName = rootView.findViewById(id);
      if (tvLimitPurchaseName == null) {
        break missingId;
      }

      // This lookup uses R.id.tvOrder, so the layout's id must keep that exact spelling, or bind
      // throws naming that id.
      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children were found, so a wrong
      // root type surfaces as ClassCastException rather than as the "Missing required view"
      // message.
      return new MallAdapterChannelDecorationLimitPurchaseBinding((ConstraintLayout) rootView,
          clOrder, llPrice, sdvImage, tvLimitPurchaseName, tvOrder, tvOrderPrice, tvPrice,
          tvPriceTitle, tvPriceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
