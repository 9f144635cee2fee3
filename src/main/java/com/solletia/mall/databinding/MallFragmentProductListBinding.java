/*
 * Binds the mall_fragment_product_list layout, a ConstraintLayout root holding a refresh layout, a
 * RecyclerView and a StateLayout, to typed fields. Either inflate overload creates the view tree
 * and hands it to bind, which checks refresh_layout, rv_goods and state_layout in that order and
 * throws naming the first one missing. The root is cast only after all three are found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public final class MallFragmentProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final StateLayout stateLayout;

  private MallFragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent, and the addView below attaches it only when asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.mall_fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentProductListBinding bind(@NonNull View rootView) {
    // Starts unassigned but is set before each lookup, so on a break it names the view just found
    // missing; e.g. if rv_goods is absent, id is R.id.rv_goods when the block is left.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // Unlike the coupon list binding, the StateLayout here is a child found by id, separate from
      // the ConstraintLayout root.
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MallFragmentProductListBinding((ConstraintLayout) rootView, refreshLayout, rvGoods,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
