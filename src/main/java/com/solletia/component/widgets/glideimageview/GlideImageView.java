/*
 * Adds one-call Glide loading to the rounded-corner image view: each method creates a
 * GlideImageLoader bound to this view and delegates to it, so the view's own corner clipping still
 * applies to whatever Glide draws.
 */
package com.solletia.component.widgets.glideimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

/**
 * 自带 Glide 加载方法的图片控件
 */
public class GlideImageView extends ShapeImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载网络图片，加载中与失败时显示占位图
     */
    public void loadImage(String url, @DrawableRes int placeholderResId) {
        // A new loader per call; the view keeps no loader state between loads.
        GlideImageLoader.create(this).loadImage(url, placeholderResId);
    }

    /**
     * 加载圆形网络图片
     */
    public void loadCircleImage(String url, @DrawableRes int placeholderResId) {
        GlideImageLoader.create(this).loadCircleImage(url, placeholderResId);
    }
}
