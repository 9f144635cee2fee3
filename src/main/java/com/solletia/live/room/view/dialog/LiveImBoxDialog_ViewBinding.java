/*
 * Assigns LiveImBoxDialog's list and its rounded container by looking up their IDs, and clears
 * both in unbind. Both lookups are required, so a missing view or one of the wrong type throws
 * during binding.
 */
package com.solletia.live.room.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.live.R;

public class LiveImBoxDialog_ViewBinding implements Unbinder {
    private LiveImBoxDialog target;

    @UiThread
    public LiveImBoxDialog_ViewBinding(LiveImBoxDialog target) {
        // Searches the dialog window's decor view, which must already hold the dialog's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveImBoxDialog_ViewBinding(LiveImBoxDialog target, View source) {
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mClListRoot = Utils.findRequiredViewAsType(source, R.id.cl_list_root, "field 'mClListRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveImBoxDialog target = this.target;
        // Only the first unbind succeeds; later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mClListRoot = null;
    }
}
