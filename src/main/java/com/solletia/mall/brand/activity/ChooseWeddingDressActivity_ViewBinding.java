/*
 * Connects ChooseWeddingDressActivity's five view fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, while
 * the two-argument form takes any root view that contains the ids.
 */
package com.solletia.mall.brand.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class ChooseWeddingDressActivity_ViewBinding implements Unbinder {
    private ChooseWeddingDressActivity target;

    public ChooseWeddingDressActivity_ViewBinding(ChooseWeddingDressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseWeddingDressActivity_ViewBinding(ChooseWeddingDressActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type; the quoted field name
        // appears in the error when the id is missing or the view is of another type.
        target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mConstraintLayout'", ConstraintLayout.class);
        target.mCloseFl = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'mCloseFl'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mAdvisoryTv = Utils.findRequiredViewAsType(source, R.id.tv_advisory, "field 'mAdvisoryTv'", TextView.class);
        target.mLookTv = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mLookTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseWeddingDressActivity target = this.target;
        // target also serves as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references to these views.
        target.mConstraintLayout = null;
        target.mCloseFl = null;
        target.mRecyclerView = null;
        target.mAdvisoryTv = null;
        target.mLookTv = null;
    }
}
