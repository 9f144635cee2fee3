/*
 * Finds the three views that MyCardPackageActivity needs and stores them in its fields, then
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root to search. findRequiredViewAsType fails with the given field description when an id is
 * missing or its view has the wrong type.
 */
package com.solletia.mine.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class MyCardPackageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MyCardPackageActivity target;

    public MyCardPackageActivity_ViewBinding(MyCardPackageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCardPackageActivity_ViewBinding(MyCardPackageActivity target, View source) {
        this.target = target;

        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        MyCardPackageActivity target = this.target;
        // A second unbind throws instead of clearing fields silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the object holds no reference to the activity afterwards.
        this.target = null;

        target.mRvData = null;
        target.mRefreshLayout = null;
        target.mStateLayout = null;
    }
}
