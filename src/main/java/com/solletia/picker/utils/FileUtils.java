/*
 * Formats a byte count with 1024-based units and at most two decimals.
 */
package com.solletia.picker.utils;

import java.text.DecimalFormat;

/**
 * 文件相关工具
 */
public class FileUtils {

    /**
     * 文件大小的可读形式，如 524288000 -> "500M"，1536 -> "1.5K"
     */
    public static String fileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        // DecimalFormat drops trailing zeros and uses the default locale's decimal separator, so
        // 1048576 gives "1M" and 1500 gives "1.46K".
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024.0) + "K";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "M";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "G";
    }
}
