package com.solletia.mall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that forwards every scroll change to one optional listener.
 */
public class HorizontalScrollViewNav extends HorizontalScrollView {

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
        // The base class updates its scroll state first. The listener is then called only when one
        // is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.OnScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is held. A later call replaces the earlier one, and null detaches it.
     */
    public void setOnScrollChangeListenerNav(OnScrollChangeListenerNav OnScrollChangeListener) {
        this.mOnScrollChangeListener = OnScrollChangeListener;
    }

    public interface OnScrollChangeListenerNav {
        /**
         * Called when the scroll position of a view changes.
         *
         * @param v          The view whose scroll position has changed.
         * @param scrollX    Current horizontal scroll origin.
         * @param scrollY    Current vertical scroll origin.
         * @param oldScrollX Previous horizontal scroll origin.
         * @param oldScrollY Previous vertical scroll origin.
         */
        void OnScrollChanged(HorizontalScrollViewNav v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
