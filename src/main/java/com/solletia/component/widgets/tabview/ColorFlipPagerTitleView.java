/*
 * Tab title whose text color switches at the halfway point of a swipe instead of blending. onLeave
 * and onEnter each compare the swipe fraction with CHANGE_PERCENT.
 */
package com.solletia.component.widgets.tabview;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 滑动过半时直接切换颜色（不渐变）的标题
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * 颜色切换点，滑动比例超过该值时切换
     */
    private static final float CHANGE_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(leavePercent >= CHANGE_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Both sides use >=, so at exactly 0.5 the leaving and entering titles swap colors on the
        // same frame.
        setTextColor(enterPercent >= CHANGE_PERCENT ? mSelectedColor : mNormalColor);
    }
}
