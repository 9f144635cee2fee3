// Stand-in for loopeer ShadowView (com.loopeer.shadow, not served by the registry): only what this project calls.
package com.loopeer.shadow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a white rounded background with a light shadow around it. The shadow
 * needs a small margin on every side, which is added to the padding.
 */
public class ShadowView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x33000000;

    private final float shadowRadius;
    private final float cornerRadius;
    private Bitmap shadowBitmap;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 4 * density;
        cornerRadius = 4 * density;
        setWillNotDraw(false);
        int margin = (int) shadowRadius;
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
            shadowBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(shadowRadius, 0, shadowRadius / 4, SHADOW_COLOR);
            RectF rect = new RectF(shadowRadius, shadowRadius, w - shadowRadius, h - shadowRadius);
            new Canvas(shadowBitmap).drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        if (shadowBitmap != null) {
            canvas.drawBitmap(shadowBitmap, 0, 0, null);
        }
        super.onDraw(canvas);
    }
}
