/*
 * Carries a wedding's ids, status, start time, layout and activity from when the listener is built
 * to when the bottom layout is clicked. On each click it passes them, with the clicked view, to
 * BottomButtonView.handleDetailBottomLayoutClick, which does all the handling.
 */
package com.solletia.mall.common.view;

import android.view.View;
import android.widget.LinearLayout;

import com.solletia.component.base.BaseActivity;

/**
 *
 * 底部布局点击事件，转交给 BottomButtonView 处理
 *
 */
public final class BottomButtonLayoutClickListener implements View.OnClickListener {
    public final BottomButtonView bottomButtonView;

    public final long weddingId;

    public final long accId;

    public final int status;

    public final long demandStartDateMs;

    public final LinearLayout llBottom;

    public final BaseActivity activity;

    /**
     * The long and int arguments are copied by value. The LinearLayout and activity are kept as
     * references, so the handler sees their state at click time.
     */
    public  BottomButtonLayoutClickListener(BottomButtonView bottomButtonView, long weddingId, long accId, int status, long demandStartDateMs, LinearLayout llBottom, BaseActivity activity) {
        this.bottomButtonView = bottomButtonView;
        this.weddingId = weddingId;
        this.accId = accId;
        this.status = status;
        this.demandStartDateMs = demandStartDateMs;
        this.llBottom = llBottom;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument order must match handleDetailBottomLayoutClick, and the view goes last.
        this.bottomButtonView.handleDetailBottomLayoutClick(this.weddingId, this.accId, this.status, this.demandStartDateMs, this.llBottom, this.activity, view);
    }
}
