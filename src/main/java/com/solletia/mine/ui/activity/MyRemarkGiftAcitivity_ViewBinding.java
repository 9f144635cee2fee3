/*
 * Looks up MyRemarkGiftAcitivity's recycler view, pull layout and no-data layout by id, assigns
 * them to its fields, and clears them again in unbind.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class MyRemarkGiftAcitivity_ViewBinding implements Unbinder {
    private MyRemarkGiftAcitivity target;

    public MyRemarkGiftAcitivity_ViewBinding(MyRemarkGiftAcitivity target) {
        // Without an explicit source view, the lookups run against the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public MyRemarkGiftAcitivity_ViewBinding(MyRemarkGiftAcitivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is of another
        // type.
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", JHPullLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyRemarkGiftAcitivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecyclerView = null;
        target.rfLayout = null;
        target.noDataLayout = null;
    }
}
