package com.solletia.vo;

import lombok.Data;

/**
 * The defaults start every field non-null, but the generated setters still accept null.
 */
@Data
public class UnitPriceVo {

    private String currency = "¥";   //货币符号，默认是 ¥
    private String priceUnit = "";   //单位 如 "6500/位"
    private String priceSuffix = ""; //价格单位后面的文案 如 "（含300元/桌流水）"
}
