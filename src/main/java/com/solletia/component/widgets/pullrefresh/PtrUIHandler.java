package com.solletia.component.widgets.pullrefresh;

import com.solletia.component.widgets.pullrefresh.indicator.PtrIndicator;

/**
 * Receives the pull-refresh UI events of a PtrFrameLayout, usually implemented by its header.
 */
public interface PtrUIHandler {

    /**
     * 回到初始位置，头部完全隐藏
     */
    void onUIReset(PtrFrameLayout frame);

    /**
     * 头部开始出现，准备刷新
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /**
     * 开始刷新
     */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * 刷新结束
     */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * 头部位置变化
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
