package com.solletia.component.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * <pre>
 *     desc   : 存储路径配置
 * </pre>
 */
public class StoragePathConfig {

    /**
     * 网络缓存目录名
     */
    private static final String APP_CACHE_DIR_NAME = "app_cache";

    /**
     * 应用缓存目录，不需要存储权限；目录不存在时会被创建
     *
     * @return 目录的绝对路径
     */
    public static String getAppCacheDir() {
        Context context = BaseLibConfig.getContext();
        // External cache is used when storage is mounted, otherwise the internal cache dir.
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File appCacheDir = new File(cacheDir, APP_CACHE_DIR_NAME);
        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs();
        }
        return appCacheDir.getAbsolutePath();
    }
}
