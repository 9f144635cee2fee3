/*
 * Lists the kinds of im files and maps each to a relative subfolder path ending in '/', which
 * ExternalStorage appends to its root.
 */
package com.solletia.im.ui.util.storage;

/**
 * 存储的文件类型，每种类型一个子目录
 */
public enum StorageType {
    /**
     * 语音
     */
    TYPE_AUDIO("audio/"),
    /**
     * 视频
     */
    TYPE_VIDEO("video/");

    private final String storageDirectoryPath;

    StorageType(String storageDirectoryPath) {
        this.storageDirectoryPath = storageDirectoryPath;
    }

    public String getStoragePath() {
        return storageDirectoryPath;
    }
}
