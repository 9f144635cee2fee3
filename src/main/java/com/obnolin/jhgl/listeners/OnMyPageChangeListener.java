/*
 * Lets a page listener be written as an anonymous class with one method, onPageSelected, because
 * the other two callbacks already have empty bodies.
 */
package com.obnolin.jhgl.listeners;

import android.support.v4.view.ViewPager;

/**
 * 只关心页面选中的 ViewPager 监听：子类实现 onPageSelected，滚动过程的回调不需要处理
 */
public abstract class OnMyPageChangeListener implements ViewPager.OnPageChangeListener {

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// 滚动过程不需要处理
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 滚动状态不需要处理
	}
}
