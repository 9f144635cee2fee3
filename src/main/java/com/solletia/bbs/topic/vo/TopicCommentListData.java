/*
 * Wraps a TopicCommentListVo in a single field named topic_replys.
 */
package com.solletia.bbs.topic.vo;

import lombok.Data;

@Data
public class TopicCommentListData {

    private TopicCommentListVo topic_replys;
}
