/*
 * Combines zone_topic details with the topic_replys comment list in one object.
 */
package com.solletia.bbs.topic.vo;

import lombok.Data;

/**
 * 页面接受的对象
 */
@Data
public class TopicDetailsData {

    private TopicDetailsVo zone_topic;
    private TopicCommentListVo topic_replys;
}
