/*
 * Carries a share's title, description, content, image URL and link, with Lombok-generated
 * accessors.
 */
package com.solletia.mall.album.vo;

import lombok.Data;

@Data
public class ShareVo {
    private String title;
    private String desc;
    private String content;
    private String img_url;
    private String link;

}
