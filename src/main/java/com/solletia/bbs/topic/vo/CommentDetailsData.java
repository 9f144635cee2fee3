/*
 * Data for one comment-details page: the topic the comment belongs to, the comment itself and its
 * reply list.
 */
package com.solletia.bbs.topic.vo;

import lombok.Data;

/**
 * 评论详情
 */

@Data
public class CommentDetailsData {

    private FromTopicInfo zone_topic;
    private CommentDetailsVo reply_detail;
    private ReplyListVo comment_lists;

    /**
     * Non-static inner class, so every instance is tied to an enclosing CommentDetailsData.
     */
    @Data
    public class FromTopicInfo {
        private String community_id;
        private String title;
        private String desc;
        private String type;
        private String community_url;
        private String type_setting;
        private String show_type;
        private String star_name;
        /**
         * Reply count and creation time are strings here, unlike the int and long used in
         * CommentDetailsVo.
         */
        private String reply_num;
        private String create_time;
    }

}
