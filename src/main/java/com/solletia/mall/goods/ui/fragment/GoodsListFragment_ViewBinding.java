/*
 * Binds nine view fields of GoodsListFragment under a given root and clears them on unbind.
 * Lookups are required, so a missing id or a view of the wrong class stops binding with an
 * IllegalStateException that names the field. Only fields are set and no listeners are attached,
 * so unbind has nothing to detach.
 */
package com.solletia.mall.goods.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterMenuView;

public class GoodsListFragment_ViewBinding implements Unbinder {
    private GoodsListFragment target;

    public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
        this.target = target;

        target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
        // mTopLine is taken as a plain View with no cast, so the layout may use any view type for
        // top_line.
        target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
        target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
        target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
        // The field name differs from the id here: rv_tag fills mTagRv, so renaming either side
        // means updating this line.
        target.mTagRv = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mTagRv'", RecyclerView.class);
        target.mCardViewFilter = Utils.findRequiredViewAsType(source, R.id.card_view_filter, "field 'mCardViewFilter'", CardView.class);
        target.mNewFilterBottom = Utils.findRequiredViewAsType(source, R.id.filter_bottom, "field 'mNewFilterBottom'", NewFilterMenuView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, because the field is cleared
        // before the views are released.
        GoodsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilter = null;
        target.mRvGoods = null;
        target.mRfLayout = null;
        target.mTopLine = null;
        target.mNsvScroll = null;
        target.mLlDefault = null;
        target.mTagRv = null;
        target.mCardViewFilter = null;
        target.mNewFilterBottom = null;
    }
}
