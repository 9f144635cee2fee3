/*
 * Draws a filled half-oval inside bounds given to setRectF, widened by offsets, and paints it with
 * a horizontal gradient. setColor reads the current bounds, so it must run after setRectF to line
 * up. Touch handling separately tracks whether a press landed in a square around a stored point,
 * and then moves that point with the finger.
 */
package com.solletia.channel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public class CircleView extends View {

    private Paint mPaint;
    /**
     * Half the side of the square hit area; with the starting point at (360, 360), a press counts
     * only strictly between 0 and 720 on both axes.
     */
    private float mRadius = 360f;
    private float mXOffset;

    private float pointX = mRadius;

    private float pointY = mRadius;

    private boolean moveable;

    private RectF mRectF = new RectF();

    public RectF getRectF() {
        return mRectF;
    }

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angles run clockwise from 3 o'clock, so 0 to 180 with useCenter true fills the lower
        // half as a wedge.
        canvas.drawArc(mRectF, 0, 180, true, mPaint);
    }

    public void setRectF(float startX, float startY, float endX, float endY, float offsetX, float offsetY) {
        mXOffset = offsetX;
        // startX 100, endX 300 and offsetX 20 give left 80 and right 320.
        mRectF.left = startX - offsetX;
        mRectF.top = startY - offsetY;
        mRectF.right = endX + offsetX;
        mRectF.bottom = endY + offsetY;
    }

    /**
     * 线性渐变
     *
     * @param startColor 起始色
     * @param endColor   终止色
     */
    public void setColor(String startColor, String endColor) {
        Paint paint = mPaint;
        // Adding mXOffset back starts and ends the gradient at the original startX and endX (100
        // and 300 above), and CLAMP paints the widened margins in the end colors.
        paint.setShader(new LinearGradient( mRectF.left + mXOffset , mRectF.top , mRectF.right - mXOffset , mRectF.top ,
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                if (x > pointX - mRadius  && x < pointX + mRadius && y > pointY - mRadius  && y < pointY + mRadius){
                    moveable = true;
                    Toast.makeText(getContext() , "我按下了" , Toast.LENGTH_LONG).show();
                }else {
                    moveable = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
              if (moveable){
                  pointX = event.getX();
                  pointY = event.getY();
                  invalidate();

              }
                break;
        }
        // Returning true claims the gesture, so the ACTION_MOVE events after ACTION_DOWN reach
        // this view.
        return true;
    }

}
