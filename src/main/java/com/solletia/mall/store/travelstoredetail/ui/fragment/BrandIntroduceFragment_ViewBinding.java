/*
 * Binds BrandIntroduceFragment's RecyclerView field to the view found under R.id.recycler_view in
 * the source view, and unbind sets that field back to null.
 */
package com.solletia.mall.store.travelstoredetail.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class BrandIntroduceFragment_ViewBinding implements Unbinder {
    private BrandIntroduceFragment target;

    @UiThread
    public BrandIntroduceFragment_ViewBinding(BrandIntroduceFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the layout lacks this id or if the view is not
        // a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandIntroduceFragment target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
