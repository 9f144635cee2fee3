/*
 * Wires BoostListFragment to its layout. The constructor finds the close icon, title, refresh
 * layout and list by id under source and stores them in the fragment, failing at once if one is
 * missing or of another class. unbind nulls those four fields and the stored fragment, and throws
 * if it is called a second time.
 */
package com.solletia.invitation.unlock.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public class BoostListFragment_ViewBinding implements Unbinder {
    private BoostListFragment target;

    public BoostListFragment_ViewBinding(BoostListFragment target, View source) {
        this.target = target;

        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BoostListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvClose = null;
        target.mTvTitle = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
