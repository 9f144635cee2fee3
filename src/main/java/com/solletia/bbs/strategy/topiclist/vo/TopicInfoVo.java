/*
 * Lombok @Data holder joining title, image and view-count text with a user list and share object.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import java.util.List;

import lombok.Data;

@Data
public class TopicInfoVo {
    private String title;
    private String huati_type;
    private String img_url;
    private String view_num;
    private List<UserVo> users;
    private ShareVo share;
}
