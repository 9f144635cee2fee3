/*
 * Gives callers typed references to the refresh layout and the two recycler views of the
 * destination recommend layout, plus its LinearLayout root. inflate builds the tree and passes it
 * to bind. bind finds refresh_layout, rv_label_list and rv_recycler_view in that order. It either
 * fills the final fields through the private constructor or throws naming the first id absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public final class MallFragmentDestinationRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabelList;

  @NonNull
  public final RecyclerView rvRecyclerView;

  private MallFragmentDestinationRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLabelList,
      @NonNull RecyclerView rvRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLabelList = rvLabelList;
    this.rvRecyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentDestinationRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentDestinationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.mall_fragment_destination_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentDestinationRecommendBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rv_label_list and rv_recycler_view are both RecyclerView, so the argument order in the
      // constructor call must match the parameter order or the two swap silently.
      id = R.id.rv_label_list;
      RecyclerView rvLabelList = rootView.findViewById(id);
      if (rvLabelList == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, failing with ClassCastException
      // otherwise.
      return new MallFragmentDestinationRecommendBinding((LinearLayout) rootView, refreshLayout,
          rvLabelList, rvRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
