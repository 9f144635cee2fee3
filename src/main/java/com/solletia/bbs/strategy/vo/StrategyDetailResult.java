/*
 * Pairs a strategy's detail view with its reply list; Lombok @Data generates the accessors.
 */
package com.solletia.bbs.strategy.vo;

import com.solletia.bbs.topic.vo.TopicCommentListVo;

import lombok.Data;

/**
 * @ClassName StrategyDetailResult
 */
@Data
public class StrategyDetailResult {

    private StrategyDetailVo zone_topic;
    private TopicCommentListVo topic_replys;

}
