/*
 * Horizontal scroll container that forwards each scroll-position change to at most one listener,
 * after the platform has handled it. Register the listener with setOnScrollChangeListenerNav;
 * passing null stops forwarding.
 */
package com.solletia.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 功能描述: 可监听滚动位置的横向滚动控件
 */
public class HorizontalScrollViewNav extends HorizontalScrollView {


    /**
     * Receives the view that scrolled plus its new and previous horizontal and vertical scroll
     * offsets.
     */
    public interface OnScrollChangeListenerNav {
        void OnScrollChanged(HorizontalScrollViewNav scrollView, int l, int t, int oldL, int oldT);
    }

    private OnScrollChangeListenerNav mOnScrollChangeListener;


    public HorizontalScrollViewNav(Context context) {
        super(context);
    }

    public HorizontalScrollViewNav(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollViewNav(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The null check is needed because a listener is optional, and super runs first so the
        // view's own scroll state is updated before the callback sees it.
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.OnScrollChanged(this, l, t, oldl, oldt);

        }
    }

    public void setOnScrollChangeListenerNav(
            OnScrollChangeListenerNav onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }


}
