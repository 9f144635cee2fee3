/*
 * ViewPager that can page itself on a timer and show page dots, both through an
 * IndicateImageUtilLj helper. initPointView creates the helper with a dot container and forwards
 * page selections to it; startAutoScroll creates one without a container when needed and starts
 * its repeating task. While auto scrolling, touches pause the task and releasing resumes it, and
 * detaching from the window stops it.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.obnolin.jhgl.utils.IndicateImageUtilLj;

/**
 * 自动轮播的 ViewPager：initPointView 在给定容器里画页码点，startAutoScroll 开始定时翻页，
 * 手指按下时暂停、抬起后继续。
 */
public class AutoScrollViewPager extends ViewPager {

	private IndicateImageUtilLj mIndicate;

	private boolean mAutoScroll;

	public AutoScrollViewPager(Context context) {
		super(context);
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param container 放页码点的容器
	 * @param spaceDp 点的间距（dp）
	 * @param count 页数
	 * @param selectedRes 选中点的图片
	 * @param normalRes 未选中点的图片
	 */
	public void initPointView(LinearLayout container, int spaceDp, int count, int selectedRes, int normalRes) {
		// The previous helper's task is stopped before it is replaced, so two timers do not run at
		// once.
		if (mIndicate != null) {
			mIndicate.stopTask();
		}
		mIndicate = new IndicateImageUtilLj(getContext(), this, container);
		mIndicate.initPointView(spaceDp, count, selectedRes, normalRes);
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (mIndicate != null) {
					mIndicate.onPagerSelected(position);
				}
			}
		});
	}

	/** 开始自动翻页 */
	public void startAutoScroll() {
		if (mIndicate == null) {
			mIndicate = new IndicateImageUtilLj(getContext(), this, null);
		}
		mAutoScroll = true;
		mIndicate.initTask();
		mIndicate.startRepeat();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Touch handling changes nothing until startAutoScroll has run.
		if (mAutoScroll && mIndicate != null) {
			int action = ev.getActionMasked();
			// Pressing pauses timed paging; lifting the finger or a cancelled gesture restarts it.
			if (action == MotionEvent.ACTION_DOWN) {
				mIndicate.stopTask();
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				mIndicate.startRepeat();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the task before detaching so it does not keep paging an off-screen view.
		if (mIndicate != null) {
			mIndicate.stopTask();
		}
		super.onDetachedFromWindow();
	}
}
