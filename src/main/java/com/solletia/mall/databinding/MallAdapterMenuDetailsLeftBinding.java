/*
 * Wraps a LinearLayout row that holds two TextViews, a menu name and a price, found by camel-case
 * ids. inflate loads the layout and optionally attaches it, then bind finds both children and
 * stores them with the root. If either child is absent, bind throws a NullPointerException that
 * names the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterMenuDetailsLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvPrice;

  private MallAdapterMenuDetailsLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMenuName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvMenuName = tvMenuName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterMenuDetailsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterMenuDetailsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from parent. The
    // addView call below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mall_adapter_menu_details_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterMenuDetailsLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tvMenuName is checked before tvPrice. If both are absent, only tvMenuName is reported,
    // because id is overwritten only when a lookup succeeds and the next one starts.
    missingId: {
      id = R.id.tvMenuName;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise it throws
      // ClassCastException even though both children were found.
      return new MallAdapterMenuDetailsLeftBinding((LinearLayout) rootView, tvMenuName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
