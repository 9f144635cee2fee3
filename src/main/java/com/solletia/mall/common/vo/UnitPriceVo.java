/*
 * Holds the pieces of a goods price display: a currency symbol that defaults to ¥, plus a unit and
 * a suffix.
 */
package com.solletia.mall.common.vo;

import lombok.Data;

/**
 * @Description 商品的单位价格bean
 */
@Data
public class UnitPriceVo {

    /**
     * 货币符号
     */
    private String currency = "¥";
    /**
     * 价格单位
     */
    private String priceUnit = "";

    private String priceSuffix = "";

}
