/*
 * Binds the four view fields of SearchCouponFragment from the given root view and clears them on
 * unbind.
 */
package com.solletia.common.search.searchresult.coupon;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class SearchCouponFragment_ViewBinding implements Unbinder {
  private SearchCouponFragment target;

  /**
   * Unlike the dialog binding, there is only a constructor taking the root view, which the caller
   * supplies, e.g. the fragment's inflated layout.
   */
  public SearchCouponFragment_ViewBinding(SearchCouponFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mClPlaceHolder = Utils.findRequiredViewAsType(source, R.id.cl_place_holder, "field 'mClPlaceHolder'", ConstraintLayout.class);
    // The no-result view is bound as a plain View, so any view type with this id is accepted.
    target.mNoSearchResult = Utils.findRequiredView(source, R.id.view_no_search_result, "field 'mNoSearchResult'");
  }

  @Override
  public void unbind() {
    SearchCouponFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRfLayout = null;
    target.mClPlaceHolder = null;
    target.mNoSearchResult = null;
  }
}
