package com.obnolin.jhgl.viewpagerindicator;

/**
 * 提供页面图标的adapter接口
 *
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    // From PagerAdapter
    int getCount();
}
