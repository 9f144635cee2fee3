/*
 * Binds the mall_fragment_my_coupon_list layout, whose root is a StateLayout, to typed fields for
 * the refresh layout and the RecyclerView. inflate creates the layout and passes it to bind, which
 * looks up refresh_layout and then rv_data and throws with the name of the first one absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public final class MallFragmentMyCouponListBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Same object as the private rootView, because bind takes the root itself as the state layout
   * rather than looking it up by id.
   */
  @NonNull
  public final StateLayout stateLayout;

  private MallFragmentMyCouponListBinding(@NonNull StateLayout rootView,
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
  public static MallFragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_fragment_my_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentMyCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // No findViewById here: the root is cast to StateLayout, so a root of another type fails
      // with ClassCastException rather than the missing-id error.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MallFragmentMyCouponListBinding((StateLayout) rootView, refreshLayout, rvData,
          stateLayout);
    }
    // id still holds R.id.refresh_layout or R.id.rv_data, whichever lookup returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
