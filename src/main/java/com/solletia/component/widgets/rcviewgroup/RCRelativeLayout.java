/*
 * A RelativeLayout that clips both its background and its children to a rounded rectangle.
 * onSizeChanged rebuilds the clip path whenever the size changes. draw clips the background
 * drawing, and dispatchDraw clips the children. Each one saves the canvas first and restores it
 * afterwards, so the clip does not affect anything drawn later.
 */
package com.solletia.component.widgets.rcviewgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角 RelativeLayout：背景与子视图都按圆角矩形裁剪，默认圆角 8dp
 */
public class RCRelativeLayout extends RelativeLayout {
    private static final int DEFAULT_CORNER_DP = 8;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mCornerRadius;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the 8 dp default radius to px. Example: at density 3 the radius is 24 px.
        mCornerRadius = DEFAULT_CORNER_DP * context.getResources().getDisplayMetrics().density;
        // ViewGroups skip draw by default. Without this call the override would not run and the
        // background would keep square corners.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        // The old path is cleared first, otherwise the rectangle for the previous size would stay
        // in the clip.
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // 背景在 draw 中绘制，需在这里裁剪才能让背景也带圆角
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        // Restoring to the saved count removes the clip before the parent draws the following
        // siblings.
        canvas.restoreToCount(save);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
