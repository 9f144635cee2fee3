/*
 * Binds the activity's two RecyclerView fields to the rv_cate_name and rv_cate_list views found
 * under a source view, which defaults to the window's decor view. unbind() nulls them again.
 */
package com.solletia.mall.channel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class DressCateListActivity_ViewBinding implements Unbinder {
  private DressCateListActivity target;

  @UiThread
  public DressCateListActivity_ViewBinding(DressCateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DressCateListActivity_ViewBinding(DressCateListActivity target, View source) {
    this.target = target;

    target.mRvCateName = Utils.findRequiredViewAsType(source, R.id.rv_cate_name, "field 'mRvCateName'", RecyclerView.class);
    target.mRvCateList = Utils.findRequiredViewAsType(source, R.id.rv_cate_list, "field 'mRvCateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DressCateListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCateName = null;
    target.mRvCateList = null;
  }
}
