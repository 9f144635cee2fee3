/*
 * Binds each picture and video format the album can offer to its MIME type string, and toString
 * also gives that string, so a constant can go straight into a media query. The static factories
 * build EnumSets of common groups. The three string tests sort a MIME type that was read back from
 * a query.
 */
package com.solletia.album.config;

import java.util.EnumSet;
import java.util.Set;

/**
 * 相册可选的媒体格式。toString 返回 MIME 类型名，用作媒体库查询参数
 */
public enum MimeType {
    // ============== images ==============
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),

    // ============== videos ==============
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    TS("video/mp2ts"),
    AVI("video/avi");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mMimeTypeName;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }

    /**
     * 全部图片与视频格式
     */
    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        // Each call makes a new EnumSet that callers may change, and a format named twice appears
        // once.
        return EnumSet.of(type, rest);
    }

    /**
     * 全部图片格式
     */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /**
     * 除 gif 外的图片格式
     */
    public static Set<MimeType> ofImageNoGif() {
        return EnumSet.of(JPEG, PNG, BMP, WEBP);
    }

    /**
     * 全部视频格式
     */
    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI);
    }

    public static boolean isImage(String mimeType) {
        // Only the prefix is checked, so any type that starts with "image" counts, and null gives
        // false.
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isGif(String mimeType) {
        // An exact, case-sensitive match against "image/gif", so "image/GIF" or a type followed by
        // parameters gives false.
        return mimeType != null && mimeType.equals(GIF.toString());
    }
}
