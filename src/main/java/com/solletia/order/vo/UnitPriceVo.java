/*
 * Holds unit-price display parts: a currency symbol defaulting to ¥, plus unit and suffix text,
 * with accessors from Lombok.
 */
package com.solletia.order.vo;

import lombok.Data;

@Data
public class UnitPriceVo {
    /**
     * 货币单位: 人民币
     */
    private String currency = "¥";
    private String priceUnit = "";
    /**
     * 单位后缀
     */
    private String priceSuffix = "";
}
