/*
 * Forum id, name and image URL; Lombok generates the accessors.
 */
package com.solletia.bbs.strategy.list.vo;

import lombok.Data;

@Data
public class ForumVo {
    private String forum_id;
    private String forum_name;
    private String img_url;
}
