/*
 * Draws a row of five star shapes and fills each one from the left in proportion to a score
 * between 0 and 5, so a score of 3.4 shows three full stars and 40% of the fourth. Measuring asks
 * for room for five default-size stars, onSizeChanged may shrink the stars to fit a smaller box,
 * and onDraw rebuilds the star path at that size on every pass. Touches, unless turned off or the
 * view is disabled, turn the finger's x position into a new score, redraw and notify the listener.
 * setStarMark and setIntegerMark change the score without notifying.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条：默认 5 颗星，按分数填充（可显示半颗/部分星），可触摸打分
 */
public class StarBar extends View {
    /**
     * Drawing, measuring and touch math all assume this count, and scores are clamped against it.
     */
    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = Color.parseColor("#FFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#E5E5E5");

    /**
     * One Paint serves both colours, so onDraw sets the colour right before each drawPath.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Built in the local coordinates of a single star and translated to each slot in onDraw.
     */
    private final Path mStarPath = new Path();
    /**
     * 单颗星尺寸与间距（px）
     */
    private int mStarSize;
    /**
     * Used for measuring and as the upper limit for mStarSize, which onSizeChanged may only lower.
     */
    private int mDefaultStarSize;
    private int mStarSpacing;

    /**
     * setStarMark keeps this in 0..5, and touch keeps it in 1..5 in steps of 0.5 or 1. onDraw
     * reads it per star as mStarMark - i.
     */
    private float mStarMark;
    /**
     * 是否只显示整颗星（分数向上取整）
     */
    private boolean mIntegerMark;
    private boolean mTouchable = true;
    private OnStarChangeListener mOnStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.625, 12 * 2.625
        // = 31.5, and with the 0.5 added the result is 32.
        mDefaultStarSize = (int) (12 * density + 0.5f);
        mStarSize = mDefaultStarSize;
        mStarSpacing = (int) (2 * density + 0.5f);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 星级变化监听（触摸打分时回调）
     */
    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.mOnStarChangeListener = onStarChangeListener;
    }

    /**
     * 是否只显示整数星级，true 时分数向上取整
     */
    public void setIntegerMark(boolean integerMark) {
        this.mIntegerMark = integerMark;
        if (integerMark) {
            // This only rounds up, and setting false later does not bring the fraction back: 2.3
            // becomes 3 and stays 3.
            mStarMark = (float) Math.ceil(mStarMark);
        }
        invalidate();
    }

    /**
     * 是否允许触摸打分
     */
    public void setTouchable(boolean touchable) {
        this.mTouchable = touchable;
    }

    /**
     * 设置分数，范围 0~5
     */
    public void setStarMark(float mark) {
        // Clamps first and then rounds up in integer mode, so -1 gives 0, 7 gives 5, and 2.1 gives
        // 3 when mIntegerMark is set.
        float value = Math.max(0, Math.min(STAR_COUNT, mark));
        if (mIntegerMark) {
            value = (float) Math.ceil(value);
        }
        mStarMark = value;
        invalidate();
    }

    public float getStarMark() {
        return mStarMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is five default stars plus four gaps plus padding. With 36 px stars, 6
        // px gaps and no padding, that is 180 + 24 = 204 px. resolveSize then applies the parent's
        // EXACTLY or AT_MOST limit.
        int width = getPaddingLeft() + getPaddingRight() + mDefaultStarSize * STAR_COUNT
                + mStarSpacing * (STAR_COUNT - 1);
        int height = getPaddingTop() + getPaddingBottom() + mDefaultStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 给定尺寸小于默认值时缩小星星以完整显示
        int availableWidth = w - getPaddingLeft() - getPaddingRight();
        int availableHeight = h - getPaddingTop() - getPaddingBottom();
        // This is the largest star that fits both the inner height and one fifth of the width left
        // after the gaps. For example, w = 150, no padding and 6 px gaps give (150 - 24) / 5 = 25,
        // so 36 px stars shrink to 25 if the height allows.
        int size = Math.min(availableHeight,
                (availableWidth - mStarSpacing * (STAR_COUNT - 1)) / STAR_COUNT);
        // Stars only shrink. A larger box, or a fit of zero or less, keeps the default size.
        mStarSize = (size > 0 && size < mDefaultStarSize) ? size : mDefaultStarSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the row vertically inside the padding. When the box is shorter than a star, the
        // max keeps the row at the top padding.
        int top = getPaddingTop() + Math.max(0,
                (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2);
        buildStarPath(mStarSize);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            // Fraction of star i to fill. With a score of 3.4, stars 0 to 2 get 1, star 3 gets 0.4
            // and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, mStarMark - i));
            canvas.save();
            canvas.translate(left, top);
            // The empty colour goes under every star first, so a partly filled star still shows
            // the rest of its shape.
            mPaint.setColor(COLOR_EMPTY);
            canvas.drawPath(mStarPath, mPaint);
            if (fill > 0) {
                // Clipping to the left part of the star's square draws only that fraction in the
                // filled colour. The restore below removes both clip and translation before the
                // next star.
                canvas.clipRect(0, 0, mStarSize * fill, mStarSize);
                mPaint.setColor(COLOR_FILLED);
                canvas.drawPath(mStarPath, mPaint);
            }
            canvas.restore();
        }
    }

    private void buildStarPath(int size) {
        mStarPath.reset();
        float half = size / 2f;
        float outer = half;
        float inner = outer * 0.382f;
        // Ten vertices, 36 degrees apart, alternate between the outer and inner radius. They start
        // at -90 degrees, so the first point is the top tip.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (half + r * Math.cos(angle));
            // Every vertex is moved down by 5% of the size.
            float y = (float) (half + r * Math.sin(angle) + size * 0.05f);
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scroll views or pagers from taking over the gesture while
                // the finger drags across the stars. It is released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                updateMarkByTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateMarkByTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Only a real up counts as a click, so a cancelled gesture fires no click
                    // listener.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Maps a touch x to a score, treating each star plus its following gap as one unit. Integer
     * mode rounds the unit position up. Otherwise the left half of a star gives .5, and the right
     * half or the gap gives a whole star. With 36 px stars, 6 px gaps and no padding, x = 100
     * gives 100 / 42 = 2.38. Integer mode yields 3. Otherwise the floor is 2 and inStar = 16 <=
     * 18, giving 2.5.
     */
    private void updateMarkByTouch(float x) {
        float unit = mStarSize + mStarSpacing;
        float offset = x - getPaddingLeft();
        // 触摸点所在的星星算作选中，最少 1 颗
        float mark = (float) Math.ceil(offset / unit);
        if (!mIntegerMark) {
            float inStar = offset - (float) Math.floor(offset / unit) * unit;
            mark = (float) Math.floor(offset / unit) + (inStar <= mStarSize / 2f ? 0.5f : 1f);
        }
        // A touch left of the first star still gives 1, and one past the last star gives 5. The
        // listener fires only when the score actually changes.
        mark = Math.max(1, Math.min(STAR_COUNT, mark));
        if (mark != mStarMark) {
            mStarMark = mark;
            invalidate();
            if (mOnStarChangeListener != null) {
                mOnStarChangeListener.onStarChange(mark);
            }
        }
    }
}
