/*
 * Finds the four views that SearchGoodsFragment uses by their ids in the given root and assigns
 * them to its fields; unbind sets those fields back to null.
 */
package com.solletia.common.search.searchresult.goods;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class SearchGoodsFragment_ViewBinding implements Unbinder {
  private SearchGoodsFragment target;

  /**
   * Each lookup throws if the view is missing or of the wrong type, and the message names the
   * field.
   */
  public SearchGoodsFragment_ViewBinding(SearchGoodsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mClPlaceHolder = Utils.findRequiredViewAsType(source, R.id.cl_place_holder, "field 'mClPlaceHolder'", ConstraintLayout.class);
    target.mNoSearchResult = Utils.findRequiredView(source, R.id.view_no_search_result, "field 'mNoSearchResult'");
  }

  @Override
  public void unbind() {
    SearchGoodsFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRfLayout = null;
    target.mClPlaceHolder = null;
    target.mNoSearchResult = null;
  }
}
