package com.solletia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 *
 * 适应每一页的高度的ViewPager
 *
 */
public class WrapContentHeightViewPager extends ViewPager {

    // 翻页监听只注册一次
    private boolean mPageListenerAdded;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ViewPager adds its pages in its own measure, so on the first measure it has none yet.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // Child order does not follow adapter positions, so every page the pager holds is measured
        // and the tallest one sets the height.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Measures with no height limit to get the page's natural height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            height = Math.max(height, view.getMeasuredHeight());
        }

        // The pager is forced to exactly that height. With no child (an adapter with no
        // pages), the height is 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY));

        // The listener is registered on the first measure only. The flag stops every later measure
        // from adding another.
        if (mPageListenerAdded) {
            return;
        }
        mPageListenerAdded = true;
        addOnPageChangeListener(new OnPageChangeListener() {
            private int position, oldPositon;

            @Override
            public void onPageSelected(int pagePosition) {
                // Relayout when a page is selected or starts settling, so the height follows the
                // pages now held.
                WrapContentHeightViewPager.this.requestLayout();
            }

            @Override
            public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
                this.position = pagePosition;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_SETTLING) {
                    WrapContentHeightViewPager.this.requestLayout();
                }
            }
        });

    }

    /**
     * 根据测量规格和子View的测量高度计算高度
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            int currentHeight = view != null ? view.getMeasuredHeight() : 0;
            result = currentHeight;
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }
}
