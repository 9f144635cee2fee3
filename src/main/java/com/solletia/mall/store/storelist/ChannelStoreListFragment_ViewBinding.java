/*
 * Connects the fragment's ten view fields to the views found in the inflated layout, and clears
 * them again on unbind.
 */
package com.solletia.mall.store.storelist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterMenuView;

/**
 * Keeps the target only between binding and unbind, so that unbind can tell whether the bindings
 * were already cleared.
 */
public class ChannelStoreListFragment_ViewBinding implements Unbinder {
  private ChannelStoreListFragment target;

  /**
   * Each view id must exist in source, and all but mTopLine must also be of the stated type.
   * ButterKnife throws otherwise, with the quoted field name in its message.
   */
  public ChannelStoreListFragment_ViewBinding(ChannelStoreListFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dd_menu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRecyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
    target.mNewFilterBottom = Utils.findRequiredViewAsType(source, R.id.filter_bottom, "field 'mNewFilterBottom'", NewFilterMenuView.class);
    target.mCardViewFilter = Utils.findRequiredViewAsType(source, R.id.card_view_filter, "field 'mCardViewFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    ChannelStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.mFilter = null;
    target.mRvFilter = null;
    target.mRecyclerView = null;
    target.mRfLayout = null;
    target.mNsvScroll = null;
    target.mLlDefault = null;
    target.mTopLine = null;
    target.mNewFilterBottom = null;
    target.mCardViewFilter = null;
  }
}
