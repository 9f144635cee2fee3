/*
 * Binds AEMakeLoadingFragment's five view fields from the inflated layout and clears them on
 * unbind. mIvLoading is bound here even though the fragment attaches no listener to it.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class AEMakeLoadingFragment_ViewBinding implements Unbinder {
    private AEMakeLoadingFragment target;

    @UiThread
    public AEMakeLoadingFragment_ViewBinding(AEMakeLoadingFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so all
        // five views must exist in the layout.
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mTvLook'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AEMakeLoadingFragment target = this.target;
        // A repeated unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding its views after unbind.
        target.mClRoot = null;
        target.mIvClose = null;
        target.mIvLoading = null;
        target.mTvContent = null;
        target.mTvLook = null;
    }
}
