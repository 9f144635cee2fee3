/*
 * Swallows IllegalArgumentException from the pager's touch handling and reports the event as
 * unhandled instead.
 */
package com.solletia.component.widgets.imagepreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图预览用的 ViewPager：图片缩放时的多点触控可能让 ViewPager 抛出
 * "pointerIndex out of range"，这里吞掉该异常，避免预览页崩溃
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the gesture with the child instead of intercepting it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The failing event counts as unconsumed; nothing else in the pager is adjusted here.
            return false;
        }
    }
}
