/*
 * Strategy list response with forum info, a forum list and the paged data that the fragment reads.
 */
package com.solletia.bbs.strategy.list.vo;

import java.util.List;

import lombok.Data;

@Data
public class StrategListBean {

    private ForumVo forum_info;
    private List<ForumVo> forums;
    private DataVo data;
}
