/*
 * Lombok data holder for a recommendation result: two name-and-link entries plus a list of items.
 */
package com.solletia.common.search.newsearch.vo;

import java.util.List;

import lombok.Data;

@Data
public class SearchRecommendResult {

    private MoreVo more_one;
    private MoreVo more_two;

    private List<RecommendItemVo> list;

    @Data
    public static class RecommendItemVo {
        private String item_title;
        private String item_img;
        private String wap_link;
        private String app_link;
    }

    @Data
    public static class MoreVo {
        private String name;
        private String app_link;
        private String wap_link;
    }
}
