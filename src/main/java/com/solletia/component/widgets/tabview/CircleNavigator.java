/*
 * A custom View that implements MagicIndicator's IPagerNavigator to draw a row of page dots. Pager
 * callbacks update mCurrentIndex, mScrollPosition and mScrollOffset; indicatorPosition turns them
 * into a fractional dot index, and circleX turns any index into an x coordinate, which is used
 * both for drawing and for hit-testing taps. The size setters request layout because contentWidth
 * and onMeasure depend on them. setCircleCount does not, so notifyDataSetChanged is what
 * re-measures after the count changes.
 */
package com.solletia.component.widgets.tabview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator.OnCircleClickListener;

/**
 * 圆点页码指示器：未选中的圆点用 circleColor，选中圆点用 indicatorColor。
 * strokeWidth 为 0 时圆点实心，否则画圆环；followTouch 为 true 时选中圆点跟随滑动移动。
 */
public class CircleNavigator extends View implements IPagerNavigator {
    /**
     * Compared with the state passed to onPageScrollStateChanged; 0 is the pager's idle state.
     */
    private static final int SCROLL_STATE_IDLE = 0;

    /**
     * A single paint for both passes; onDraw resets its style and colour each time.
     */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mRadius;
    protected int mCircleSpacing;
    protected int mStrokeWidth;
    protected int mCircleColor = 0xffe1e1e1;
    protected int mIndicatorColor = 0xff000000;
    protected int mCircleCount;
    protected int mCurrentIndex;
    /**
     * 当前页与滑动比例
     */
    protected int mScrollPosition;
    protected float mScrollOffset;
    protected boolean mFollowTouch = true;
    private int mScrollState = SCROLL_STATE_IDLE;
    private OnCircleClickListener mCircleClickListener;

    /**
     * Defaults are a 3 dp radius, 8 dp spacing and a 1 dp ring, converted to px with UIUtil.
     */
    public CircleNavigator(Context context) {
        super(context);
        mRadius = UIUtil.dip2px(context, 3);
        mCircleSpacing = UIUtil.dip2px(context, 8);
        mStrokeWidth = UIUtil.dip2px(context, 1);
    }

    /**
     * Neither relayouts nor redraws; notifyDataSetChanged has to follow.
     */
    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    /**
     * 选中圆点颜色
     */
    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    /**
     * 圆点半径（px）
     */
    public void setRadius(int radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    /**
     * 圆环线宽（px），0 表示实心圆点
     */
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        requestLayout();
        invalidate();
    }

    /**
     * 圆点间距（px）
     */
    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
        invalidate();
    }

    /**
     * 选中圆点是否跟随手指滑动，false 时只在页面选中后跳到对应位置
     */
    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
    }

    /**
     * 第 index 个圆点的圆心 x 坐标
     */
    protected float circleX(float index) {
        // The centre is the left padding, plus half the stroke so a ring's outer edge stays
        // inside, plus the radius, plus one step of diameter and spacing for each index. Example:
        // padding 0, stroke 2, radius 6 and spacing 8 put index 0 at 7, index 1 at 27 and index
        // 0.5 at 17.
        return getPaddingLeft() + mStrokeWidth / 2f + mRadius + index * (2 * mRadius + mCircleSpacing);
    }

    /**
     * 内容总宽度，不含内边距
     */
    protected int contentWidth() {
        // Example: 3 dots with radius 6, stroke 2 and spacing 8 give 3 × 14 + 2 × 8 = 58.
        int diameter = 2 * mRadius + mStrokeWidth;
        return mCircleCount <= 0 ? 0 : mCircleCount * diameter + (mCircleCount - 1) * mCircleSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = contentWidth() + getPaddingLeft() + getPaddingRight();
        int h = 2 * mRadius + mStrokeWidth + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within the parent's constraints.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) {
            return;
        }
        // Vertical centre of the area inside the padding.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mPaint.setColor(mCircleColor);
        // A stroke width of 0 draws filled dots; anything larger draws rings of that width.
        if (mStrokeWidth > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
        }
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), y, mRadius, mPaint);
        }
        // The selected dot is always filled and is drawn over the base dot at its position.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mIndicatorColor);
        canvas.drawCircle(circleX(indicatorPosition()), y, mRadius, mPaint);
    }

    /**
     * 选中圆点的位置（可为小数，表示两点之间）
     */
    protected float indicatorPosition() {
        if (!mFollowTouch) {
            // When not following, the dot sits on the selected page, clamped to 0 through count -
            // 1.
            return Math.max(0, Math.min(mCurrentIndex, mCircleCount - 1));
        }
        int last = mCircleCount - 1;
        // Both ends are clamped, so on the last page from equals to and the offset has no effect.
        // Example: position 1, offset 0.25 and 4 dots give 1.25.
        int from = Math.max(0, Math.min(mScrollPosition, last));
        int to = Math.max(0, Math.min(mScrollPosition + 1, last));
        return from + (to - from) * mScrollOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null || mCircleCount <= 0) {
            return super.onTouchEvent(event);
        }
        // Returning true for every event makes sure UP arrives; the nearest dot is chosen by x
        // distance alone, and a tie goes to the lower index because the test is strict.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < mCircleCount; i++) {
                float distance = Math.abs(circleX(i) - event.getX());
                if (distance < best) {
                    best = distance;
                    nearest = i;
                }
            }
            mCircleClickListener.onClick(nearest);
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll updates are ignored while there are no dots.
        if (mCircleCount <= 0) {
            return;
        }
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        // The values are always stored, but a redraw is needed only when the dot follows the
        // scroll.
        if (mFollowTouch) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        // While following during a scroll, the scroll-driven position is kept so the dot does not
        // jump; when idle or not following, it snaps to the selected page.
        if (!mFollowTouch || mScrollState == SCROLL_STATE_IDLE) {
            mScrollPosition = position;
            mScrollOffset = 0;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attaching resets to the selected page and measures again.
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Scroll progress is reset to the selected page, so the dot is drawn exactly on it.
        mScrollPosition = mCurrentIndex;
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }
}
