/*
 * A ViewPager that ignores page changes and touches while its destroyed flag is set. Both
 * setCurrentItem overloads return early, and the touch methods report the event as not handled. An
 * IllegalArgumentException thrown during interception is caught and treated as no interception.
 */
package com.solletia.mall.album.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 相册详情顶部的ViewPager：页面销毁后（setHasDestroy(true)）不再响应触摸和翻页，
 * 避免定时轮播在页面关闭后继续驱动它
 */
public class CustomViewPager extends ViewPager {

    /**
     * False by default, so the pager behaves like a plain ViewPager until setHasDestroy(true) is
     * called.
     */
    private boolean mHasDestroy;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 所在页面是否已销毁
     */
    public void setHasDestroy(boolean hasDestroy) {
        mHasDestroy = hasDestroy;
    }

    @Override
    public void setCurrentItem(int item) {
        // Both overloads are guarded, so callers cannot change the page through either one.
        if (mHasDestroy) {
            return;
        }
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mHasDestroy) {
            return;
        }
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mHasDestroy) {
            return false;
        }
        // On the exception, the event is simply not intercepted and falls through to the child.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // 多指触摸时ViewPager可能拿到无效的pointerIndex
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mHasDestroy) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
