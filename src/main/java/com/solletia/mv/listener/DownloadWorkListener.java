/*
 * Callback that reports a file download's path, total size and progress against a maximum.
 */
package com.solletia.mv.listener;

/**
 * describe: 文件下载
 */
public interface DownloadWorkListener {
    void download(String filePath, long fileSize, int progress, int max);
}
