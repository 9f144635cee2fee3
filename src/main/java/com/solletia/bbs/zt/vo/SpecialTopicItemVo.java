/*
 * Lombok @Data adds accessors such as getImg_url and getTitle for one list item.
 */
package com.solletia.bbs.zt.vo;

import lombok.Data;

@Data
public class SpecialTopicItemVo {
    private String title;
    private String sub_title;
    private String time;
    private String link;
    private String img_url;
}
