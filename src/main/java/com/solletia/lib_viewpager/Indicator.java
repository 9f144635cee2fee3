/*
 * Draws a row of page dots for a ViewPager2: one rounded shape per page, the selected one widened
 * and opaque white, the rest half-transparent white. setViewPager2 stores the page count and
 * registers mPageChangeCallback. Each page selection goes through setSelectedPosition, which wraps
 * the pager position by the count and redraws, and then the unwrapped position goes to the
 * optional listener. onMeasure and onDraw use the same content-width formula, so the drawn row
 * fits the measured size. Attach and detach re-register or drop the callback, so a detached view
 * stops receiving page changes.
 */
package com.solletia.lib_viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 轮播图的页码指示器：每页一个圆点，当前页画成加长的白色圆角条，其它页为半透明白点。
 * 绑定 ViewPager2 后跟随翻页；ViewPager2 可以循环轮播（位置超过页数时取余）。
 */
public class Indicator extends View {

    /**
     * Reused across frames together with mRect, so onDraw allocates nothing; only its color is
     * switched per dot.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * These are the dot height and normal dot width, the selected bar width and the gap, all in
     * px; at density 3 they are 12, 36 and 12.
     */
    private final float mDotSize;
    private final float mSelectedWidth;
    private final float mSpacing;
    /**
     * ARGB values: opaque white for the selected bar and white at half alpha for the other dots.
     */
    private final int mSelectedColor = 0xFFFFFFFF;
    private final int mNormalColor = 0x80FFFFFF;

    /**
     * Real page count, clamped to at least 0; with 1 or fewer pages nothing is drawn.
     */
    private int mCount;
    /**
     * Index of the highlighted dot in 0..mCount-1, or 0 when there are no pages.
     */
    private int mSelected;
    private ViewPager2 mViewPager2;
    private Function1<? super Integer, Unit> mOnPageSelected;

    /**
     * Updates the highlight first and then forwards the unwrapped pager position to the listener;
     * for example, position 7 with 5 pages highlights dot 2 but reports 7.
     */
    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            setSelectedPosition(position);
            if (mOnPageSelected != null) {
                mOnPageSelected.invoke(position);
            }
        }
    };

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Indicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDotSize = 4 * density;
        mSelectedWidth = 12 * density;
        mSpacing = 4 * density;
    }

    /**
     * 绑定 ViewPager2
     *
     * @param count          实际的页数（循环轮播时 ViewPager2 的位置按它取余）
     * @param onPageSelected 翻到某页时回调 ViewPager2 的位置（未取余），可为 null
     */
    public void setViewPager2(ViewPager2 viewPager2, int count, @Nullable Function1<? super Integer, Unit> onPageSelected) {
        // Drops the callback from any previously bound pager, so rebinding doesn't leave two
        // pagers driving this view.
        if (mViewPager2 != null) {
            mViewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager2 = viewPager2;
        mCount = Math.max(count, 0);
        mOnPageSelected = onPageSelected;
        if (viewPager2 != null) {
            viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
            // Syncs the highlight to the pager's current item right away instead of waiting for
            // the next page change.
            setSelectedPosition(viewPager2.getCurrentItem());
        }
        // A new count can change the content width, so both a new measure and a redraw are
        // requested.
        requestLayout();
        invalidate();
    }

    private void setSelectedPosition(int position) {
        // Wraps looping positions into the dot range; for example, position 12 with 5 pages
        // selects dot 2. With no pages it falls back to 0 and avoids a modulo by zero.
        int selected = mCount > 0 ? position % mCount : 0;
        // Skips the redraw when the wrapped index is unchanged.
        if (selected != mSelected) {
            mSelected = selected;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is (count-1) normal dots with their gaps plus one selected bar. For example, 5
        // pages at density 2 give 4*(8+8)+24 = 88 px, rounded up, plus padding.
        int contentWidth = mCount <= 0 ? 0
                : (int) Math.ceil((mCount - 1) * (mDotSize + mSpacing) + mSelectedWidth);
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // resolveSize applies EXACTLY and AT_MOST specs, so the view may end up wider or narrower
        // than this content size.
        int height = resolveSize((int) Math.ceil(mDotSize) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page or none shows nothing, although onMeasure still reserves room for one bar
        // when there is one page.
        if (mCount <= 1) {
            return;
        }
        float contentWidth = (mCount - 1) * (mDotSize + mSpacing) + mSelectedWidth;
        // Centres the row horizontally and the dots vertically within the padded area.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mDotSize) / 2f;
        // A corner radius of half the dot height makes normal dots circles and the selected bar a
        // pill.
        float radius = mDotSize / 2f;
        for (int i = 0; i < mCount; i++) {
            float width = i == mSelected ? mSelectedWidth : mDotSize;
            mPaint.setColor(i == mSelected ? mSelectedColor : mNormalColor);
            mRect.set(left, top, left + width, top + mDotSize);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            // Advances by the width just drawn, so dots after the selected one shift right by the
            // bar's extra width.
            left += width + mSpacing;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on detach so the pager stops calling into this view; the pager reference is
        // kept for a later reattach.
        if (mViewPager2 != null) {
            mViewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager2 != null) {
            // Removing before adding keeps exactly one registration, whether or not setViewPager2
            // already registered the callback.
            mViewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
            mViewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        }
    }
}
