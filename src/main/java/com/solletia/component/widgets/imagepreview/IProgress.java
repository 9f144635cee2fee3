package com.solletia.component.widgets.imagepreview;

import android.widget.FrameLayout;

/**
 * 大图预览中单张图片的加载进度显示
 */
public interface IProgress {
    /**
     * 把第 position 页的进度视图加入到该页的容器中
     */
    void attach(int position, FrameLayout parent);

    /**
     * 更新第 position 页的加载进度
     *
     * @param progress 0 ~ 100
     */
    void onProgress(int position, int progress);

    /**
     * 第 position 页加载结束（成功或失败），移除进度视图
     */
    void onFinish(int position);
}
