/*
 * Fills AskListFragment's recycler and refresh layout fields from its inflated root view and nulls
 * them again on unbind.
 */
package com.solletia.bbs.ask;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class AskListFragment_ViewBinding implements Unbinder {
    private AskListFragment target;

    public AskListFragment_ViewBinding(AskListFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing or has another type;
        // the quoted field name is used in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AskListFragment target = this.target;
        // A second unbind fails, because the first unbind cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
