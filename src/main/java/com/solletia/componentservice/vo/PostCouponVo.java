/*
 * Bundles a store's CouponVo with display text, the position and vipType codes below, and a VIP
 * purchase link.
 */
package com.solletia.componentservice.vo;

@lombok.Data
public class PostCouponVo {

    private String storeId;

    private CouponVo coupon;

    private String message;

    /**
     * 1 正常提示
     * 2 VIP专享优惠券
     */
    private int position;

    private String showTitle;

    private String showDesc;

    /**
     * 0 普通用户
     * 1 爱恋vip
     * 2 婚礼无限季 vip
     */
    private int vipType;

    private String vipBuyLink;

}
