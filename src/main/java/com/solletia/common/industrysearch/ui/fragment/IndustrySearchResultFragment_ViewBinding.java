/*
 * Finds the four required views for the search-result fragment under its root view and assigns
 * them to the fragment's fields; unbind clears them once, and a second call throws.
 */
package com.solletia.common.industrysearch.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class IndustrySearchResultFragment_ViewBinding implements Unbinder {
  private IndustrySearchResultFragment target;

  public IndustrySearchResultFragment_ViewBinding(IndustrySearchResultFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    // mNoSearchResult is typed as a plain View, so it needs no cast and only fails if the id is
    // absent.
    target.mNoSearchResult = Utils.findRequiredView(source, R.id.view_no_search_result, "field 'mNoSearchResult'");
    target.mClPlaceHolder = Utils.findRequiredViewAsType(source, R.id.cl_place_holder, "field 'mClPlaceHolder'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IndustrySearchResultFragment target = this.target;
    // The target is cleared before the fields, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRfLayout = null;
    target.mNoSearchResult = null;
    target.mClPlaceHolder = null;
  }
}
