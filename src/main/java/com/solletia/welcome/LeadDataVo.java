/*
 * Holds one lead-page ad entry parsed from JSON; Lombok @Data generates its accessors.
 */
package com.solletia.welcome;

import lombok.Data;

/**
 * 引导页广告数据类
 */
@Data
public class LeadDataVo {

    private String img_url;
    private String link;
    private String title;
    private String video_end_time;
    private String video_link;
    private String video_url;
}
