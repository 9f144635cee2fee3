/*
 * Binds the mall_activity_gold_price_tab layout, a FrameLayout root with one required TextView,
 * tv_new. Both inflate overloads inflate the layout unattached and pass the root to bind. bind
 * finds tv_new by id and either builds the binding or throws with the name of the missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityGoldPriceTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNew;

  private MallActivityGoldPriceTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityGoldPriceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityGoldPriceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so bind receives the layout's own
    // FrameLayout and not parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_gold_price_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityGoldPriceTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
      return new MallActivityGoldPriceTabBinding((FrameLayout) rootView, tvNew);
    }
    // Reached only through the break above, so id still holds R.id.tv_new, and the message names
    // that id in package:id/tv_new form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
