/*
 * Holds the limit-purchase section's views: a background view, a product RecyclerView, a
 * SimpleDraweeView title image and two TextViews. inflate builds the view tree and hands its root
 * to bind, which fetches the five children in a fixed order and stops at the first one that is
 * absent. The resulting object stores those references and the root, which getRoot returns.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallNewChannelHomeDecorationLimitPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView rvLimitPurchaseProduct;

  @NonNull
  public final SimpleDraweeView svLimitPurchaseTitle;

  @NonNull
  public final TextView tvLimitPurchaseMore;

  @NonNull
  public final TextView tvLimitPurchaseTitle;

  private MallNewChannelHomeDecorationLimitPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull RecyclerView rvLimitPurchaseProduct,
      @NonNull SimpleDraweeView svLimitPurchaseTitle, @NonNull TextView tvLimitPurchaseMore,
      @NonNull TextView tvLimitPurchaseTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.rvLimitPurchaseProduct = rvLimitPurchaseProduct;
    this.svLimitPurchaseTitle = svLimitPurchaseTitle;
    this.tvLimitPurchaseMore = tvLimitPurchaseMore;
    this.tvLimitPurchaseTitle = tvLimitPurchaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallNewChannelHomeDecorationLimitPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallNewChannelHomeDecorationLimitPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Adding the view by hand
    // afterwards keeps the value passed to bind as the inflated root rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mall_new_channel_home_decoration_limit_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallNewChannelHomeDecorationLimitPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. When both bgView and
      // tv_limit_purchase_title are absent, for example, only bgView's resource name is reported.
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.rv_limit_purchase_product;
      RecyclerView rvLimitPurchaseProduct = rootView.findViewById(id);
      if (rvLimitPurchaseProduct == null) {
        break missingId;
      }

      id = R.id.sv_limit_purchase_title;
      SimpleDraweeView svLimitPurchaseTitle = rootView.findViewById(id);
      if (svLimitPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_purchase_more;
      TextView tvLimitPurchaseMore = rootView.findViewById(id);
      if (tvLimitPurchaseMore == null) {
        break missingId;
      }

      id = R.id.tv_limit_purchase_title;
      TextView tvLimitPurchaseTitle = rootView.findViewById(id);
      if (tvLimitPurchaseTitle == null) {
        break missingId;
      }

      return new MallNewChannelHomeDecorationLimitPurchaseBinding((ConstraintLayout) rootView,
          bgView, rvLimitPurchaseProduct, svLimitPurchaseTitle, tvLimitPurchaseMore,
          tvLimitPurchaseTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
