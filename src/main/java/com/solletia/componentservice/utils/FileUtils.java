/*
 * Deletes the files stored directly in the app's external and internal cache directories and
 * leaves every subdirectory alone.
 */
package com.solletia.componentservice.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * 清理缓存目录（外部缓存与内部缓存）下的临时文件，如拍照上传生成的图片。
     * 只删除目录下的文件，子目录（图片、网络等库的缓存）保留。
     */
    public static void cleanCache(Context context) {
        if (context == null) {
            return;
        }
        // getExternalCacheDir can return null when external storage is not available; deleteFiles
        // treats null as nothing to do.
        deleteFiles(context.getExternalCacheDir());
        deleteFiles(context.getCacheDir());
    }

    private static void deleteFiles(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, so that case is skipped instead of looping over
        // null.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Directories are skipped, and a delete that fails leaves its file in place without
            // any report.
            if (file.isFile()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }
}
