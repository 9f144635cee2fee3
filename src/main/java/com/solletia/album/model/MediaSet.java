/*
 * Describes one album bucket with its display name, cover and item count. isAll recognizes the
 * synthetic album that spans every bucket. It is Serializable, so a whole album can be passed
 * between screens.
 */
package com.solletia.album.model;

import java.io.Serializable;

/**
 * 相册（媒体库里的一个 BUCKET）。id 为 "-1" 的是合成的“全部”相册，"-4" 为最近使用
 */
public class MediaSet implements Serializable {

    public static final String ALL_ID = "-1";

    /**
     * BUCKET_ID
     */
    public String id;
    /**
     * 相册名
     */
    public String name;
    /**
     * 封面地址（content uri 或文件路径）
     */
    public String coverPath;
    /**
     * 项目数
     */
    public int count;

    public MediaSet() {
    }

    public MediaSet(String id) {
        this.id = id;
    }

    public MediaSet(String id, String name, String coverPath, int count) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.count = count;
    }

    /**
     * 是否为“全部”相册（查询时不按相册过滤）
     */
    public boolean isAll() {
        // Comparing from the constant side makes a null id return false instead of throwing.
        return ALL_ID.equals(id);
    }

    @Override
    public String toString() {
        return "MediaSet{id='" + id + "', name='" + name + "', coverPath='" + coverPath
                + "', count=" + count + '}';
    }
}
