/*
 * Holds one comment's author, content, interaction counts and share data. Lombok's @Data generates
 * accessors, equals, hashCode and toString for the outer class and for each inner class.
 */
package com.solletia.bbs.topic.vo;

import java.util.List;

import lombok.Data;

@Data
public class CommentDetailsVo {

    private UserInfo user;
    private CommentContentInfo info;
    private CommentOperation operation;
    private ShareInfo share;

    @Data
    public class CommentContentInfo {
        private String reply_id;
        private String topic_id;
        private String content;
        private List<String> images;
        /**
         * Whether this is a high-quality answer.
         */
        private String is_recommended;//是否是优质回答
        private String is_toped;
        /**
         * Creation time is a long here, while the topic's time in CommentDetailsData is a string.
         */
        private long create_time;
        private String is_delete;
        private String reply_status;



        /**
         * Lombok strips the "is" prefix from a boolean field, so the accessors are isAllShow() and
         * setAllShow().
         */
        private boolean isAllShow;
    }

    @Data
    public class CommentOperation {
        /**
         * Counts are ints, but the support and collect statuses are strings.
         */
        private int reply_num;
        private int support_num;
        private String support_status;
        private String collect_status;
    }

}
