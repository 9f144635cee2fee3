/*
 * Wires the fragment's view fields to views found by id inside a source view, and later clears
 * them. The constructor looks up each view and stores it on the target, checking its class where
 * one is given. unbind may run once, and it drops every reference it set.
 */
package com.solletia.mall.channel.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterMenuView;

public class NewChannelStoreListFragment_ViewBinding implements Unbinder {
  private NewChannelStoreListFragment target;

  /**
   * Each lookup throws when the id is missing from source, and each typed lookup also throws when
   * the view found is of another class. The quoted string names the field in that error message.
   */
  public NewChannelStoreListFragment_ViewBinding(NewChannelStoreListFragment target, View source) {
    this.target = target;

    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mClWrap = Utils.findRequiredViewAsType(source, R.id.cl_wrap, "field 'mClWrap'", ConstraintLayout.class);
    target.mVTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'mVTopBg'");
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dd_menu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRecyclerView'", ChildRecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
    target.mNewFilterBottom = Utils.findRequiredViewAsType(source, R.id.filter_bottom, "field 'mNewFilterBottom'", NewFilterMenuView.class);
    target.mCardViewFilter = Utils.findRequiredViewAsType(source, R.id.card_view_filter, "field 'mCardViewFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    NewChannelStoreListFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so it stops holding the fragment
    // even though the fields are reset after it.
    this.target = null;

    target.mLlRoot = null;
    target.mClWrap = null;
    target.mVTopBg = null;
    target.mDropDownMenu = null;
    target.mFilter = null;
    target.mRvFilter = null;
    target.mRecyclerView = null;
    target.mRfLayout = null;
    target.mLlDefault = null;
    target.mTopLine = null;
    target.mNewFilterBottom = null;
    target.mCardViewFilter = null;
  }
}
