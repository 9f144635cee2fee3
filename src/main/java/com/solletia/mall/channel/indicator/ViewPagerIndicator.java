/*
 * A thin subclass of the library Indicator that only forwards the two standard view constructors,
 * so it can be created in code or inflated from XML with attributes.
 */
package com.solletia.mall.channel.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solletia.lib_viewpager.Indicator;

/**
 * 频道页轮播图的页码指示器，用setViewPager2绑定轮播（循环轮播时按实际页数取余）
 */
public class ViewPagerIndicator extends Indicator {

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
