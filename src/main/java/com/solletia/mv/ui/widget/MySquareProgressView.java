/*
 * Draws a border track and a progress stroke along the same closed path, which is rebuilt on each
 * size change. setProgress clamps the value and redraws, and onDraw cuts the path to the matching
 * fraction of its length.
 */
package com.solletia.mv.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * 方形进度条：沿 view 的边框从顶边中点顺时针描出进度，底下是一圈浅色的底框。
 */
public class MySquareProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBorder = new Path();
    private final Path mProgressPath = new Path();
    private final PathMeasure mPathMeasure = new PathMeasure();
    private int mProgress;

    public MySquareProgressView(Context context) {
        this(context, null);
    }

    public MySquareProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySquareProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(strokeWidth);
        mTrackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setColor(Color.parseColor("#FF3B50"));
    }

    /**
     * @param progress 0-100
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the stroke width keeps the stroke, which is centred on the path, inside the view
        // bounds.
        float inset = mProgressPaint.getStrokeWidth() / 2;
        mBorder.reset();
        // The path starts at the midpoint of the top edge, runs clockwise through the four corners
        // and closes back to the start.
        mBorder.moveTo(w / 2f, inset);
        mBorder.lineTo(w - inset, inset);
        mBorder.lineTo(w - inset, h - inset);
        mBorder.lineTo(inset, h - inset);
        mBorder.lineTo(inset, inset);
        mBorder.close();
        mPathMeasure.setPath(mBorder, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mBorder, mTrackPaint);
        if (mProgress <= 0) {
            return;
        }
        mProgressPath.reset();
        // Example, ignoring the inset: a 100 × 100 path has length 400. At 50 the segment is 200
        // long: 50 to the top-right corner, 100 down and 50 along the bottom, ending at the bottom
        // midpoint.
        mPathMeasure.getSegment(0, mPathMeasure.getLength() * mProgress / 100f, mProgressPath, true);
        canvas.drawPath(mProgressPath, mProgressPaint);
    }
}
