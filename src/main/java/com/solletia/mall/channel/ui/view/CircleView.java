/*
 * Draws the lower half of an oval, filled with a horizontal gradient, inside a rectangle the
 * caller sets, and tracks a drag point from touch input. setRectF has to come before setColor,
 * because the gradient's start and end x are read from the stored rectangle. Touch state lives in
 * pointX, pointY and moveable, and onDraw reads none of it.
 */
package com.solletia.mall.channel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public class CircleView extends View {


    private Paint mPaint;
    /**
     * Half the side of the square hit area around pointX and pointY that ACTION_DOWN checks.
     */
    private float mRadius = 360f;

    private float pointX = 360f;
    private float pointY = 360f;

    private RectF mRectF = new RectF();
    private float mXOffset;

    public CircleView(Context context) {
        this(context, null);
    }



    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //抗锯齿
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start angle 0 with a sweep of 180 runs clockwise from the right edge through the bottom,
        // and useCenter true fills it as a half-oval wedge.
        canvas.drawArc(mRectF,0,180,true,mPaint);
    }

    /**
     * The offsets widen the rectangle on each side. For example, left 10, right 110 and xOffset 5
     * store left 5 and right 115, and setColor then runs the gradient over the unwidened span from
     * 10 to 110, with the end colours clamped outside it.
     */
    public void setRectF(float left, float top, float right, float bottom,float xOffset,float yOffset) {
        this.mXOffset = xOffset;
        this.mRectF.left = left - xOffset;
        this.mRectF.top = top - yOffset;
        this.mRectF.right = right + xOffset;
        this.mRectF.bottom = bottom + yOffset;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    public void setColor(String startColor, String endColor) {
        //给画笔设置渐变
        mPaint.setShader(new LinearGradient(mRectF.left + mXOffset, mRectF.top, mRectF.right - mXOffset, mRectF.top,
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP));

        invalidate();
    }

    public RectF getRectF() {
        return mRectF;
    }



    //是否能移动标识
    private boolean moveable;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //通过switch，完成根据用户的事件执行相关的算法
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:

                float x = event.getX();
                float y = event.getY();
                //触摸点落在以圆心为中心、边长为两倍半径的正方形内时才可以移动
                if((x>(pointX-mRadius)) && (x<(pointX + mRadius))){
                    if(y>(pointY-mRadius) && (y<(pointY+mRadius))){
                        moveable = true;
                        Toast.makeText(getContext(), "我按下了", Toast.LENGTH_LONG).show();
                    }else{
                        moveable = false;
                    }

                }else{
                    moveable = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if(moveable){
                    pointX = event.getX();
                    pointY = event.getY();
                    invalidate();
                }
                break;

            default:
                break;
        }
        // Returning true for every action keeps the later events of the gesture coming to this
        // view.
        return true;
    }
}
