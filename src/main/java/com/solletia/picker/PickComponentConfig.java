/*
 * Holds one image loader, fixed at construction, which the album grid calls to load every
 * thumbnail it shows.
 */
package com.solletia.picker;

import com.solletia.picker.imageloder.IImageLoader;

/**
 * 选择器组件配置：相册、预览、已选列表共用的图片加载器
 */
public class PickComponentConfig {

    private final IImageLoader imageLoader;

    public PickComponentConfig(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public IImageLoader getImageLoader() {
        return imageLoader;
    }
}
