/*
 * An immutable snapshot of one MediaStore row, built by MaterialDataRepository and used as the
 * grid's data and selection key. Equality and hashing use only type and id, so other fields may
 * differ between equal items.
 */
package com.solletia.picker.data.model;

import android.net.Uri;

/**
 * 相册中的一个本地素材（图片或视频），由 BucketDataRepository / MaterialDataRepository 从 MediaStore 读出。
 * Equality is by type and id, so the same file read by two queries is one selection.
 */
public class MediaItem {

    private final MediaType type;
    private final String mimeType;
    private final String path;
    private final Uri uri;
    private final long dateAdd;
    private final String displayName;
    private final long id;
    private final int width;
    private final int height;
    private final long size;
    private final long duration;
    private final String bucketName;
    private final long bucketId;

    public MediaItem(MediaType type, String mimeType, String path, Uri uri, long dateAdd, String displayName,
                     long id, int width, int height, long size, long duration, String bucketName, long bucketId) {
        this.type = type;
        this.mimeType = mimeType;
        this.path = path;
        this.uri = uri;
        this.dateAdd = dateAdd;
        this.displayName = displayName;
        this.id = id;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.bucketName = bucketName;
        this.bucketId = bucketId;
    }

    public MediaType getType() {
        return type;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public long getDateAdd() {
        return dateAdd;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    /**
     * Milliseconds; 0 for images.
     */
    public long getDuration() {
        return duration;
    }

    public String getBucketName() {
        return bucketName;
    }

    public long getBucketId() {
        return bucketId;
    }

    public boolean isVideo() {
        return type == MediaType.VIDEO;
    }

    public boolean isImage() {
        return type == MediaType.IMAGE;
    }

    public boolean isGif() {
        // Null-safe and case-insensitive, so "IMAGE/GIF" also counts.
        return mimeType != null && mimeType.equalsIgnoreCase("image/gif");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        // An image and a video with equal ids stay distinct because type is compared too.
        return id == other.id && type == other.type;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, folding the 64-bit id into 32 bits; id 5 gives
        // 31 * type hash + 5.
        return 31 * (type == null ? 0 : type.hashCode()) + (int) (id ^ (id >>> 32));
    }
}
