/*
 * Lombok data holder for one recommended item with title, image, wap and app links.
 */
package com.solletia.common.search.newsearch.vo;

import lombok.Data;

@Data
public class SearchRecommendItemVo {
    private String item_title;
    private String item_img;
    private String wap_link;
    private String app_link;
}
