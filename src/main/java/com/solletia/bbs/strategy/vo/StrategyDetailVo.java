/*
 * Bundles a strategy's info, operation counters and share data into one object, with accessors
 * generated by Lombok.
 */
package com.solletia.bbs.strategy.vo;

import com.solletia.bbs.topic.vo.ShareInfo;

import lombok.Data;

/**
 * @ClassName StrategyDetailVo
 */
@Data
public class StrategyDetailVo {

    private StrategyDetailInfo info;

    private StrategyOperationInfo operation;

    private ShareInfo share;

}
