/*
 * Finds the fragment's state layout, list and refresh layout in the inflated view, assigns them to
 * its fields, and clears those fields again on unbind.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public class MyCouponListFragment_ViewBinding implements Unbinder {
    private MyCouponListFragment target;

    public MyCouponListFragment_ViewBinding(MyCouponListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails immediately if the id is absent from the layout or the view
        // is of another type, rather than leaving a null field.
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponListFragment target = this.target;
        // unbind may run only once per binding. A second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateLayout = null;
        target.mRvData = null;
        target.mRefreshLayout = null;
    }
}
