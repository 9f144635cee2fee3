/*
 * Keeps single-line text at its configured size and, on each measure pass that has a width limit,
 * shrinks the size in 1px steps until the text fits or half the original size is reached. The size
 * given through setTextSize is remembered as the upper bound. fitText applies the fitted size
 * through the superclass with mAdjusting raised, so that bound is not overwritten. Text changes
 * and new sizes request a layout, so the fit is redone.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行显示、文字过长时自动缩小字号以完整显示的 TextView（最小缩到原字号的一半）
 */
public class AutoScaleTextView extends AppCompatTextView {
    /**
     * 布局中设置的原始字号（px），缩放以此为上限
     */
    private float mOriginalTextSize;
    /**
     * Scratch paint copied from the view's paint before each fit, so trial sizes are measured
     * without changing the displayed text.
     */
    private final Paint mMeasurePaint = new Paint();
    /**
     * While true, the setTextSize override keeps mOriginalTextSize and skips requestLayout.
     */
    private boolean mAdjusting;

    public AutoScaleTextView(Context context) {
        super(context);
        init();
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Captures the size from XML or style as the scaling ceiling before anything shrinks it.
        mOriginalTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!mAdjusting) {
            mOriginalTextSize = getTextSize();
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec);
        // Only a positive, finite max width narrows the space. With one set, an unspecified width
        // is treated as at-most the max width, so the text is still fitted.
        if (getMaxWidth() > 0 && getMaxWidth() < Integer.MAX_VALUE) {
            available = widthMode == MeasureSpec.UNSPECIFIED ? getMaxWidth() : Math.min(available, getMaxWidth());
            widthMode = MeasureSpec.AT_MOST;
        }
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            // Fitting runs before the superclass measures, so the chosen size decides the measured
            // width and height. Padding and compound drawables are subtracted first. Example:
            // original 40px, 200px available, text 260px wide at 40px: the loop tries 39, 38 and
            // so on, and keeps the first size whose width is at most 200, never going below 20.
            fitText(available - getCompoundPaddingLeft() - getCompoundPaddingRight());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 从原始字号开始逐步缩小，直到文字宽度不超过可用宽度
     */
    private void fitText(int availableWidth) {
        if (availableWidth <= 0 || mOriginalTextSize <= 0) {
            return;
        }
        String text = getText() == null ? "" : getText().toString();
        mMeasurePaint.set(getPaint());
        float size = mOriginalTextSize;
        float minSize = mOriginalTextSize / 2;
        mMeasurePaint.setTextSize(size);
        while (size > minSize && mMeasurePaint.measureText(text) > availableWidth) {
            size -= 1;
            mMeasurePaint.setTextSize(size);
        }
        // Applied in px and only when it differs. When the text fits again at full width, this
        // restores the original size after an earlier shrink.
        if (size != getTextSize()) {
            mAdjusting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            mAdjusting = false;
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }
}
