/*
 * Binds the mv_fragment_income_and_expenditure_details layout, a StateLayout root with a
 * JHSmartRefreshLayout and a RecyclerView. The refresh view is found by refresh_layout, with an
 * underscore, and the list by rv_data. getRoot and stateLayout return the same root object. Both
 * inflate overloads end in bind, which is the only place the child views are resolved and the only
 * path to the private constructor.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public final class MvFragmentIncomeAndExpenditureDetailsBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final StateLayout stateLayout;

  private MvFragmentIncomeAndExpenditureDetailsBinding(@NonNull StateLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentIncomeAndExpenditureDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentIncomeAndExpenditureDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_fragment_income_and_expenditure_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentIncomeAndExpenditureDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // Lookups run refresh_layout first, then rv_data, and stop at the first null, so only the
      // first absent id is reported.
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      StateLayout stateLayout = (StateLayout) rootView;

      return new MvFragmentIncomeAndExpenditureDetailsBinding((StateLayout) rootView, refreshLayout,
          rvData, stateLayout);
    }
    // Reaching this line means one lookup returned null; the message carries the full resource
    // name, in package:type/entry form, of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
