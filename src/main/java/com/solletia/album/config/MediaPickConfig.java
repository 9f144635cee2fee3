/*
 * Holds the options of a media query: which formats may be picked, file size and video length
 * limits, the sort column and whether the title names one media type. The format questions (only
 * images, only videos, exactly one format, its MIME name) are all derived from mimeTypeSet, which
 * the setter keeps non-empty.
 */
package com.solletia.album.config;

import java.util.EnumSet;
import java.util.Set;

/**
 * 相册查询配置：可选格式、文件大小与视频时长范围、排序列
 */
public class MediaPickConfig {

    /**
     * 可选格式，默认图片和视频都可选
     */
    private Set<MimeType> mimeTypeSet = MimeType.ofAll();
    /**
     * 标题只显示一种媒体（所有图片 / 所有视频）
     */
    private boolean showSingleMediaType;
    /**
     * 文件大小范围（字节），maxFileSize 为 0 表示不限
     */
    private long minFileSize;
    private long maxFileSize;
    /**
     * 视频时长范围（毫秒），maxDuration 为 0 表示不限
     */
    private long minDuration;
    private long maxDuration;
    /**
     * true 按修改时间排序，false 按添加时间排序
     */
    private boolean orderByModified;

    public Set<MimeType> getMimeTypeSet() {
        return mimeTypeSet;
    }

    /**
     * A null or empty set falls back to all types, so the predicates below never see an empty set;
     * the given set is copied, so later changes by the caller do not reach this config.
     */
    public void setMimeTypeSet(Set<MimeType> mimeTypeSet) {
        this.mimeTypeSet = mimeTypeSet == null || mimeTypeSet.isEmpty()
                ? MimeType.ofAll() : EnumSet.copyOf(mimeTypeSet);
    }

    public boolean isShowSingleMediaType() {
        return showSingleMediaType;
    }

    public void setShowSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
    }

    public long getMinFileSize() {
        return minFileSize;
    }

    public void setMinFileSize(long minFileSize) {
        this.minFileSize = minFileSize;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public long getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(long minDuration) {
        this.minDuration = minDuration;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public boolean isOrderByModified() {
        return orderByModified;
    }

    public void setOrderByModified(boolean orderByModified) {
        this.orderByModified = orderByModified;
    }

    /**
     * 只有图片格式
     */
    public boolean showImages() {
        // True when every chosen type is an image type, e.g. {JPEG, PNG}; showAllImages also needs
        // the full image set.
        return MimeType.ofImage().containsAll(mimeTypeSet);
    }

    /**
     * 只有视频格式
     */
    public boolean showVideos() {
        return MimeType.ofVideo().containsAll(mimeTypeSet);
    }

    /**
     * 全部图片格式
     */
    public boolean showAllImages() {
        // Needs exactly the full image set: {JPEG, PNG} alone gives false when the image set holds
        // more formats.
        return mimeTypeSet.equals(MimeType.ofImage());
    }

    /**
     * 全部视频格式
     */
    public boolean showAllVideos() {
        return mimeTypeSet.equals(MimeType.ofVideo());
    }

    public boolean showPng() {
        return isOnly(MimeType.PNG);
    }

    public boolean showJpg() {
        return isOnly(MimeType.JPEG);
    }

    public boolean showWebp() {
        return isOnly(MimeType.WEBP);
    }

    public boolean showGif() {
        return isOnly(MimeType.GIF);
    }

    public boolean showMp4() {
        return isOnly(MimeType.MP4);
    }

    /**
     * 只有一种格式时的 MIME 类型名（查询参数）；多种格式时返回 null
     */
    public String getMimeTypeName() {
        // For example {GIF} gives the GIF type's name, while {JPEG, PNG} gives null.
        return mimeTypeSet.size() == 1 ? mimeTypeSet.iterator().next().getMimeTypeName() : null;
    }

    /**
     * True only for a set of exactly this one type; {PNG, JPEG} gives false for showPng and
     * showJpg.
     */
    private boolean isOnly(MimeType type) {
        return mimeTypeSet.size() == 1 && mimeTypeSet.contains(type);
    }
}
