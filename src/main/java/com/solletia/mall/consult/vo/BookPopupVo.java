/*
 * Plain Lombok @Data bean that holds the texts and jump target of a booking-gift popup. Unlike the
 * commented fields, storeId and industryCateId carry no display text, and both are held as
 * strings.
 */
package com.solletia.mall.consult.vo;

import lombok.Data;

/**
 * 营销弹窗信息（预约有礼）：弹窗标题、文案、礼品与跳转。
 */
@Data
public class BookPopupVo {
    /**
     * 弹窗标题
     */
    private String title;
    /**
     * 弹窗文案
     */
    private String content;
    /**
     * 礼品第一行文案
     */
    private String firstContent;
    /**
     * 礼品第二行文案
     */
    private String secondContent;
    /**
     * 专属福利
     */
    private String exclusiveBenefits;
    /**
     * 礼品名称
     */
    private String giftName;
    /**
     * 按钮跳转链接
     */
    private String jumpLink;
    /**
     * 按钮文案
     */
    private String jumpLinkButton;
    private String storeId;
    private String industryCateId;
}
