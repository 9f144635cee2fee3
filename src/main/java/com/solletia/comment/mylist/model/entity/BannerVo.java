/*
 * Holds one banner's image URL and link, with accessors generated by Lombok.
 */
package com.solletia.comment.mylist.model.entity;

import lombok.Data;

@Data
public class BannerVo {
    private String img_url;

    private String link;
}
