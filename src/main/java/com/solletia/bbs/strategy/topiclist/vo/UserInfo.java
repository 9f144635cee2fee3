/*
 * Lombok @Data holder for a user's name, image URL and level text.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import lombok.Data;

@Data
public class UserInfo {
    private String uname;
    private String img_url;
    private String ulevel;
}
