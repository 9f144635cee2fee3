/*
 * Pairs a media file path with an integer media type; Lombok generates the accessors.
 */
package com.solletia.comment.publish.model.entity;

import lombok.Data;

@Data
public class SelectMediaVo {
    private String path;
    private int mediaType;


    public SelectMediaVo(String path, int mediaType) {
        this.path = path;
        this.mediaType = mediaType;
    }
}
