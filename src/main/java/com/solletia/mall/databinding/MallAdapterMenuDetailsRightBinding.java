/*
 * Wraps a ConstraintLayout panel with eight children: a RecyclerView, five TextViews and two plain
 * View lines. inflate loads the root and optionally attaches it, then bind looks up every child by
 * camel-case id in a fixed order. The first child that cannot be found ends binding with a
 * NullPointerException that carries its resource name. On success, callers get direct field access
 * to all eight views and to the root through getRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterMenuDetailsRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCuisineStyle;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvSort;

  /**
   * This field is typed as a plain View, so the lookup succeeds for any widget with this id.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  private MallAdapterMenuDetailsRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMenus, @NonNull TextView tvCost, @NonNull TextView tvCuisineStyle,
      @NonNull TextView tvMenuName, @NonNull TextView tvServiceDesc, @NonNull TextView tvSort,
      @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.rvMenus = rvMenus;
    this.tvCost = tvCost;
    this.tvCuisineStyle = tvCuisineStyle;
    this.tvMenuName = tvMenuName;
    this.tvServiceDesc = tvServiceDesc;
    this.tvSort = tvSort;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterMenuDetailsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterMenuDetailsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.mall_adapter_menu_details_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterMenuDetailsRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are eight lookups, from rvMenus to viewLineTwo, and each sets id first. If tvCost and
    // tvSort are both missing, the report names tvCost, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.rvMenus;
      RecyclerView rvMenus = rootView.findViewById(id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCuisineStyle;
      TextView tvCuisineStyle = rootView.findViewById(id);
      if (tvCuisineStyle == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvServiceDesc;
      TextView tvServiceDesc = rootView.findViewById(id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Both divider lookups target plain View. Unlike the TextView lookups, they impose no widget
      // type.
      id = R.id.viewLineOne;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new MallAdapterMenuDetailsRightBinding((ConstraintLayout) rootView, rvMenus, tvCost,
          tvCuisineStyle, tvMenuName, tvServiceDesc, tvSort, viewLineOne, viewLineTwo);
    }
    // The resource name of the failing id, taken from the root's Resources, makes the message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
