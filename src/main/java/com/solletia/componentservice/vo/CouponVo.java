/*
 * Lombok data holder for coupon display fields; amounts, rules and times are strings, while
 * activityShowType and vipCouponType are ints.
 */
package com.solletia.componentservice.vo;

import lombok.Data;

@Data
public class CouponVo {
    private String couponDetailPic;
    private String marketingCouponName;
    private String storeId;
    private String currency;
    private String couponShowUseMoney;
    private String couponShowUseRule;
    private String couponShowUseTime;
    private String marketingCouponId;
    private int    activityShowType;
    private String vipShow;
    private int    vipCouponType;
    private String vipCouponShowUseMoney;
}
