/*
 * Maps the order_dialog_choose_pay_way layout onto typed view fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and, once all are
 * found, hands them with the root to the private constructor. A missing child ends in an exception
 * instead, and instances keep no state beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderDialogChoosePayWayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvPayMoney;

  private OrderDialogChoosePayWayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llLayout, @NonNull RecyclerView rvPayWay,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llLayout = llLayout;
    this.rvPayWay = rvPayWay;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogChoosePayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogChoosePayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must receive. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.order_dialog_choose_pay_way, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogChoosePayWayBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Ids are checked in alphabetical order and only the first absent one is reported. With
    // ll_layout and rv_pay_way both missing, the message names ll_layout.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rv_pay_way;
      RecyclerView rvPayWay = rootView.findViewById(id);
      if (rvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, which is what lets every
      // public field be NonNull.
      return new OrderDialogChoosePayWayBinding((RelativeLayout) rootView, ivCancel, llLayout,
          rvPayWay, tvPayMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
