/*
 * Holds one item of a dynamic list: identifiers, type, creation time, text, support and reply
 * counts, support status, images and links, with Lombok-generated accessors.
 */
package com.solletia.bbs.dynamic.vo;

import java.util.List;

import lombok.Data;

@Data
public class DynamicListItemVo {
    private String community_id;
    private String type;
    private String type_name;
    private long create_time;
    private String desc;
    private int support_num;
    private int reply_num;
    private int support_status;
    private List<ImageTypeItemVo> imgs;
    private String img_url;
    private String app_link;
    private int img_count;
}
