/*
 * Connects the fragment's annotated view fields to views inside an inflated layout and later
 * clears them again. The constructor finds each id under the source view and assigns it to the
 * target, and unbind sets the same seven fields to null so the fragment no longer holds any views.
 */
package com.solletia.mall.goods.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.filter.view.FilterMenu;

public class NewFeedsGoodsListFragment_ViewBinding implements Unbinder {
  private NewFeedsGoodsListFragment target;

  public NewFeedsGoodsListFragment_ViewBinding(NewFeedsGoodsListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // so the layout must contain all seven views.
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", ChildRecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mLlGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'mLlGoodsList'", ConstraintLayout.class);
    target.mVTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'mVTopBg'");
    target.mDefaultView = Utils.findRequiredView(source, R.id.default_view, "field 'mDefaultView'");
  }

  @Override
  public void unbind() {
    NewFeedsGoodsListFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTag = null;
    target.mFilter = null;
    target.mRvGoods = null;
    target.mRfLayout = null;
    target.mLlGoodsList = null;
    target.mVTopBg = null;
    target.mDefaultView = null;
  }
}
