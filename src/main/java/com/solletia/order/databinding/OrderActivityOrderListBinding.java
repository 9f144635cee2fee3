/*
 * Binds the order list layout: inflate builds order_activity_order_list and passes its root to
 * bind, which finds the MagicIndicator tab_order and the ViewPager vp and stores them with the
 * root LinearLayout. Both views are required, and the first one missing ends binding with a
 * NullPointerException naming its resource ID.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for the layout {@code order_activity_order_list.xml}.
 */
public final class OrderActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabOrder;

  @NonNull
  public final ViewPager vp;

  private OrderActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabOrder, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabOrder = tabOrder;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and adds the root by hand, so a true attachToParent needs a
    // non-null parent, and bind sees the layout's own root.
    View root = inflater.inflate(R.layout.order_activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // tab_order is checked before vp, so if both are absent the error names tab_order.
    missingId: {
      id = R.id.tab_order;
      MagicIndicator tabOrder = rootView.findViewById(id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a root of another type
      // fails with a ClassCastException rather than the missing-view error.
      return new OrderActivityOrderListBinding((LinearLayout) rootView, tabOrder, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
