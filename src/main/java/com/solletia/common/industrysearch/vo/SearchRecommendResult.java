/*
 * Lombok-backed holder for a search recommendation response: two optional "more" entries and a
 * list of recommend items, each carrying a title or name, image data where present, and paired app
 * and web links.
 */
package com.solletia.common.industrysearch.vo;

import java.util.List;

import lombok.Data;

@Data
public class SearchRecommendResult {

    /**
     * 更多一
     */
    private MoreVo more_one;

    /**
     * 更多二
     */
    private MoreVo more_two;

    /**
     * 列表
     */
    private List<RecommendItemVo> list;

    /**
     * A "more" entry has a display name and separate link targets for the app and for the web
     * page.
     */
    @Data
    public static class MoreVo {

        private String name;

        /**
         * app跳转链接
         */
        private String app_link;
        /**
         * web跳转链接
         */
        private String wap_link;
    }

    /**
     * The image width and height are ints, so they read as 0 when never set.
     */
    @Data
    public static class RecommendItemVo {

        /**
         * 图标名称
         */
        private String item_title;

        /**
         * 图标URL
         */
        private String item_img;

        /**
         * 图片宽
         */
        private int img_width;

        /**
         * 图片高
         */
        private int img_height;

        /**
         * web跳转链接
         */
        private String wap_link;

        /**
         * app跳转链接
         */
        private String app_link;
    }
}
