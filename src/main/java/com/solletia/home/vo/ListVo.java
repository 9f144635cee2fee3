/*
 * Holds one item's display, price and content fields, all as strings, with Lombok's @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.solletia.home.vo;

import lombok.Data;

@Data
public class ListVo {
    private String title;

    private String link;

    private String desc;

    private String img_url;

    private String price;

    private String position_id;

    private String industry_id;

    private String content_id;

    private String content_type;

    private String content_type_name;

    private String recommend_trace_id;

    private String recommend_trace_info;
}
