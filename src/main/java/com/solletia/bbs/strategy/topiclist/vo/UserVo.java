/*
 * Holds a user's uid and avatar URL; Lombok @Data generates the accessors.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import lombok.Data;

@Data
public class UserVo {
    /**
     * 用户uid
     */
    private String uid;
    /**
     * 用户头像
     */
    private String img_url;
}
