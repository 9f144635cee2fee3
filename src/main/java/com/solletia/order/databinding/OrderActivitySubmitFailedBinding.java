/*
 * Binds the submit-failed layout, a RelativeLayout root with a divider view and two text views, to
 * typed fields. inflate creates the layout and calls bind, which searches each id in turn and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has
 * every field set.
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

public final class OrderActivitySubmitFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBackToShoppingCart;

  @NonNull
  public final TextView tvReason;

  /**
   * Only bind calls this, with views already checked for null and in this parameter order.
   */
  private OrderActivitySubmitFailedBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvBackToShoppingCart, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.line = line;
    this.tvBackToShoppingCart = tvBackToShoppingCart;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivitySubmitFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since addView is called on parent
   * otherwise.
   */
  @NonNull
  public static OrderActivitySubmitFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the inflated root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.order_activity_submit_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivitySubmitFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id set to that view, so with line and tv_reason
    // both missing only line is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_back_to_shopping_cart;
      TextView tvBackToShoppingCart = rootView.findViewById(id);
      if (tvBackToShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new OrderActivitySubmitFailedBinding((RelativeLayout) rootView, line,
          tvBackToShoppingCart, tvReason);
    }
    // Turns the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
