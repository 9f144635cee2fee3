/*
 * An AutoScrollViewPager that sizes its height to the tallest attached, non-GONE page when its
 * height is not EXACTLY. Pages are measured at the pager's inner width with unbounded height, and
 * an AT_MOST limit caps the result. When no page has any height, the spec goes to super as the
 * parent gave it.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.demono.AutoScrollViewPager;

/**
 * 高度自适应的自动轮播 ViewPager：高度为 wrap_content 时取已加载页面中最高的一页
 */
public class WrapViewPager extends AutoScrollViewPager {

    public WrapViewPager(Context context) {
        super(context);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
            // With no measured page height, the original spec is kept rather than forcing a height
            // made only of padding.
            if (maxHeight > 0) {
                int height = maxHeight + getPaddingTop() + getPaddingBottom();
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                    // For example, pages 300 px tall with 10 px padding top and bottom need 320,
                    // and AT_MOST 250 caps that at 250.
                    height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
