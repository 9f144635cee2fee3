/*
 * Wraps Glide requests for one ImageView held through a weak reference. Every public load method
 * first checks canLoad(), which fails once the view is gone or its Activity is finishing or
 * destroyed. It then builds RequestOptions whose placeholder also serves as the error image and
 * sends the request into the same view. Network URLs go through load(); the local-resource circle
 * variant builds its own request.
 */
package com.solletia.component.widgets.glideimageview;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;

/**
 * 基于 Glide 的图片加载封装，绑定一个 ImageView：
 * GlideImageLoader.create(imageView).loadImage(url, placeholder)
 */
public class GlideImageLoader {
    /**
     * 弱引用持有 ImageView，避免加载器被长期持有时泄漏页面
     */
    private final WeakReference<ImageView> mImageView;

    private GlideImageLoader(ImageView imageView) {
        mImageView = new WeakReference<>(imageView);
    }

    /**
     * Each call makes a new loader; nothing is shared between instances.
     */
    public static GlideImageLoader create(ImageView imageView) {
        return new GlideImageLoader(imageView);
    }

    private ImageView getImageView() {
        return mImageView.get();
    }

    private Context getContext() {
        ImageView imageView = getImageView();
        return imageView == null ? null : imageView.getContext();
    }

    /**
     * 页面已销毁时 Glide 会抛异常，这里提前判断
     */
    private boolean canLoad() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        // A context that is not an Activity instance, such as a wrapper or the application
        // context, passes the check.
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * 按指定配置加载网络图片
     */
    public void load(String url, RequestOptions options) {
        if (!canLoad()) {
            return;
        }
        // getContext() is non-null here because canLoad() just returned true for it.
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(getContext()).load(url);
        // A null options object sends the bare request with no placeholder or transform.
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(getImageView());
    }

    /**
     * 加载网络图片，加载中与失败时显示占位图
     */
    public void loadImage(String url, @DrawableRes int placeholderResId) {
        load(url, placeholderOptions(placeholderResId));
    }

    /**
     * 加载网络图片并按指定尺寸（px）解码
     */
    public void loadImage(String url, @DrawableRes int placeholderResId, int width, int height) {
        // override() decodes at the given pixel size instead of the view's measured size.
        load(url, placeholderOptions(placeholderResId).override(width, height));
    }

    /**
     * 加载圆形网络图片
     */
    public void loadCircleImage(String url, @DrawableRes int placeholderResId) {
        load(url, placeholderOptions(placeholderResId).circleCrop());
    }

    /**
     * 加载圆形本地资源图片
     */
    public void loadCircleImage(@DrawableRes int resId, @DrawableRes int placeholderResId) {
        if (!canLoad()) {
            return;
        }
        Glide.with(getContext())
                .load(resId)
                .apply(placeholderOptions(placeholderResId).circleCrop())
                .into(getImageView());
    }

    /**
     * A fresh RequestOptions per call, so callers may chain circleCrop() or override() onto it
     * without touching other requests.
     */
    private RequestOptions placeholderOptions(@DrawableRes int placeholderResId) {
        return new RequestOptions()
                .placeholder(placeholderResId)
                .error(placeholderResId);
    }
}
