/*
 * Draws a fixed grey track with a shorter coloured segment over it; the segment slides
 * horizontally when setPosition supplies an offset and requests a redraw.
 */
package com.solletia.galvitix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solletia.galvitix.R;
import com.solletia.component.utils.AbDisplayUtil;

/**
 * 导航下方的下划线;
 */

public class NavUnderLine extends View {
    private Paint mPaint;
    private Paint mPaintBg;
    /**
     * Horizontal pixel offset of the coloured segment from the start of the track; it starts at 0
     * and is never clamped.
     */
    private float length = 0;
    public NavUnderLine(Context context) {
        this(context, null);
    }

    public NavUnderLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavUnderLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.service_cl_FF3A5B));
        mPaint.setAntiAlias(true);
        mPaintBg = new Paint();
        mPaintBg.setAntiAlias(true);
        mPaintBg.setColor(getResources().getColor(R.color.service_cl_f0f0f0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke settings are reapplied on every draw; round caps make each line reach half a
        // stroke width past its endpoints.
        mPaint.setStrokeWidth(AbDisplayUtil.dip2px(3f));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaintBg.setStrokeWidth(AbDisplayUtil.dip2px(3f));
        mPaintBg.setStrokeCap(Paint.Cap.ROUND);
        int bgLenth = AbDisplayUtil.dip2px(18);
        int len = AbDisplayUtil.dip2px(9);
        // Coordinates 10 and 5 are raw pixels, while the lengths come from dp; the track runs from
        // x 10 to 10 plus the 18dp length, at y 5.
        canvas.drawLine(10, 5, 10 + bgLenth, 5, mPaintBg);
        // The segment is half as long as the track and starts at 10 plus length; for example,
        // setPosition(20) draws it from x 30 to 30 plus the 9dp length.
        canvas.drawLine(10 + length, 5, 10 + len + length, 5, mPaint);
    }

    public void setPosition(float position) {
        length = position;
        // invalidate schedules onDraw, so the segment moves on the next frame.
        invalidate();
    }
}
