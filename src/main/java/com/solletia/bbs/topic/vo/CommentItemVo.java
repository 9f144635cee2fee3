/*
 * One entry in a comment list: a score, the author, comment content reused from CommentDetailsVo,
 * topic operation info and nested replies.
 */
package com.solletia.bbs.topic.vo;

import lombok.Data;

@Data
public class CommentItemVo {

    private Score score;
    private UserInfo user;
    private CommentDetailsVo.CommentContentInfo info;
    private TopicDetailsVo.TopicOperationInfo operation;
    private ReplyListVo comment;

    /**
     * The score number and tip are both held as strings.
     */
    @Data
    public class Score {
        private String score_num;
        private String score_tip;
    }

}
