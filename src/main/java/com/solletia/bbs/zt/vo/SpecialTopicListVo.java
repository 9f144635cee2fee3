/*
 * Lombok-backed payload of one page: a total count and its items.
 */
package com.solletia.bbs.zt.vo;

import java.util.List;

import lombok.Data;

@Data
public class SpecialTopicListVo {
    private int total;
    private List<SpecialTopicItemVo> lists;
}
