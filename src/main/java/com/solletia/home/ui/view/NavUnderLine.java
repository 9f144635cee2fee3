/*
 * Draws a short rounded indicator bar over a fixed 40dp track, both 3dp thick; setPosition moves
 * the indicator sideways and triggers a redraw.
 */
package com.solletia.home.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.skin.SkinManagerHelper;

public class NavUnderLine extends View {

    private Paint mPaint;
    private Paint mPaintbg;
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
        // The indicator color comes from the current skin once, at construction, not on each draw.
        mPaint.setColor(SkinManagerHelper.getInstance().getSkinMainColor(context));
        mPaint.setAntiAlias(true);

        mPaintbg = new Paint();
        mPaintbg.setAntiAlias(true);
        mPaintbg.setColor(getResources().getColor(R.color.service_cl_FFE6E5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStrokeWidth(AbDisplayUtil.dip2px(3));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaintbg.setStrokeWidth(AbDisplayUtil.dip2px(3));
        mPaintbg.setStrokeCap(Paint.Cap.ROUND);
        int width = AbDisplayUtil.dip2px(40);
        int p_width = AbDisplayUtil.dip2px(20);
        // The track is drawn first so the indicator paints over it; both lines sit at y=5 px with
        // a 10 px left inset.
        canvas.drawLine(10, 5, width+10, 5, mPaintbg);//底层
        // The indicator spans 20dp starting at length+10; at a density where 20dp is 40 px,
        // position 15 covers x=25 to 65. Position is not clamped, so values above 20dp move it
        // past the track's end.
        canvas.drawLine(length+10, 5, length+10+p_width, 5, mPaint);
    }

    /**
     * Position is a pixel offset from the track's start.
     */
    public void setPosition(float position) {
        this.length = position;
        invalidate();
    }
}
