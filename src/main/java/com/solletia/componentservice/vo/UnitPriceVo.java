package com.solletia.componentservice.vo;

import lombok.Data;

/**
 * @Description 商品的单位价格bean
 */
@Data
public class UnitPriceVo {

    /**
     * 货币符号，默认是 ¥
     */
    private String currency = "¥";
    /**
     * 价格单位 如 "6500/位"
     */
    private String priceUnit = "";
    /**
     * 价格单位后面的文案 如 "（含300元/桌流水）"
     */
    private String priceSuffix = "";
}
