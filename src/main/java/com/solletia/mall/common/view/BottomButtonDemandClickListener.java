/*
 * Carries one demand's details from when the listener is built to when the bottom button is
 * clicked. On each click it passes them, with the clicked view, to
 * BottomButtonView.handleDetailBottomDemandClick, which makes every decision about the click.
 */
package com.solletia.mall.common.view;

import android.view.View;
import android.widget.TextView;

import com.solletia.component.base.BaseActivity;
import com.solletia.mall.common.vo.DemandVo;

/**
 *
 * 底部按钮点击事件，转交给 BottomButtonView 处理
 *
 */
public final class BottomButtonDemandClickListener implements View.OnClickListener {
    public final BottomButtonView bottomButtonView;

    public final DemandVo demandVo;

    public final long wedIdS;

    public final TextView tvBudget;

    public final int status;

    public final long demandStartDateMs;

    public final long demandLastDateMs;

    public final BaseActivity activity;

    /**
     * The long and int arguments are copied by value, so later changes by the caller never reach a
     * click. The DemandVo, TextView and activity are kept as references.
     */
    public  BottomButtonDemandClickListener(BottomButtonView bottomButtonView, DemandVo demandVo, long wedIdS, TextView tvBudget, int status, long demandStartDateMs, long demandLastDateMs, BaseActivity activity) {
        this.bottomButtonView = bottomButtonView;
        this.demandVo = demandVo;
        this.wedIdS = wedIdS;
        this.tvBudget = tvBudget;
        this.status = status;
        this.demandStartDateMs = demandStartDateMs;
        this.demandLastDateMs = demandLastDateMs;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument order must match the handler's parameter list, and the clicked view goes
        // last.
        this.bottomButtonView.handleDetailBottomDemandClick(this.demandVo, this.wedIdS, this.tvBudget, this.status, this.demandStartDateMs, this.demandLastDateMs, this.activity, view);
    }
}
