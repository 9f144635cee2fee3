/*
 * Page indicator drawn as a row of rounded rectangles: unselected items are dots of diameter
 * 2*mRadius, and the selected one stretches to mLineWidth. selectedWeight gives each item a 0..1
 * share of selection. onDraw uses that share both to widen the item and to blend its color from
 * mCircleColor to mIndicatorColor.
 */
package com.solletia.component.widgets.tabview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 选中项显示为短线（胶囊形）、其余为圆点的页码指示器，滑动时短线在相邻两项间渐变过渡
 */
public class LineCircleNavigator extends CircleNavigator {
    private final RectF mRect = new RectF();
    /**
     * 选中短线的长度（px）
     */
    private int mLineWidth;

    public LineCircleNavigator(Context context) {
        super(context);
        mLineWidth = UIUtil.dip2px(context, 12);
    }

    public void setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
        requestLayout();
        invalidate();
    }

    @Override
    protected int contentWidth() {
        if (mCircleCount <= 0) {
            return 0;
        }
        int diameter = 2 * mRadius;
        return (mCircleCount - 1) * diameter + Math.max(mLineWidth, diameter)
                + (mCircleCount - 1) * mCircleSpacing;
    }

    /**
     * 第 index 项的选中程度，1 为完全选中
     */
    private float selectedWeight(int index) {
        if (!mFollowTouch) {
            return index == mCurrentIndex ? 1 : 0;
        }
        int last = mCircleCount - 1;
        // Both ends are clamped, so on the last page from equals to and that page keeps full
        // weight.
        int from = Math.max(0, Math.min(mScrollPosition, last));
        int to = Math.max(0, Math.min(mScrollPosition + 1, last));
        if (from == to) {
            return index == from ? 1 : 0;
        }
        if (index == from) {
            // Example: swiping from item 1 toward item 2 with offset 0.3 gives item 1 weight 0.7
            // and item 2 weight 0.3.
            return 1 - mScrollOffset;
        }
        if (index == to) {
            return mScrollOffset;
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) {
            return;
        }
        int diameter = 2 * mRadius;
        // When mLineWidth is not wider than a dot, extra is 0 and the selected item is only
        // recolored, not stretched.
        int extra = Math.max(0, mLineWidth - diameter);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = getPaddingLeft();
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mCircleCount; i++) {
            float weight = selectedWeight(i);
            float width = diameter + extra * weight;
            mRect.set(left, centerY - mRadius, left + width, centerY + mRadius);
            mPaint.setColor(ArgbEvaluatorHolder.eval(weight, mCircleColor, mIndicatorColor));
            canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
            left += width + mCircleSpacing;
        }
    }
}
