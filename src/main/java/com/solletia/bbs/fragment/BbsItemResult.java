/*
 * Holds one page of forum posts: a total and a list of post items, each with nested author, source
 * and forum records. Lombok's @Data generates the accessors, equals, hashCode and toString at
 * every level.
 */
package com.solletia.bbs.fragment;

import java.util.List;

import lombok.Data;

@Data
public class BbsItemResult {

    /**
     * Stored as a String, like every scalar field here, so any numeric use needs parsing.
     */
    private String total;
    private List<BbsItem> lists;

    @Data
    public static class BbsItem {

        private UserInfo user_info;
        private String community_id;
        private String title;
        private String desc;
        private String type;
        private String show_type;
        private String img_num;
        private String star_name;
        private String type_setting;
        private String reply_num;
        private String create_time;
        private String community_url;
        private String store_name;
        private SourceInfo source_info;
        private ForumInfo forum_info;
        private List<String> face_imgs;
        /**
         * Non-static inner class, so creating one needs an enclosing BbsItem; SourceInfo and
         * ForumInfo work the same way.
         */
        @Data
        public class UserInfo {

            private String uname;
            private String img_url;
            private String ulevel;
            private String uid;
            private String store_id;
        }
        @Data
        public class SourceInfo {

            private String title;
            private String link;
        }
        @Data
        public class ForumInfo {

            private String title;
            private String link;
        }
    }

}
