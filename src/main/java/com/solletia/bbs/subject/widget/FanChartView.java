package com.solletia.bbs.subject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 投票结果扇形图: a full circle in the background colour with a sector in the foreground colour
 * that covers the given share of it, starting at twelve o'clock and running clockwise.
 */
public class FanChartView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mBgColor;
    private int mFanColor;
    /**
     * Share of the circle, 0..1; values outside are clamped when drawing.
     */
    private float mPercent;

    public FanChartView(Context context) {
        this(context, null);
    }

    public FanChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FanChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param bgColor  colour of the whole circle
     * @param fanColor colour of the sector
     * @param percent  share of the circle the sector covers, e.g. 0.375 for 3 of 8 votes
     */
    public void setColor(int bgColor, int fanColor, float percent) {
        mBgColor = bgColor;
        mFanColor = fanColor;
        mPercent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (w - size) / 2f;
        float top = getPaddingTop() + (h - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        mPaint.setColor(mBgColor);
        canvas.drawOval(mOval, mPaint);
        // NaN (0 votes in total) draws no sector.
        float percent = Float.isNaN(mPercent) ? 0f : Math.max(0f, Math.min(1f, mPercent));
        if (percent > 0f) {
            mPaint.setColor(mFanColor);
            canvas.drawArc(mOval, -90f, 360f * percent, true, mPaint);
        }
    }
}
