package com.solletia.mall.coupon.vo;

import lombok.Data;

/**
 * 我的券列表的一张券：券面图、面额、使用门槛、使用期限和活动标签；marketingCouponId 非 0 时可进入券详情。
 */
@Data
public class OwnCouponVo {
    /**
     * 营销券id
     */
    private long marketingCouponId;
    /**
     * 券面图
     */
    private String couponDetailPic;
    /**
     * 面额文案
     */
    private String couponUseMoney;
    /**
     * 使用门槛文案
     */
    private String couponUseMoneyCondition;
    /**
     * 使用期限文案
     */
    private String couponShowUseTime;
    /**
     * 活动标签，如 展会专享
     */
    private String activityShowName;
}
