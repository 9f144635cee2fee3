/*
 * Binds the seven view fields of MemberFestivalDialog to views found by id under a root view, and
 * sets them back to null on unbind. The single-argument constructor searches the dialog window's
 * decor view, so the dialog's content must already be in that window. Binding must come before
 * unbind, and unbind may run only once.
 */
package com.solletia.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class MemberFestivalDialog_ViewBinding implements Unbinder {
    private MemberFestivalDialog target;

    @UiThread
    public MemberFestivalDialog_ViewBinding(MemberFestivalDialog target) {
        // Without an explicit root, lookups run against the window's decor view, which holds the
        // inflated dialog content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberFestivalDialog_ViewBinding(MemberFestivalDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, so the
        // layout must hold all seven ids; the quoted string names the field in that error.
        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mDialogTitle'", TextView.class);
        target.mMemberFestivalTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mMemberFestivalTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        target.mContainerLl = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainerLl'", LinearLayout.class);
        target.mForwardIv = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'mForwardIv'", ImageView.class);
        target.mFreeConsultationTv = Utils.findRequiredViewAsType(source, R.id.tv_free_consultation, "field 'mFreeConsultationTv'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        MemberFestivalDialog target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogTitle = null;
        target.mMemberFestivalTv = null;
        target.mContentTv = null;
        target.mContainerLl = null;
        target.mForwardIv = null;
        target.mFreeConsultationTv = null;
        target.mScrollView = null;
    }
}
