/*
 * Wraps SmartRefreshLayout so the pull-to-refresh and pull-up-to-load gestures can be switched off
 * at runtime. Each constructor installs a private boundary decider into the base layout. That
 * decider answers false for both gestures while mOpenTouch is false; otherwise it defers to the
 * decider the caller set, or to SmartUtil's scroll-position checks when none was set.
 * setScrollBoundaryDecider is overridden to keep the caller's decider in this class instead of
 * replacing the wrapper.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

/**
 * 可以临时关闭手势的 SmartRefreshLayout：{@link #setOpenTouch(boolean)} 为 false 时下拉刷新、上拉加载的手势都不触发
 * （内容照常滚动，autoRefresh 等代码调用不受影响），用于与内部可滚动布局的手势冲突时由页面决定何时允许下拉。
 */
public class CustomSmartRefreshLayout extends SmartRefreshLayout {

    private boolean mOpenTouch = true;
    /** 使用方设置的边界判断，没有时按内容是否滚到顶/底判断 */
    private com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider mBoundaryDecider;

    public CustomSmartRefreshLayout(Context context) {
        super(context);
        // Goes through super because the override only stores its argument; calling it here would
        // make the wrapper its own delegate and recurse.
        super.setScrollBoundaryDecider(new TouchBoundaryDecider());
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScrollBoundaryDecider(new TouchBoundaryDecider());
    }

    /**
     * 是否允许下拉刷新/上拉加载的手势
     */
    public void setOpenTouch(boolean openTouch) {
        mOpenTouch = openTouch;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider decider) {
        mBoundaryDecider = decider;
        return this;
    }

    private class TouchBoundaryDecider implements ScrollBoundaryDecider {
        @Override
        public boolean canRefresh(View content) {
            if (!mOpenTouch) {
                return false;
            }
            return mBoundaryDecider != null ? mBoundaryDecider.canRefresh(content) : SmartUtil.canRefresh(content, null);
        }

        @Override
        public boolean canLoadMore(View content) {
            if (!mOpenTouch) {
                return false;
            }
            return mBoundaryDecider != null ? mBoundaryDecider.canLoadMore(content)
                    : SmartUtil.canLoadMore(content, null, mEnableLoadMoreWhenContentNotFull);
        }
    }
}
