/*
 * Top-level result joining topic header info, a tab list and topic entries; Lombok supplies
 * accessors.
 */
package com.solletia.bbs.strategy.topiclist.vo;

import com.solletia.bbs.strategy.topiclist.vo.ColumnDetailsVo.TabVo;

import java.util.List;

import lombok.Data;

@Data
public class TopicListResult {
    private TopicInfoVo huati_info;
    private List<TabVo> typelists;
    private TopicListVo lists;
}
