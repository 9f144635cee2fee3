/*
 * Adds no behavior to the shared component WrapViewPager; it only passes the code and XML
 * inflation constructors through, giving the channel package its own class.
 */
package com.solletia.mall.channel.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 频道页的自动轮播ViewPager：高度为wrap_content时取已加载页面中最高的一页，轮播见startAutoScroll/stopAutoScroll
 */
public class WrapViewPager extends com.solletia.component.widgets.WrapViewPager {

    public WrapViewPager(Context context) {
        super(context);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
