package com.obnolin.jhgl.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * 定义ViewPager的下标
 * Interface for ViewPager indicators.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Bind the indicator to a ViewPager. 
     *
     * 将下标和viewpager绑定
     *
     * @param view
     */
    void setViewPager(ViewPager view);
    
    /**
     * Bind the indicator to a ViewPager.
     *
     * 将下标和viewpager绑定，设置初始item
     *
     * @param view
     * @param initialPosition
     */
    void setViewPager(ViewPager view, int initialPosition);
    
    /**
     * <p>Set the current page of both the ViewPager and indicator.</p>
     *
     * 设置当前的item，给viewpager和indicator
     *
     * <p>This <strong>must</strong> be used if you need to set the page before
     * the views are drawn on screen (e.g., default start page).</p>
     *
     * 如果要适配滑动界面的之前，设置当前的item是必要的
     *
     * @param item
     */
    void setCurrentItem(int item);
    
    /**
     * Set a page change listener which will receive forwarded events.
     *
     * 设置滑动监听器
     *
     * @param listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Notify the indicator that the fragment list has changed.
     *
     * 提示下标列表已经改变
     */
    void notifyDataSetChanged();
}
