/*
 * Lombok @Data value object describing a column. A nested ColumnInfo holds its title, cover,
 * description, city limits, view count, subscription status and share details, and a list of TabVo
 * entries describes its tabs.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import java.util.List;

import lombok.Data;

/**
 * 专栏梗概
 */
@Data
public class ColumnDetailsVo {

    private ColumnInfo column_info;

    private List<TabVo> tab_list;

    @Data
    public static class ColumnInfo {

        private String column_id;

        private String title;
        /**
         * 封面图
         */
        private String cover_img;
        /**
         * 描述
         */
        private String desc;
        /**
         * 专栏限定城市
         */
        private String publish_citys;
        /**
         * 浏览量
         */
        private String view_count;
        /**
         * 订阅状态
         */
        private String show_status;

        // 分享信息
        private ShareInfo share_info;

        /**
         * Same fields as ShareVo, except the image is named cover_img rather than img_url.
         */
        @Data
        public static class ShareInfo {
            private String title;
            private String desc;
            private String cover_img;
            private String link;
        }
    }

    /**
     * Each tab repeats its column_id, so it can be matched to a column without the enclosing
     * object.
     */
    @Data
    public static class TabVo {
        private String tab_id;

        /* 专栏对应column id */
        private String column_id;

        private String content_type;

        private String show_title;

        /**
         * Kept as a String, so numeric ordering needs parsing first: compared as text, "10" sorts
         * before "9".
         */
        private String order_index;

        // 是否为选中状态
        private int is_select;
    }

}
