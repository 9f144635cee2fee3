/*
 * A ViewPager whose onInterceptTouchEvent catches an IllegalArgumentException from the base class
 * and returns false, so that event counts as not intercepted and goes on to the child instead of
 * propagating.
 */
package com.cyterel.lib.activity.photoviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放 {@link PhotoView} 的 ViewPager：双指缩放时 ViewPager 拦截触摸可能抛出 IllegalArgumentException
 * （pointerIndex out of range），这里吞掉该异常，不拦截本次事件。
 */
public class PhotoViewPager extends ViewPager {

	public PhotoViewPager(Context context) {
		super(context);
	}

	public PhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
