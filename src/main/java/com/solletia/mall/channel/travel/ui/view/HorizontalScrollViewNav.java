/*
 * Horizontal scroll view that reports each scroll-position change to one optional listener,
 * passing itself with the new and old offsets so a caller can react to horizontal scrolling.
 */
package com.solletia.mall.channel.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewNav extends HorizontalScrollView {
    /**
     * Holds at most one listener; setting another replaces it, and setting null turns forwarding
     * off.
     */
    private OnScrollChangeListenerNav mOnScrollChangeListener;

    public void setOnScrollChangeListenerNav(OnScrollChangeListenerNav onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }

    public interface OnScrollChangeListenerNav {
        void OnScrollChanged(HorizontalScrollViewNav scrollView, int l, int t, int oldl, int oldt);
    }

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
        // The superclass runs first so the view finishes its own scroll handling before the
        // listener sees the change; the null check lets the view scroll with no listener set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.OnScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
