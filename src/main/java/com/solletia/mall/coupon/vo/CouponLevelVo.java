/*
 * Holds a coupon's spending threshold and required user level, both as numbers and as display
 * text, plus currency and a price suffix.
 */
package com.solletia.mall.coupon.vo;

import lombok.Data;

@Data
public class CouponLevelVo {

    /**
     * 券使用门槛显示，随机中划线
     */
    private String couponShowUseMoney;
    /**
     * 券使用用户等级
     */
    private String couponShowUserLevel;
    /**
     * 券使用门槛
     */
    private int couponUseMoney;
    /**
     * 券使用用户等级，V0，SV0
     */
    private int couponUserLevel;
    /**
     * 币种，只有一种所有传""
     */
    private String currency;
    /**
     * 价格后缀，若为省钱互选，特殊后缀
     */
    private String priceSuffix;
}
