/*
 * Carries a forum search recommendation payload: two same-shaped MoreVo entries plus a list of
 * recommended items, each with a title, an image and app and wap links. Lombok @Data generates the
 * accessors, equals and hashCode.
 */
package com.solletia.bbs.search.vo;

import java.util.List;

import lombok.Data;

/**
 * @table: 论坛搜索推荐vo
 */

@Data
public class BBSSearchRecommendResult {
    private MoreVo more_one;
    private MoreVo more_two;
    private List<RecommendItemVo> list;

    @Data
    public static class MoreVo {
        private String name;
        private String app_link;
        private String wap_link;
    }

    @Data
    public static class RecommendItemVo {
        private String item_title;
        private String item_img;
        /**
         * The image sizes are primitive ints, so they read 0 when unset rather than null.
         */
        private int img_width;
        private int img_height;
        private String wap_link;
        private String app_link;
    }


}
