/*
 * Adds no behaviour of its own: it inherits Indicator's drawing and ViewPager2 binding and exposes
 * just the one- and two-argument constructors.
 */
package com.solletia.lib_viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 资源位轮播图（home_view_new_resource）使用的页码指示器，样式与绑定方式同 {@link Indicator}
 */
public class ViewPagerIndicator extends Indicator {

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
