/*
 * One page of list results plus a total count; Lombok generates the accessors.
 */
package com.solletia.bbs.strategy.list.vo;

import java.util.List;

import lombok.Data;

@Data
public class DataVo {
    private int total;
    private List<StrategyListVo> lists;
}
