/*
 * Binds AEGuideFragment's four view fields from the inflated root and nulls them again on unbind.
 * An instance can be unbound only once.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class AEGuideFragment_ViewBinding implements Unbinder {
    private AEGuideFragment target;

    @UiThread
    public AEGuideFragment_ViewBinding(AEGuideFragment target, View source) {
        this.target = target;

        // A missing view id or a view of the wrong type fails here at bind time, not later at
        // first use.
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mIvGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'mIvGuide'", ImageView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AEGuideFragment target = this.target;
        // This guard makes a second unbind call throw instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above already applies to any later
        // call.
        this.target = null;

        target.mClRoot = null;
        target.mClToolbar = null;
        target.mIvGuide = null;
        target.mIvClose = null;
    }
}
