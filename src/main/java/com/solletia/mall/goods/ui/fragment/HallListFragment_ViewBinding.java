/*
 * ButterKnife binding for HallListFragment: it stores the RecyclerView and the JHPullLayout
 * refresh wrapper from the given view into the fragment's fields, and unbind() clears them just
 * once.
 */
package com.solletia.mall.goods.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public class HallListFragment_ViewBinding implements Unbinder {
    private HallListFragment target;

    /**
     * There is no decor-view constructor here, so the caller must pass the fragment's inflated
     * root view as source.
     */
    public HallListFragment_ViewBinding(HallListFragment target, View source) {
        this.target = target;

        target.mRvHall = Utils.findRequiredViewAsType(source, R.id.rv_hall, "field 'mRvHall'", RecyclerView.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    }

    @Override
    public void unbind() {
        HallListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvHall = null;
        target.mRfLayout = null;
    }
}
