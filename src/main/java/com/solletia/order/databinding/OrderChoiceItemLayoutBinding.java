/*
 * Holds direct references to the six child views of an inflated order_choice_item_layout tree, so
 * callers can reach them without repeated lookups. Both inflate overloads create the tree and pass
 * its root to bind. bind resolves each child by id and builds the instance, and it can also wrap a
 * tree inflated elsewhere. All fields are final, so a binding keeps the views it found when bind
 * ran.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.order.R;

public final class OrderChoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private OrderChoiceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull SimpleDraweeView logo,
      @NonNull TextView orderStatus, @NonNull TextView productName, @NonNull TextView storeName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.layout = layout;
    this.logo = logo;
    this.orderStatus = orderStatus;
    this.productName = productName;
    this.storeName = storeName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies layout params from parent, and it returns
    // the inflated root rather than parent, which bind needs. addView then attaches the root when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_choice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChoiceItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the null check, so a break reports the first absent id in
    // this order. For example, if logo is missing, id holds R.id.logo and the layout already found
    // is discarded.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderChoiceItemLayoutBinding((LinearLayout) rootView, layout, logo, orderStatus,
          productName, storeName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
