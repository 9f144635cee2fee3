/*
 * Binds eight views of a SelectCoverActivity by id from a source view into the activity's fields
 * and sets them back to null on unbind. The toolbar parts, the large cover image and its wrapping
 * frame, the thumbnail list and the select icon all come from one layout. A missing id or a view
 * of the wrong type makes the lookup throw with the field name in its message.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class SelectCoverActivity_ViewBinding implements Unbinder {

    private SelectCoverActivity target;

    /**
     * The window decor view is the source here, so the activity's content must already be set, or
     * the required lookups fail.
     */
    public SelectCoverActivity_ViewBinding(SelectCoverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectCoverActivity_ViewBinding(SelectCoverActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mFlCoverWrap = Utils.findRequiredViewAsType(source, R.id.fl_cover_wrap, "field 'mFlCoverWrap'", FrameLayout.class);
        target.mRvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'mRvCover'", RecyclerView.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields are nulled, so a second call throws instead of
        // clearing a released activity's fields again.
        SelectCoverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvMine = null;
        target.mClToolbar = null;
        target.mIvCover = null;
        target.mFlCoverWrap = null;
        target.mRvCover = null;
        target.mIvSelect = null;
    }
}
