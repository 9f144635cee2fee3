/*
 * Adds a scroll callback to HorizontalScrollView: after the framework handles a scroll-position
 * change, the change goes to at most one registered listener together with this view and the new
 * and old offsets.
 */
package com.solletia.galvitix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewNav extends HorizontalScrollView {

    private OnScrollChangeListenerNav mOnScrollChangeListener;

    public HorizontalScrollViewNav(Context context) {
        super(context);
    }

    public HorizontalScrollViewNav(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollViewNav(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, the view scrolls like a plain
        // HorizontalScrollView.
        if (mOnScrollChangeListener != null) {
            this.mOnScrollChangeListener.OnScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops forwarding.
     */
    public void setOnScrollChangeListenerNav(
            OnScrollChangeListenerNav onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }

    public interface OnScrollChangeListenerNav {
        void OnScrollChanged(HorizontalScrollViewNav scrollView, int l, int t, int oldl,
                             int oldt);
    }
}
