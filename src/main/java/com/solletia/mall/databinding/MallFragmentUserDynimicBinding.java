/*
 * Binds the mall_fragment_user_dynimic layout, whose root is itself a JHSmartRefreshLayout, to its
 * RecyclerView and StateLayout. refreshLayout and getRoot both return that root object. Only
 * recyclerView and stateLayout come from id lookups, and bind throws naming the first of them that
 * is absent.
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

public final class MallFragmentUserDynimicBinding implements ViewBinding {
  @NonNull
  private final JHSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind takes it from the root by cast rather than by
   * id.
   */
  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private MallFragmentUserDynimicBinding(@NonNull JHSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentUserDynimicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentUserDynimicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mall_fragment_user_dynimic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentUserDynimicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a missing recyclerView is reported as :id/recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Because this cast comes after the recyclerView lookup, a missing recyclerView is reported
      // before a wrong root type is detected. Since no id lookup is involved, this line can never
      // take the break.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MallFragmentUserDynimicBinding((JHSmartRefreshLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // Only recyclerView and stateLayout can reach this line, since they are the only lookups that
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
