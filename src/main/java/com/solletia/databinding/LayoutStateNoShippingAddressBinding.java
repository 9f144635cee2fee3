/*
 * Binds the layout_state_no_shipping_address layout, which has a LinearLayout root, to its single
 * required text view, state_empty_click. The inflate overloads inflate the layout, optionally add
 * the root to a parent, and call bind. bind looks that text view up by id and throws a
 * NullPointerException carrying its resource name if it is absent, so a returned binding always
 * holds both the root and this view.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class LayoutStateNoShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateEmptyClick;

  private LayoutStateNoShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stateEmptyClick) {
    this.rootView = rootView;
    this.stateEmptyClick = stateEmptyClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNoShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNoShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes layout params, and attachment happens
    // through addView below.
    View root = inflater.inflate(R.layout.layout_state_no_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNoShippingAddressBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Only one lookup is made. A break therefore always reports state_empty_click, and the
    // LinearLayout cast is never attempted in that case.
    missingId: {
      id = R.id.state_empty_click;
      TextView stateEmptyClick = rootView.findViewById(id);
      if (stateEmptyClick == null) {
        break missingId;
      }

      // Reached only when state_empty_click exists. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutStateNoShippingAddressBinding((LinearLayout) rootView, stateEmptyClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
