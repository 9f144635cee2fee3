/*
 * Finds the four views that MyIntegralActivity needs, two text views, the list and the pull
 * layout, and stores them in its fields, then nulls them on unbind. The one-argument constructor
 * searches the window's decor view. findRequiredViewAsType fails with the given field description
 * when an id is missing or its view has the wrong type.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private MyIntegralActivity target;

    public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
        this.target = target;

        target.mTvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'mTvIntegralTitle'", TextView.class);
        target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    }

    @Override
    public void unbind() {
        MyIntegralActivity target = this.target;
        // Unbinding twice throws instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this object no longer holds
        // the activity.
        this.target = null;

        target.mTvIntegralTitle = null;
        target.mTvIntegral = null;
        target.mRvData = null;
        target.mRfLayout = null;
    }
}
