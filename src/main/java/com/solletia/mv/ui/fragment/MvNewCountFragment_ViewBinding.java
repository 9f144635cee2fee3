/*
 * Looks up the notice text, close button, update button and tip container of an MvNewCountFragment
 * in its layout and stores them in its fields; unbind sets them back to null.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class MvNewCountFragment_ViewBinding implements Unbinder {
    private MvNewCountFragment target;

    @UiThread
    public MvNewCountFragment_ViewBinding(MvNewCountFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field.
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
        target.mClTemplateTip = Utils.findRequiredViewAsType(source, R.id.cl_template_tip, "field 'mClTemplateTip'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the target is cleared on the first.
        MvNewCountFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNotice = null;
        target.mIvClose = null;
        target.mTvUpdate = null;
        target.mClTemplateTip = null;
    }
}
