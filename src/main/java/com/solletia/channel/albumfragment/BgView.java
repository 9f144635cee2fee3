/*
 * Paints its whole area with a left-to-right linear gradient of three colors, given as strings
 * through the setters. The strings are parsed again on every draw. Since the setters do not
 * request a redraw, the colors should be set before the view is first drawn.
 */
package com.solletia.channel.albumfragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.solletia.component.utils.ParseUtil;

public class BgView extends View {
    private int colorStart;//渐变开始颜色
    private int color1;//渐变第一个颜色
    private int colorEnd;//渐变结束颜色
    private String colorStartStr;//渐变开始颜色
    private String color1Str;//渐变第一个颜色
    private String colorEndStr;//渐变结束颜色

    public void setColorStartStr(String colorStartStr) {
        this.colorStartStr = colorStartStr;
    }

    public void setColor1Str(String color1Str) {
        this.color1Str = color1Str;
    }

    public void setColorEndStr(String colorEndStr) {
        this.colorEndStr = colorEndStr;
    }


    public BgView(Context context) {
        super(context);
    }

    public BgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gradient spans the current width, so it stretches on resize.
        int w=getWidth();
        int h=getHeight();
        colorStart=ParseUtil.parseColor(colorStartStr);
        color1=ParseUtil.parseColor(color1Str);
        colorEnd=ParseUtil.parseColor(colorEndStr);
        Paint measurePaint = new Paint();
        // With null positions the three colors are spaced evenly: start at x=0, color1 at the
        // middle and end at x=w. CLAMP holds the end colors beyond that range.
        measurePaint.setShader(new LinearGradient(0, 0, w, 0, new int[]{colorStart, color1, colorEnd}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0,0,w,h,measurePaint);
    }
}
