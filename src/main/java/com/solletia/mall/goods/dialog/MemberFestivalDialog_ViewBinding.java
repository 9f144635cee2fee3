/*
 * Binds the dialog's seven annotated view fields by finding each id under a source view and
 * casting it to the field's type, then clears them all on unbind. The one-argument constructor
 * uses the dialog window's decor view as the source, so the window must already exist.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and the field name is
 * passed along for the error message.
 */
package com.solletia.mall.goods.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class MemberFestivalDialog_ViewBinding implements Unbinder {

    /**
     * Holds the dialog until unbind; null means the bindings have already been cleared.
     */
    private MemberFestivalDialog target;

    public MemberFestivalDialog_ViewBinding(MemberFestivalDialog target) {
        // The decor view holds the dialog's whole content, so every id is searched there.
        this(target, target.getWindow().getDecorView());
    }

    public MemberFestivalDialog_ViewBinding(MemberFestivalDialog target, View source) {
        this.target = target;

        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mDialogTitle'", TextView.class);
        target.mMemberFestivalTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mMemberFestivalTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        target.mContainerLl = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainerLl'", LinearLayout.class);
        target.mForwardIv = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'mForwardIv'", ImageView.class);
        target.mFreeConsultationTv = Utils.findRequiredViewAsType(source, R.id.tv_free_consultation, "field 'mFreeConsultationTv'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'",
                ScrollView.class);
    }

    @Override
    public void unbind() {
        MemberFestivalDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer keeps
        // the dialog reachable.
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
