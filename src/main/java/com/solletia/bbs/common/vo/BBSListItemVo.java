/*
 * Holds one search-result row, and data_type decides both its view type code and which fields the
 * adapter reads.
 */
package com.solletia.bbs.common.vo;

import java.util.List;

import lombok.Data;

@Data
public class BBSListItemVo {
    /**
     * Type codes start at 1 because the adapter returns 0 for unknown rows.
     */
    public static final int TYPE_GONGLUE = 1;
    public static final int TYPE_ASK = 2;
    public static final int TYPE_BAIKE = 3;
    private String data_type;//gonglve|ask|baike
    private String title;
    private String desc;
    private int reply_num;
    private String img_url;
    private String app_link;
    private String reply_desc;
    private long article_id;
    private long community_id;
    private List<String> face_imgs;
}
