/*
 * Looks up the root view group and the bottom bar of a MarryInvitationActivity by id in a source
 * view, stores them in its fields, and clears them again on unbind.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class MarryInvitationActivity_ViewBinding implements Unbinder {

    private MarryInvitationActivity target;

    /**
     * When only the activity is given, the window's decor view is used as the source, so the
     * activity's layout must already be set or the required lookups throw.
     */
    public MarryInvitationActivity_ViewBinding(MarryInvitationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MarryInvitationActivity_ViewBinding(MarryInvitationActivity target, View source) {
        this.target = target;

        target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
        target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        MarryInvitationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVRoot = null;
        target.mLlBottomBar = null;
    }
}
