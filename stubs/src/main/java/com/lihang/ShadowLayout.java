// Stand-in for ShadowLayout (com.lihang, not served by the registry): only what this project calls.
package com.lihang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a white rounded card with a soft grey shadow behind its children.
 * The shadow takes a fixed margin on every side, which is added to the padding so the children
 * sit on the card.
 */
public class ShadowLayout extends FrameLayout {
    private static final int SHADOW_COLOR = 0x2A000000;
    private static final int CARD_COLOR = Color.WHITE;

    private final float shadowLimit;
    private final float cornerRadius;
    private Bitmap shadowBitmap;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadowLimit = 5 * density;
        cornerRadius = 6 * density;
        setWillNotDraw(false);
        int margin = (int) shadowLimit;
        setPadding(getPaddingLeft() + margin, getPaddingTop() + margin,
                getPaddingRight() + margin, getPaddingBottom() + margin);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shadowBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (shadowBitmap == null && w > 0 && h > 0) {
            // Drawn once per size on a software canvas, where setShadowLayer works on shapes.
            shadowBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(CARD_COLOR);
            paint.setShadowLayer(shadowLimit * 0.8f, 0, 0, SHADOW_COLOR);
            RectF card = new RectF(shadowLimit, shadowLimit, w - shadowLimit, h - shadowLimit);
            new Canvas(shadowBitmap).drawRoundRect(card, cornerRadius, cornerRadius, paint);
        }
        if (shadowBitmap != null) {
            canvas.drawBitmap(shadowBitmap, 0, 0, null);
        }
        super.onDraw(canvas);
    }
}
