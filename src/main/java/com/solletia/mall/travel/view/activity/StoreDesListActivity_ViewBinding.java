/*
 * Binds StoreDesListActivity's recycler view field by id from a given view, the window's decor
 * view by default, and nulls it on unbind. A missing or wrongly typed view fails the lookup.
 */
package com.solletia.mall.travel.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class StoreDesListActivity_ViewBinding implements Unbinder {
    private StoreDesListActivity target;

    public StoreDesListActivity_ViewBinding(StoreDesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreDesListActivity_ViewBinding(StoreDesListActivity target, View source) {
        this.target = target;

        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreDesListActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecyclerView = null;
    }
}
