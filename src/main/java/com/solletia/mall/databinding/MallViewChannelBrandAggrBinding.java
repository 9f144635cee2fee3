/*
 * Connects the mall_view_channel_brand_aggr layout, whose root is a ConstraintLayout, to a text
 * view and a plain view. inflate builds the tree from the layout resource and defers to bind,
 * which resolves both children by ID before constructing the holder, so a holder only exists when
 * both are present.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewChannelBrandAggrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAggr;

  @NonNull
  public final View viewLine;

  private MallViewChannelBrandAggrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAggr, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAggr = tvAggr;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelBrandAggrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root's layout attributes no container to produce layout params from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelBrandAggrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_channel_brand_aggr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelBrandAggrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAggr;
      TextView tvAggr = (TextView) rootView.findViewById(id);
      if (tvAggr == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Kept as a plain View, so any view type under this ID is accepted without a cast.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MallViewChannelBrandAggrBinding((ConstraintLayout) rootView, tvAggr, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
