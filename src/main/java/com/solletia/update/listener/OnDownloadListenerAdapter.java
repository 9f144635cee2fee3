package com.solletia.update.listener;

import java.io.File;

/**
 * 下载回调，按需覆盖。All callbacks run on the main thread.
 */
public abstract class OnDownloadListenerAdapter {

    /**
     * 开始下载
     */
    public void start() {
    }

    /**
     * 下载中
     *
     * @param max      总大小（字节）
     * @param progress 已下载（字节）
     */
    public void downloading(int max, int progress) {
    }

    /**
     * 下载完成，或直接使用了已缓存的安装包
     */
    public void done(File apk) {
    }

    /**
     * 下载失败
     */
    public void error(Throwable e) {
    }
}
