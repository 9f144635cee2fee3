/*
 * Line indicator from MagicIndicator with an optional left-to-right gradient. onDraw sets a
 * LinearGradient shader over the line rectangle before the base class draws, so the gradient spans
 * the line's current position and width. The reassignments of BASE_URL-like state do not apply
 * here; only the two color fields matter.
 */
package com.solletia.component.widgets.tabview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * 跟随 ViewPager 滑动的指示线，在 MagicIndicator 的直线指示器基础上支持从左到右的渐变色
 * （setStartColor / setEndColor 都设置时生效，否则使用 setColors 的颜色）
 */
public class LinePagerIndicator extends net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator {
    /**
     * 渐变起止颜色，0 表示未设置
     */
    private int mStartColor;
    private int mEndColor;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A value of 0 means unset for either color; the shader is then removed so the base
        // class's paint colors apply again.
        if (mStartColor != 0 && mEndColor != 0) {
            // The gradient is rebuilt on each draw from the line's current bounds, so it stays
            // anchored to the line as it moves.
            mPaint.setShader(new LinearGradient(mLineRect.left, 0, mLineRect.right, 0,
                    mStartColor, mEndColor, Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
        }
        super.onDraw(canvas);
    }

    public int getStartColor() {
        return mStartColor;
    }

    /**
     * 渐变起始（左端）颜色
     */
    public void setStartColor(int startColor) {
        mStartColor = startColor;
        invalidate();
    }

    public int getEndColor() {
        return mEndColor;
    }

    /**
     * 渐变结束（右端）颜色
     */
    public void setEndColor(int endColor) {
        mEndColor = endColor;
        invalidate();
    }
}
