/*
 * Carries the two lists tied to a strategy: related products and related strategy entries.
 */
package com.solletia.bbs.strategy.vo;

import java.util.List;

import lombok.Data;

/**
 * @ClassName StrategyRelatDataResult
 */
@Data
public class StrategyRelatDataResult {

    private List<ProductInfoVo> relate_product;

    private List<RelateStrategyVo> relate_gonglve;
}
