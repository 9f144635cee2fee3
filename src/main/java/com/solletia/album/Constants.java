/*
 * Holds the album's MediaStore query URI; the private constructor keeps the class from being
 * instantiated.
 */
package com.solletia.album;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相册常量
 */
public class Constants {

    /**
     * 媒体库查询地址：外部存储上的全部文件（图片、视频由 MEDIA_TYPE 区分）
     */
    public static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");

    private Constants() {
    }
}
