/*
 * Binds PermissionDialog's title, content, two button views and close icon by id under a root
 * view, and sets those fields back to null on unbind. Without an explicit root it searches the
 * dialog window's decor view.
 */
package com.solletia.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class PermissionDialog_ViewBinding implements Unbinder {
    private PermissionDialog target;

    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, so the layout
        // must contain all five ids.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", TextView.class);
        target.mTvOtherButton = Utils.findRequiredViewAsType(source, R.id.tv_other_button, "field 'mTvOtherButton'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        PermissionDialog target = this.target;
        // Unbind works once; calling it again throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvButton = null;
        target.mTvOtherButton = null;
        target.mIvClose = null;
    }
}
