/*
 * Binds five views of a PhotoInviteTemplateActivity (back icon, title, toolbar, tab indicator and
 * pager) by id lookup in a source view, and sets them back to null on unbind. Each lookup throws,
 * naming the field in its message, if the id is missing or the view is of another type. The
 * activity reads these fields in initViews, initData and onDataSuccess3.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PhotoInviteTemplateActivity_ViewBinding implements Unbinder {

    private PhotoInviteTemplateActivity target;

    /**
     * With the decor view as source, the activity layout must be inflated into the window before
     * this constructor runs.
     */
    public PhotoInviteTemplateActivity_ViewBinding(PhotoInviteTemplateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoInviteTemplateActivity_ViewBinding(PhotoInviteTemplateActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MagicIndicator.class);
        target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PhotoInviteTemplateActivity target = this.target;
        // The target reference is cleared on the first unbind, so any later unbind throws instead
        // of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mTab = null;
        target.mVpFragment = null;
    }
}
