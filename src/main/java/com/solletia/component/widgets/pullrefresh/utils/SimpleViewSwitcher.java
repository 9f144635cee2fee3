/*
 * A FrameLayout whose setView clears every child, then adds the given view at wrap-content size,
 * so it shows one view at a time.
 */
package com.solletia.component.widgets.pullrefresh.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows exactly one child view at a time; setView swaps it.
 */
public class SimpleViewSwitcher extends FrameLayout {

    public SimpleViewSwitcher(Context context) {
        super(context);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 替换当前显示的视图；视图若已挂在别的父布局上会先被移除
     */
    public void setView(View view) {
        // A null view keeps the current child. If the view is already the only child, it is not
        // removed and added again.
        if (view == null || (getChildCount() == 1 && getChildAt(0) == view)) {
            return;
        }
        removeAllViews();
        // Android's addView throws for a view that still has a parent, so the view is taken from
        // its old parent first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
