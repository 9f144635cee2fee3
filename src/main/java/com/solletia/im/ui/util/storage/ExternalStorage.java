/*
 * Resolves and creates the directory tree for im files. init chooses a root once and creates one
 * subfolder per StorageType, and later calls build their paths from that root. sdkStorageRoot
 * stays null until init runs, and getWritePath returns an empty string in that state, so init has
 * to come first. A usable custom root is preferred; otherwise an im folder goes in the app's
 * external files directory, or in its internal files directory if that is missing.
 */
package com.solletia.im.ui.util.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 外部存储：im 的文件放在 sdkStorageRoot 下，按 StorageType 分子目录。
 * 没有指定根目录时用应用自己的外部文件目录（不可用时退回内部文件目录）。
 */
public class ExternalStorage {

    private static ExternalStorage instance;

    /**
     * Once set, the root always ends with '/', so subfolder paths are appended to it directly.
     */
    private String sdkStorageRoot = null;

    private ExternalStorage() {
    }

    public static synchronized ExternalStorage getInstance() {
        if (instance == null) {
            instance = new ExternalStorage();
        }
        return instance;
    }

    public void init(Context context, String sdkStorageRoot) {
        if (!TextUtils.isEmpty(sdkStorageRoot)) {
            File dir = new File(sdkStorageRoot);
            if (!dir.exists()) {
                // The result of mkdirs isn't checked; the exists test that follows decides whether
                // the path can be used.
                dir.mkdirs();
            }
            // Rejects a path that already exists as a regular file.
            if (dir.exists() && !dir.isFile()) {
                this.sdkStorageRoot = sdkStorageRoot.endsWith("/") ? sdkStorageRoot : sdkStorageRoot + "/";
            }
        }
        // The field is only ever replaced, never cleared, so a second init with an empty or
        // unusable path keeps the earlier root.
        if (TextUtils.isEmpty(this.sdkStorageRoot)) {
            // getExternalFilesDir returns null when external storage isn't available.
            File root = context.getExternalFilesDir(null);
            if (root == null) {
                root = context.getFilesDir();
            }
            this.sdkStorageRoot = root.getPath() + "/im/";
        }
        createSubFolders();
    }

    private void createSubFolders() {
        for (StorageType storageType : StorageType.values()) {
            File dir = new File(sdkStorageRoot + storageType.getStoragePath());
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /**
     * 文件的写入路径（目录不存在时创建）；未初始化时返回空串
     */
    public String getWritePath(String fileName, StorageType fileType) {
        if (TextUtils.isEmpty(sdkStorageRoot)) {
            return "";
        }
        File dir = new File(sdkStorageRoot + fileType.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // For example, root "/data/im/" with TYPE_AUDIO and "a.aac" gives "/data/im/audio/a.aac".
        // An empty name returns the folder path with a trailing '/'.
        return TextUtils.isEmpty(fileName) ? dir.getPath() + "/" : dir.getPath() + "/" + fileName;
    }

    /**
     * 存储是否可用：外部存储已挂载，或根目录可写
     */
    public boolean isSdkStorageReady() {
        if (!TextUtils.isEmpty(sdkStorageRoot)) {
            File root = new File(sdkStorageRoot);
            if (root.exists() && root.canWrite()) {
                return true;
            }
        }
        // Falls back to the external storage mount state when the root is unset or can't be
        // written.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
