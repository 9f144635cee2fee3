/*
 * Finds the five views that MyActivity declares with @BindView, checks each one's type and assigns
 * it to its field. unbind nulls the fields and throws if called a second time.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  public MyActivity_ViewBinding(MyActivity target) {
    // The window decor view is the default search root, so the activity's layout must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(MyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view is not the expected class, so
    // the inflated layout must contain all five views.
    target.mRvMyActivity = Utils.findRequiredViewAsType(source, com.solletia.R.id.rv_my_activity, "field 'mRvMyActivity'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, com.solletia.R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mRlMyActivity = Utils.findRequiredViewAsType(source, com.solletia.R.id.rl_my_activity, "field 'mRlMyActivity'", RelativeLayout.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, com.solletia.R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mNsvScroll = Utils.findRequiredViewAsType(source, com.solletia.R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set here, so clearing the fields is all that unbind undoes.
    target.mRvMyActivity = null;
    target.mRvRecommend = null;
    target.mRlMyActivity = null;
    target.mRfLayout = null;
    target.mNsvScroll = null;
  }
}
