/*
 * Holds a live-stream entrance: the stream link, its status, the cover, a 1/0 flag for showing the
 * recording, and the recording and playback addresses; Lombok @Data generates the accessors.
 */
package com.solletia.componentservice.live;

import lombok.Data;

@Data
public class LiveEntranceVo {
    /**
     * 直播链接
     */
    private String live_url;
    /**
     * 直播状态
     */
    private int live_status;
    /**
     * 直播封面
     */
    private String live_icon;
    /**
     * 是否显示直播微康录播：1代表显示，0代表不显示
     */
    private int is_play;
    /**
     * 录播地址
     */
    private String video_url;
    private String playback_url;
    private String title;
}
