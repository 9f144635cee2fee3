/*
 * Binds the fragment's four view fields to their layout views and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type, and
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind drops the
 * target and nulls each field, so it may run only once per binding.
 */
package com.solletia.bbs.searchresult;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class BbsSearchResultFragment_ViewBinding implements Unbinder {
  private BbsSearchResultFragment target;

  public BbsSearchResultFragment_ViewBinding(BbsSearchResultFragment target, View source) {
    this.target = target;

    // Each field is matched to a view by id inside source, and the quoted field name is used in
    // the error message when a lookup fails.
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", JHPullLayout.class);
    target.mHotSearchFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_search_flow_layout, "field 'mHotSearchFlowLayout'", LinearLayout.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.view_no_search_result_layout, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BbsSearchResultFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl = null;
    target.rf_layout = null;
    target.mHotSearchFlowLayout = null;
    target.mLlContainer = null;
  }
}
