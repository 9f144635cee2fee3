/*
 * Static entry points that forward to the ExternalStorage singleton, so callers need no instance.
 * init must run before getWritePath returns a real path.
 */
package com.solletia.im.ui.util.storage;

import android.content.Context;

/**
 * im 文件存储入口
 */
public class StorageUtil {

    /**
     * 初始化存储目录，rootPath 为空时用应用的外部文件目录
     */
    public static void init(Context context, String rootPath) {
        ExternalStorage.getInstance().init(context, rootPath);
    }

    /**
     * 指定类型文件的写入路径
     */
    public static String getWritePath(String fileName, StorageType fileType) {
        return ExternalStorage.getInstance().getWritePath(fileName, fileType);
    }
}
