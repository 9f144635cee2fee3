/*
 * Holds a payment start result: pay URLs plus the main payment record's id and status.
 */
package com.solletia.order.vo;

import lombok.Data;

/**
 * Unlike the two other VOs, this one is not Serializable.
 */
@Data
public class PostPaymentVo {
    /**
     * 支付宝url
     */
    private String alipayWapPayUrl;
    /**
     * 关联id
     */
    private long orderPaymentMainId;
    /**
     * 支付主单状态
     */
    private int paymentMainStatus;
    /**
     * wap支付url
     */
    private String wapPayUrl;

}
