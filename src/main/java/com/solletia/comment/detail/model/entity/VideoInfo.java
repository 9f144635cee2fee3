/*
 * Holds a video's id, URL and cover as strings, with Lombok accessors.
 */
package com.solletia.comment.detail.model.entity;

import lombok.Data;

@Data
public class VideoInfo {
    private String video_id;
    private String video_url;
    private String video_cover;
}
