/*
 * A ButterKnife binding that finds the four views of SearchStoreFragment in the inflated layout,
 * assigns them to its fields, and sets those fields back to null on unbind.
 */
package com.solletia.common.search.searchresult.store;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class SearchStoreFragment_ViewBinding implements Unbinder {
  private SearchStoreFragment target;

  public SearchStoreFragment_ViewBinding(SearchStoreFragment target, View source) {
    this.target = target;

    // The findRequired lookups throw if a view is missing or has the wrong type, so the layout
    // must contain all four ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mClPlaceHolder = Utils.findRequiredViewAsType(source, R.id.cl_place_holder, "field 'mClPlaceHolder'", ConstraintLayout.class);
    target.mNoSearchResult = Utils.findRequiredView(source, R.id.view_no_search_result, "field 'mNoSearchResult'");
  }

  @Override
  public void unbind() {
    SearchStoreFragment target = this.target;
    // Unbind may run only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRfLayout = null;
    target.mClPlaceHolder = null;
    target.mNoSearchResult = null;
  }
}
