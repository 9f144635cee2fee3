/*
 * Draws a grey background track with a shorter skin-coloured segment on top of it. setPosition
 * moves the segment by a pixel offset and triggers a redraw.
 */
package com.solletia.mall.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;

public class NavUnderLine extends View {

    private Paint mPaint;    // Nav 触发的画笔

    private Paint mPaintBg; //背景线画笔

    private float length = 0; //长度

    public NavUnderLine(Context context) {
        this(context, null);
    }

    public NavUnderLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavUnderLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        // The segment colour is read only once, here. onDraw never resets it.
        mPaint.setColor(SkinManagerHelper.getInstance().getSkinMainColor(context));
        mPaint.setAntiAlias(true);

        mPaintBg = new Paint();
        mPaintBg.setAntiAlias(true);
        mPaintBg.setColor(getResources().getColor(R.color.service_cl_dddddd));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStrokeWidth(AbDisplayUtil.dip2px(3f));
        // Round caps reach half the 3dp stroke past each end of a line.
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaintBg.setStrokeWidth(AbDisplayUtil.dip2px(3f));
        mPaintBg.setStrokeCap(Paint.Cap.ROUND);
        // For example, if dip2px(40) returns 120 and length is 60, the track runs from x 10 to 130
        // and a 60px segment runs from 70 to 130, both at y 5.
        int startX = 10;
        int bgWidth = AbDisplayUtil.dip2px(40);
        int lineWidht = AbDisplayUtil.dip2px(20);

        canvas.drawLine(startX, 5, startX + bgWidth, 5, mPaintBg);
        canvas.drawLine(length + startX, 5, length + lineWidht + startX, 5, mPaint);
    }

    /**
     * The position is a pixel offset from the track start and is not clamped. Values above 40dp
     * minus 20dp push the segment past the track's right end.
     */
    public void setPosition(float position) {
        length = position;
        invalidate();
    }

}
