/*
 * Binds RecommendWedDressActivity's recycler view field to the layout view with id recycler_view
 * and clears it on unbind; the one-argument constructor searches the activity's window decor view.
 */
package com.solletia.mall.brand.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class RecommendWedDressActivity_ViewBinding implements Unbinder {
    private RecommendWedDressActivity target;

    public RecommendWedDressActivity_ViewBinding(RecommendWedDressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecommendWedDressActivity_ViewBinding(RecommendWedDressActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendWedDressActivity target = this.target;
        // A second unbind call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
