/*
 * Binds order_item_choose_pay, a RelativeLayout row with a logo image, a selection image and a
 * text view for the payment name. The inflate overloads build the tree and defer to bind. bind
 * resolves the three children by ID and throws NullPointerException naming the first ID it cannot
 * find.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderItemChoosePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPayWayName;

  /**
   * Private, so every instance comes through bind with all three views already confirmed present.
   */
  private OrderItemChoosePayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayLogo,
      @NonNull ImageView ivSelect, @NonNull TextView tvPayWayName) {
    this.rootView = rootView;
    this.ivPayLogo = ivPayLogo;
    this.ivSelect = ivSelect;
    this.tvPayWayName = tvPayWayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only shapes LayoutParams. attachToParent true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.order_item_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemChoosePayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_pay_logo;
      ImageView ivPayLogo = rootView.findViewById(id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_name;
      TextView tvPayWayName = rootView.findViewById(id);
      if (tvPayWayName == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException even
      // when all three children exist.
      return new OrderItemChoosePayBinding((RelativeLayout) rootView, ivPayLogo, ivSelect,
          tvPayWayName);
    }
    // For example, a layout missing only tv_pay_way_name passes the first two lookups and reports
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
