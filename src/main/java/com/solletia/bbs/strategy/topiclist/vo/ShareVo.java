/*
 * Lombok @Data holder for a share's title, description, image URL and link.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import lombok.Data;

@Data
public class ShareVo {

    private String title;

    private String desc;

    private String img_url;

    private String link;

}
