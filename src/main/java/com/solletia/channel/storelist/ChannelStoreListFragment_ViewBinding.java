/*
 * Uses ButterKnife's findRequiredViewAsType to look up six views by id and store them in
 * ChannelStoreListFragment's fields when the binding is built. Each lookup throws if its view is
 * missing or of another type. unbind nulls the same fields and drops the target.
 */
package com.solletia.channel.storelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.channel.view.FilterMenu;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.filter.view.DropDownMenu;

public class ChannelStoreListFragment_ViewBinding<T extends ChannelStoreListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChannelStoreListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dd_menu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRecyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dropDownMenu = null;
    target.mFilter = null;
    target.mRecyclerView = null;
    target.mRfLayout = null;
    target.mNsvScroll = null;
    target.mLlDefault = null;

    this.target = null;
  }
}
