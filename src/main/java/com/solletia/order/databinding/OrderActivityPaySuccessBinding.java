/*
 * Binds the pay success layout: inflate builds order_activity_pay_success and gives its root to
 * bind, which looks up nine required views in a fixed order and passes them with the root
 * RelativeLayout to the private constructor. Each public field therefore holds a non-null view
 * fixed at bind time. If a lookup fails, binding stops there and throws a NullPointerException
 * naming the missing ID.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

/**
 * A view binding for the layout {@code order_activity_pay_success.xml}.
 */
public final class OrderActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the view with ID line may be any widget class; the same R.id.line is
   * used by the pay failed binding, and each binding resolves it only within its own tree.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLabelNo;

  @NonNull
  public final TextView tvLabelPayAmount;

  /**
   * tvLabelPayWay and tvPayWay differ only by Label, and R.id.tv_label_pay_way and R.id.tv_pay_way
   * both exist, so picking the wrong one still compiles.
   */
  @NonNull
  public final TextView tvLabelPayWay;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvToBuy;

  /**
   * Eight TextViews follow line in one run, so bind's call must keep this order; swapping two of
   * them still compiles but wires the wrong views.
   */
  private OrderActivityPaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvLabelNo, @NonNull TextView tvLabelPayAmount,
      @NonNull TextView tvLabelPayWay, @NonNull TextView tvOrderNo, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayWay, @NonNull TextView tvSeeOrder, @NonNull TextView tvToBuy) {
    this.rootView = rootView;
    this.line = line;
    this.tvLabelNo = tvLabelNo;
    this.tvLabelPayAmount = tvLabelPayAmount;
    this.tvLabelPayWay = tvLabelPayWay;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPayWay = tvPayWay;
    this.tvSeeOrder = tvSeeOrder;
    this.tvToBuy = tvToBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attaching off, so bind receives the layout
    // root itself; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in field order; with tv_order_no and tv_to_buy both absent, the message names
    // tv_order_no because it is tried first.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_label_no;
      TextView tvLabelNo = rootView.findViewById(id);
      if (tvLabelNo == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_amount;
      TextView tvLabelPayAmount = rootView.findViewById(id);
      if (tvLabelPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_way;
      TextView tvLabelPayWay = rootView.findViewById(id);
      if (tvLabelPayWay == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_see_order;
      TextView tvSeeOrder = rootView.findViewById(id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView tvToBuy = rootView.findViewById(id);
      if (tvToBuy == null) {
        break missingId;
      }

      return new OrderActivityPaySuccessBinding((RelativeLayout) rootView, line, tvLabelNo,
          tvLabelPayAmount, tvLabelPayWay, tvOrderNo, tvPayAmount, tvPayWay, tvSeeOrder, tvToBuy);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
