/*
 * ButterKnife view binding for the fragment: the constructor finds the list and the root layout in
 * the inflated view and assigns them, and unbind clears them again.
 */
package com.solletia.mall.storevideolist.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;
import com.solletia.mall.storevideolist.CustomRecyclerView;

public class StoreVideoListFragment_ViewBinding implements Unbinder {
  private StoreVideoListFragment target;

  @UiThread
  public StoreVideoListFragment_ViewBinding(StoreVideoListFragment target, View source) {
    this.target = target;

    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", CustomRecyclerView.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StoreVideoListFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the list lets setUserVisibleHint see a missing view again and set mRVIsNull.
    target.mRvVideoList = null;
    target.mClRoot = null;
  }
}
