/*
 * Binds the pay failed layout: inflate builds order_activity_pay_failed and hands its root to
 * bind, which looks up line, tv_reason and tv_repay in that order and wraps them with the root
 * RelativeLayout. All three are required, and the first missing one ends binding with a
 * NullPointerException carrying its resource name.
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
 * A view binding for the layout {@code order_activity_pay_failed.xml}.
 */
public final class OrderActivityPayFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts any widget with ID line; unlike the TextView fields, no
   * particular subclass is required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRepay;

  private OrderActivityPayFailedBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvReason, @NonNull TextView tvRepay) {
    this.rootView = rootView;
    this.line = line;
    this.tvReason = tvReason;
    this.tvRepay = tvRepay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so parent only supplies layout parameters here, and a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_activity_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityPayFailedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_repay;
      TextView tvRepay = rootView.findViewById(id);
      if (tvRepay == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException after all three lookups succeed.
      return new OrderActivityPayFailedBinding((RelativeLayout) rootView, line, tvReason, tvRepay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
