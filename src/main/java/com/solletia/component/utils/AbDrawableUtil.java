package com.solletia.component.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/**
 * GradientDrawable 构建工具，链式设置形状、背景色、圆角和描边，最后 build() 生成。
 * Corner radii are given in dp; stroke widths are in px as passed.
 */
public class AbDrawableUtil {

    private final Context mContext;
    private final GradientDrawable mDrawable;

    /**
     * Starts a plain rectangle with no fill.
     */
    public AbDrawableUtil(Context context) {
        mContext = context;
        mDrawable = new GradientDrawable();
        mDrawable.setShape(GradientDrawable.RECTANGLE);
    }

    /**
     * Starts a rectangle filled with a gradient of the given color ints along the orientation (left to
     * right when none is given).
     */
    public AbDrawableUtil(Context context, GradientDrawable.Orientation orientation, int[] colors) {
        mContext = context;
        mDrawable = new GradientDrawable(orientation == null ? GradientDrawable.Orientation.LEFT_RIGHT : orientation, colors);
        mDrawable.setShape(GradientDrawable.RECTANGLE);
    }

    /**
     * 形状，one of the GradientDrawable shape constants such as RECTANGLE or OVAL.
     */
    public AbDrawableUtil setShape(int shape) {
        mDrawable.setShape(shape);
        return this;
    }

    /**
     * 背景色，a color resource id.
     */
    public AbDrawableUtil setBackgroundColor(int colorResId) {
        mDrawable.setColor(ContextCompat.getColor(mContext, colorResId));
        return this;
    }

    /**
     * 背景色，an already resolved color int.
     */
    public AbDrawableUtil setBackgroundColorInt(int color) {
        mDrawable.setColor(color);
        return this;
    }

    /**
     * Same radius in dp on all four corners.
     */
    public AbDrawableUtil setCornerRadii(float radiusDp) {
        mDrawable.setCornerRadius(AbDisplayUtil.dip2px(mContext, radiusDp));
        return this;
    }

    /**
     * Eight radii in dp as x/y pairs per corner, in GradientDrawable order: top-left, top-right,
     * bottom-right, bottom-left. For example {12,12,12,12,0,0,0,0} rounds only the top corners.
     */
    public AbDrawableUtil setCornerRadii(float[] radiiDp) {
        if (radiiDp == null) {
            return this;
        }
        float[] radii = new float[radiiDp.length];
        for (int i = 0; i < radiiDp.length; i++) {
            radii[i] = AbDisplayUtil.dip2px(mContext, radiiDp[i]);
        }
        mDrawable.setCornerRadii(radii);
        return this;
    }

    /**
     * The eight radii of {@link #setCornerRadii(float[])} given one by one.
     */
    public AbDrawableUtil setCornerRadii(float topLeftX, float topLeftY, float topRightX, float topRightY,
                                         float bottomRightX, float bottomRightY, float bottomLeftX, float bottomLeftY) {
        return setCornerRadii(new float[]{topLeftX, topLeftY, topRightX, topRightY,
                bottomRightX, bottomRightY, bottomLeftX, bottomLeftY});
    }

    /**
     * 描边，width in px and a color resource id.
     */
    public AbDrawableUtil setStroke(int width, int colorResId) {
        mDrawable.setStroke(width, ContextCompat.getColor(mContext, colorResId));
        return this;
    }

    /**
     * 描边，width in px and an already resolved color int.
     */
    public AbDrawableUtil setStrokeInt(int width, int color) {
        mDrawable.setStroke(width, color);
        return this;
    }

    /**
     * 透明度 0-255, applied to the whole drawable.
     */
    public AbDrawableUtil setAlpha(int alpha) {
        mDrawable.setAlpha(alpha);
        return this;
    }

    public GradientDrawable build() {
        return mDrawable;
    }
}
