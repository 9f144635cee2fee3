/*
 * Binds a ScrollableLayout-rooted layout to a LinearLayout, a RecyclerView, a JHSmartRefreshLayout
 * and a StateLayout. bind takes flCommunityContainer from the root itself and resolves the other
 * four by id in order. It throws at the first one that is absent. inflate builds the tree and
 * always routes through bind.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryFragmentCommunityCollectionIndustryBinding implements ViewBinding {
  @NonNull
  private final ScrollableLayout rootView;

  @NonNull
  public final ScrollableLayout flCommunityContainer;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentCommunityCollectionIndustryBinding(@NonNull ScrollableLayout rootView,
      @NonNull ScrollableLayout flCommunityContainer, @NonNull LinearLayout llSelect,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.flCommunityContainer = flCommunityContainer;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ScrollableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommunityCollectionIndustryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunityCollectionIndustryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent makes
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.marry_fragment_community_collection_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunityCollectionIndustryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ScrollableLayout throws
      // ClassCastException before any child lookup runs.
      ScrollableLayout flCommunityContainer = (ScrollableLayout) rootView;

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      // If ll_select was found but recyclerView is not, the lookups stop here. The exception then
      // names recyclerView, and refreshLayout and state_layout are never searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Here stateLayout is found by id, so it is a descendant. This differs from
      // MarryFragmentCommunityBinding, where the field of the same name is the root.
      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // flCommunityContainer and rootView refer to the same object, so the field and getRoot()
      // return one instance.
      return new MarryFragmentCommunityCollectionIndustryBinding((ScrollableLayout) rootView,
          flCommunityContainer, llSelect, recyclerView, refreshLayout, stateLayout);
    }
    // Only a break reaches this line, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
