/*
 * Clips the image view's drawing to a rounded rectangle covering the whole view when a positive
 * corner radius is set, and draws normally otherwise.
 */
package com.solletia.component.widgets.glideimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可设置圆角的 ImageView，绘制内容按圆角矩形裁剪
 */
public class ShapeImageView extends AppCompatImageView {
    /**
     * Path and rectangle are reused across frames so onDraw allocates nothing.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * 圆角半径（px）
     */
    private float mCornerRadius;

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置圆角半径
     *
     * @param radiusDp 单位 dp
     */
    public void setCornerRadius(int radiusDp) {
        // Converts dp to pixels with the display density: 8dp on a density-3 screen becomes 24px.
        mCornerRadius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The default radius of 0, or a negative one, skips clipping entirely.
        if (mCornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        // The clip is bracketed by save and restoreToCount so it does not affect drawing after
        // this view's content.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
