/*
 * Holds one media-store row (id, bucket, file path, add time and duration) with Lombok-generated
 * accessors; the Uri is left out of equals, hashCode and toString.
 */
package com.solletia.album.entity;

import android.net.Uri;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 媒体文件实体
 */
@Data
public class MediaVo {

    private int _id;
    private String bucket_id;
    private String bucket_display_name;
    private String data;
    private Long date_added;
    private Long duration;//时长

    // 不参与 equals/hashCode/toString
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private Uri uri;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
