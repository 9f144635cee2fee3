/*
 * Supplies a rounded-rectangle outline covering the view's current full width and height with a
 * fixed radius, so clipping to the outline rounds the view's corners.
 */
package com.solletia.component.widgets;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角矩形轮廓，配合 view.setClipToOutline(true) 把视图（如视频容器）裁成圆角
 */
public class CircularViewOutlineProvider extends ViewOutlineProvider {
    /**
     * 圆角半径（px）
     */
    private final float mRadius;

    public CircularViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
