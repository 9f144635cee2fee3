/*
 * Data holder for one page of a column's content: tab and content type, a total count, an int
 * next-page marker, and the item list, where each item nests author info and support counts.
 * Lombok's @Data generates accessors, equals, hashCode and toString at every nesting level.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import java.util.List;

import lombok.Data;

/**
 * 专栏内容列表
 */

@Data
public class ColumnContentListVo {
    /**
     * Because the field names use snake_case, the Lombok accessors keep them as they are, for
     * example getTab_id and setTab_id.
     */
    private String tab_id;
    private String content_type;
    private int content_total;
    private int has_next_page;
    private List<ContentList> content_list;

    @Data
    public static class ContentList {
        private String content_id;
        private String title;
        private String cover_img;
        private String wap_link;
        private String app_link;
        private String img_num;
        private String star_name;
        private UserInfo user_info;
        private Operation operation;
        private String view_num;
        private String data_type_name;
        private String show_type;
        private String reply_num;
        private String desc;

        @Data
        public static class UserInfo {
            private String uid;
            private String uname;
            private String ulevel;
            private String ulevel_name;
            private String face_id;
            private String img_url;
        }

        @Data
        public static class Operation {
            private String support_num;
            private String support_status;
        }
    }

}
