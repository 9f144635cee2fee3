/*
 * Binds MemberFestivalDialog's seven view fields to views found by id and nulls them again in
 * unbind. Each lookup goes through findRequiredViewAsType, which fails on a missing view or a type
 * mismatch, so the layout must contain every id with the stated class.
 */
package com.solletia.mall.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class MemberFestivalDialog_ViewBinding implements Unbinder {
    private MemberFestivalDialog target;

    public MemberFestivalDialog_ViewBinding(MemberFestivalDialog target) {
        // Searches from the dialog window's decor view, so the dialog's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MemberFestivalDialog_ViewBinding(MemberFestivalDialog target, View source) {
        this.target = target;

        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mDialogTitle'", TextView.class);
        // tv_title feeds mMemberFestivalTv, while the dialog's title field takes tv_dialog_title;
        // keep the two apart when editing the layout.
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
        // A second unbind throws, because target is cleared before the fields are.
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
