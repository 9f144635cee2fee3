/*
 * Assigns InputDialog's three bound view fields by looking up their IDs, and clears them again in
 * unbind. The one-argument constructor searches the dialog window's decor view, so the content
 * view must be set before binding. A missing view or one of the wrong type makes
 * findRequiredViewAsType throw.
 */
package com.solletia.live.room.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.live.R;

public class InputDialog_ViewBinding implements Unbinder {
    private InputDialog target;

    @UiThread
    public InputDialog_ViewBinding(InputDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputDialog_ViewBinding(InputDialog target, View source) {
        this.target = target;

        target.mEtMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mEtMsg'", EditText.class);
        target.mTvSendMsg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputDialog target = this.target;
        // unbind may run only once; the second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the dialog no longer references its views, and any further use of these
        // fields throws NullPointerException.
        target.mEtMsg = null;
        target.mTvSendMsg = null;
        target.mClRoot = null;
    }
}
