/*
 * Wraps a list of topic entries with a total stored as text.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import java.util.List;

import lombok.Data;

@Data
public class TopicListVo {
    private String total;
    private List<TopicVo> lists;
}
