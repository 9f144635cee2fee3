/*
 * Binds a DressGoodsListFragment's view fields to views under a given root and clears them again
 * on unbind. The constructor resolves eight required ids and fails immediately if any is missing
 * or of the wrong class. unbind nulls the same eight fields and throws if called a second time. No
 * click listeners are attached here.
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

public class DressGoodsListFragment_ViewBinding implements Unbinder {
    private DressGoodsListFragment target;

    /**
     * source must be the fragment's inflated root. There is no single-argument form, so the caller
     * always supplies it.
     */
    public DressGoodsListFragment_ViewBinding(DressGoodsListFragment target, View source) {
        this.target = target;

        target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
        target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", ChildRecyclerView.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
        target.mLlGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'mLlGoodsList'", ConstraintLayout.class);
        // These three are looked up as a plain View with no cast, so a view of any type under
        // these ids is accepted.
        target.mVTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'mVTopBg'");
        target.mDefaultView = Utils.findRequiredView(source, R.id.default_view, "field 'mDefaultView'");
        target.mViewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'mViewBg'");
    }

    @Override
    public void unbind() {
        // Reading target into a local before nulling the field makes a repeated unbind throw
        // rather than silently re-clearing.
        DressGoodsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTag = null;
        target.mFilter = null;
        target.mRvGoods = null;
        target.mRfLayout = null;
        target.mLlGoodsList = null;
        target.mVTopBg = null;
        target.mDefaultView = null;
        target.mViewBg = null;
    }
}
