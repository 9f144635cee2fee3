/*
 * One topic list entry as flat Lombok @Data string fields, plus nested user info and operation
 * objects.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import lombok.Data;

@Data
public class TopicVo {
    private String title;
    private String desc;
    private String star_name;
    /**
     * Counts such as view_num, img_num and reply_num are held as Strings, so arithmetic needs
     * parsing first.
     */
    private String view_num;
    private String img_num;
    private String img_url;
    private String data_type_name;
    private String show_type;
    private UserInfo user_info;
    private OperationVo operation;
    private String order_index;
    private String uid;
    private String community_id;
    private String data_id;
    private String type;
    private String data_type;
    private String sub_data_type;
    private String community_url;
    private String h5_url;
    private String reply_num;
    private String community_desc;
    private String relation_id;
    private String huati_type;
}
