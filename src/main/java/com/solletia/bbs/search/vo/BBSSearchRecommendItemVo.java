/*
 * Plain data holder; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.solletia.bbs.search.vo;

import lombok.Data;

@Data
public class BBSSearchRecommendItemVo {
    private String item_title;
    private String item_img;
    private String wap_link;
    private String app_link;
}
