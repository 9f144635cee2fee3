/*
 * Looks up NewSearResultFragment's four view fields by id inside the given root view and assigns
 * them, then clears them again on unbind. The lookups throw an exception that names the field when
 * a view is missing or has the wrong type.
 */
package com.solletia.bbs.newsearchresult.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class NewSearResultFragment_ViewBinding implements Unbinder {
  private NewSearResultFragment target;

  public NewSearResultFragment_ViewBinding(NewSearResultFragment target, View source) {
    this.target = target;

    target.mClPlaceHolder = Utils.findRequiredViewAsType(source, R.id.cl_place_holder, "field 'mClPlaceHolder'", ConstraintLayout.class);
    target.mNoSearchResult = Utils.findRequiredView(source, R.id.view_no_search_result, "field 'mNoSearchResult'");
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewSearResultFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClPlaceHolder = null;
    target.mNoSearchResult = null;
    target.mRvData = null;
    target.mRefreshLayout = null;
  }
}
