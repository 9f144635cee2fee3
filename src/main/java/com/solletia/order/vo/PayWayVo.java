package com.solletia.order.vo;

import lombok.Data;

/**
 * 类描述：支付方式vo
 */
@Data
public class PayWayVo {
    private String name; //支付方式名称
    private String configId; //支付方式配置id
    private String desc; //支付方式描述
    private int paymentType; //支付方式类型
    /**
     * An int, unlike the string fields around it.
     */
    private int imageRes; //图标
    private String payWayName; //支付名称
}
