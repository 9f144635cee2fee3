/*
 * Paints a rounded rectangle with a blurred shadow as a view background. setShadowDrawable builds
 * the drawable, switches the view to a software layer so the shadow layer is rendered, and sets
 * the drawable as the background. setBounds then insets the content rectangle by the shadow
 * radius. draw paints that rectangle twice, first with the shadow paint and then with the plain
 * paint.
 */
package com.solletia.mall.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 带阴影的圆角背景：内容区为圆角矩形，四周留出阴影半径画模糊阴影
 */
public class ShadowDrawable extends Drawable {

    /**
     * Fills with the background colour and carries the shadow layer; its own fill is covered by
     * the second draw.
     */
    private final Paint mShadowPaint;
    private final Paint mBgPaint;
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    /**
     * Null until the first setBounds, and draw paints nothing until then.
     */
    private RectF mRect;

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        mOffsetX = offsetX;
        mOffsetY = offsetY;

        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setColor(bgColor);
        // The shadow is blurred by shadowRadius and shifted by offsetX and offsetY.
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(bgColor);
    }

    /**
     * 给view设置阴影背景（关闭硬件加速以绘制阴影）
     *
     * @param bgColor      内容区颜色
     * @param shapeRadius  内容区圆角（px）
     * @param shadowColor  阴影颜色
     * @param shadowRadius 阴影半径（px）
     * @param offsetX      阴影x偏移（px）
     * @param offsetY      阴影y偏移（px）
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius,
                                         int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Example: bounds 0,0,200,100, radius 10 and offset (0,4) give the rect (10,6,190,86). The
        // shadow drawn 4px lower spans 10..90, and with 10px of blur it just reaches 0..100, so
        // the rect is shifted against the offset to keep the shadow inside the bounds.
        mRect = new RectF(left + mShadowRadius - mOffsetX, top + mShadowRadius - mOffsetY,
                right - mShadowRadius - mOffsetX, bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRect == null) {
            return;
        }
        // The shadow is drawn first so the plain paint covers its fill, leaving only the blur
        // visible outside the rectangle.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The corners and the blurred shadow are partly transparent, so whatever lies beneath
        // shows through.
        return PixelFormat.TRANSLUCENT;
    }
}
