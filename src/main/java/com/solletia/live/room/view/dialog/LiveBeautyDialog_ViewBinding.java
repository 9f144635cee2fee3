/*
 * Assigns LiveBeautyDialog's three seek bars and its root layout by looking up their IDs, and
 * clears all four in unbind. Each lookup is required, so a layout missing any of these IDs, or
 * with a view of another type, throws during binding.
 */
package com.solletia.live.room.view.dialog;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.live.R;

public class LiveBeautyDialog_ViewBinding implements Unbinder {
    private LiveBeautyDialog target;

    @UiThread
    public LiveBeautyDialog_ViewBinding(LiveBeautyDialog target) {
        // Binds against the dialog window's decor view, so the dialog's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveBeautyDialog_ViewBinding(LiveBeautyDialog target, View source) {
        this.target = target;

        target.mSbBeautySeek = Utils.findRequiredViewAsType(source, R.id.sb_beauty_seek, "field 'mSbBeautySeek'", SeekBar.class);
        target.mSbWhiteningSeek = Utils.findRequiredViewAsType(source, R.id.sb_whitening_seek, "field 'mSbWhiteningSeek'", SeekBar.class);
        target.mSbRuddySeek = Utils.findRequiredViewAsType(source, R.id.sb_ruddy_seek, "field 'mSbRuddySeek'", SeekBar.class);
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveBeautyDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, code touching the seek bars, such as initViews, would throw
        // NullPointerException.
        target.mSbBeautySeek = null;
        target.mSbWhiteningSeek = null;
        target.mSbRuddySeek = null;
        target.mClRoot = null;
    }
}
