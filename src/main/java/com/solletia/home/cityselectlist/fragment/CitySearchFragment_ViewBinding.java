/*
 * Binds the search fragment's five view fields from a given root view and clears them on unbind;
 * unlike the activity binding, the root must always be passed in.
 */
package com.solletia.home.cityselectlist.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class CitySearchFragment_ViewBinding implements Unbinder {
  private CitySearchFragment target;

  public CitySearchFragment_ViewBinding(CitySearchFragment target, View source) {
    this.target = target;

    // Each required view must exist with the stated type, or the lookup throws an error that names
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_filter_city, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    target.mRootFl = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mRootFl'", FrameLayout.class);
    target.mNationWideTv = Utils.findRequiredViewAsType(source, R.id.tv_go_to_nationwide_station, "field 'mNationWideTv'", TextView.class);
    target.mNoResultLl = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mNoResultLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CitySearchFragment target = this.target;
    // Guards against unbinding twice: target is set to null before the fields are cleared, so a
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvNoResult = null;
    target.mRootFl = null;
    target.mNationWideTv = null;
    target.mNoResultLl = null;
  }
}
