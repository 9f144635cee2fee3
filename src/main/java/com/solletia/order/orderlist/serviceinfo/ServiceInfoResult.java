package com.solletia.order.orderlist.serviceinfo;

import com.solletia.order.orderlist.OrderProduct;

import java.io.Serializable;

import lombok.Data;

/**
 * 售后信息：用户的申请（时间、原因、描述、凭证图片），以及商家、平台的处理意见。
 * orderProductAfterProof 是逗号分隔的图片地址，与申请售后时提交的格式一致。
 */
@Data
public class ServiceInfoResult implements Serializable {
    /**
     * 申请售后的商品
     */
    private OrderProduct orderProduct;
    /**
     * 申请时间
     */
    private String orderProductAfterCreatedAt;
    /**
     * 售后原因
     */
    private String orderProductAfterReason;
    /**
     * 问题描述
     */
    private String orderProductAfterRemark;
    /**
     * 凭证图片，逗号分隔
     */
    private String orderProductAfterProof;
    /**
     * 商家处理时间
     */
    private String orderProductAfterStoreAt;
    /**
     * 商家处理意见
     */
    private String orderProductAfterStoreRemark;
    /**
     * 平台处理时间
     */
    private String orderProductAfterPlatformAt;
    /**
     * 平台处理意见
     */
    private String orderProductAfterPlatformRemark;
}
