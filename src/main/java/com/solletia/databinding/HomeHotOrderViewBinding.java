/*
 * Binds a hot-order section: inflate creates R.layout.home_hot_order_view, and bind finds a
 * RecyclerView and the tv_more and tv_title TextViews under a ConstraintLayout root. Callers get
 * either a complete binding or a NullPointerException naming the first absent id.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class HomeHotOrderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotOrder;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HomeHotOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotOrder, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHotOrder = rvHotOrder;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root keeps no layout params from a container; use the overload
   * below to supply one.
   */
  @NonNull
  public static HomeHotOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hot_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is rv_hot_order, tv_more, tv_title. If rv_hot_order is absent, the others are never
   * looked up and the message names rv_hot_order alone.
   */
  @NonNull
  public static HomeHotOrderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_hot_order;
      RecyclerView rvHotOrder = rootView.findViewById(id);
      if (rvHotOrder == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is separate from the id checks, so a root of another type throws
      // ClassCastException after all three views have been found.
      return new HomeHotOrderViewBinding((ConstraintLayout) rootView, rvHotOrder, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
