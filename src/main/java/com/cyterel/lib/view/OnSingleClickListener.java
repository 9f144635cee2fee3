/*
 * Click listener that forwards to doOnClick only when at least 800 ms have passed since the last
 * forwarded click.
 */
package com.cyterel.lib.view;

import android.view.View;

/**
 * 防止快速连续点击：两次点击间隔不足 {@link #MIN_CLICK_DELAY_TIME} 毫秒时忽略后一次
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
	public static final int MIN_CLICK_DELAY_TIME = 800;
	/**
	 * Starts at 0, so the first click always passes.
	 */
	private long lastClickTime;

	@Override
	public final void onClick(View v) {
		long now = System.currentTimeMillis();
		if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
			lastClickTime = now;
			doOnClick(v);
		}
	}

	public abstract void doOnClick(View v);
}
