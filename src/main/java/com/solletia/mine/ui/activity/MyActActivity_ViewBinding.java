/*
 * Finds the RecyclerView with id rv_recycler_view in the given root, or in the window's decor
 * view, and stores it in the activity's rvRecyclerView. unbind nulls that field and this binding's
 * activity reference.
 */
package com.solletia.mine.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

/**
 * Binds the activity's annotated views; each view must exist in its layout with the given type.
 */
public class MyActActivity_ViewBinding implements Unbinder {
    private MyActActivity target;

    public MyActActivity_ViewBinding(MyActActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyActActivity_ViewBinding(MyActActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the root or the view is not a RecyclerView.
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyActActivity target = this.target;
        // A second unbind throws, because the activity reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecyclerView = null;
    }
}
