/*
 * Binds order_item_wait_refund_prizes_list, a ConstraintLayout row with one required text view.
 * inflate builds the tree and calls bind, which checks that single view and either returns the
 * wrapper or throws naming the missing ID.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderItemWaitRefundPrizesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrizeName;

  /**
   * Private, so instances come only from bind, after tv_prize_name has been found.
   */
  private OrderItemWaitRefundPrizesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemWaitRefundPrizesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied as LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemWaitRefundPrizesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes LayoutParams. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.order_item_wait_refund_prizes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemWaitRefundPrizesListBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; a failed lookup throws at once, naming
    // tv_prize_name.
    int id = R.id.tv_prize_name;
    TextView tvPrizeName = rootView.findViewById(id);
    if (tvPrizeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout; any other class throws ClassCastException here, even
    // when the text view was found.
    return new OrderItemWaitRefundPrizesListBinding((ConstraintLayout) rootView, tvPrizeName);
  }
}
