/*
 * Wraps the marry_collection_page_scrapbook layout, a ConstraintLayout root with two RecyclerViews
 * and three TextViews exposed as final fields. Callers either inflate the layout through the
 * inflate overloads or bind an existing view, and both paths end in bind. bind checks the five
 * children in declaration order and constructs the holder only when all of them exist.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryCollectionPageScrapbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCostList;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvBeyond;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvToEdit;

  private MarryCollectionPageScrapbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCostList, @NonNull RecyclerView rvOrderList,
      @NonNull TextView tvBeyond, @NonNull TextView tvExpenses, @NonNull TextView tvToEdit) {
    this.rootView = rootView;
    this.rvCostList = rvCostList;
    this.rvOrderList = rvOrderList;
    this.tvBeyond = tvBeyond;
    this.tvExpenses = tvExpenses;
    this.tvToEdit = tvToEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryCollectionPageScrapbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryCollectionPageScrapbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_collection_page_scrapbook, parent, false);
    // addView is called on parent here, so a caller passing true must also pass a non-null
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryCollectionPageScrapbookBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets one shared error path serve all five lookups; e.g. if tv_beyond is
    // absent, the first two lookups succeed, id is left at R.id.tv_beyond, and control jumps to
    // the throw below.
    missingId: {
      id = R.id.rv_cost_list;
      RecyclerView rvCostList = rootView.findViewById(id);
      if (rvCostList == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_beyond;
      TextView tvBeyond = rootView.findViewById(id);
      if (tvBeyond == null) {
        break missingId;
      }

      id = R.id.tv_expenses;
      TextView tvExpenses = rootView.findViewById(id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tv_to_edit;
      TextView tvToEdit = rootView.findViewById(id);
      if (tvToEdit == null) {
        break missingId;
      }

      return new MarryCollectionPageScrapbookBinding((ConstraintLayout) rootView, rvCostList,
          rvOrderList, tvBeyond, tvExpenses, tvToEdit);
    }
    // getResourceName gives the full name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
