/*
 * Reports the size of Glide's photo disk cache as a short text with a unit, summed over every file
 * under its directory, and clears that cache, moving the clearing off the main thread when called
 * there.
 */
package com.solletia.component.widgets.glideimageview;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 磁盘缓存工具：统计大小、清理
 */
public class GlideCacheUtil {

    /**
     * Glide 磁盘缓存大小，格式化后的文本，如 "12.35MB"
     */
    public static String getCacheSize(Context context) {
        File cacheDir = Glide.getPhotoCacheDir(context);
        return formatSize(cacheDir == null ? 0 : getFolderSize(cacheDir));
    }

    /**
     * 清理 Glide 磁盘缓存；磁盘操作不能在主线程执行，主线程调用时放到子线程
     */
    public static void clearImageDiskCache(final Context context) {
        // The application context is captured so the background thread keeps no reference to a
        // passed Activity.
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(() -> Glide.get(appContext).clearDiskCache()).start();
        } else {
            Glide.get(appContext).clearDiskCache();
        }
    }

    /**
     * Recursive sum of file lengths; a path that is neither a file nor a listable directory gets
     * null from listFiles() and adds 0.
     */
    private static long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Divides by 1024 per step and keeps the first unit below 1024, rounded half up to two places;
     * 12,950,000 bytes gives 12.35MB, and anything under 1024 bytes gives "0K".
     */
    private static String formatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
