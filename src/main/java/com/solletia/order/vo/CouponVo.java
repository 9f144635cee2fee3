/*
 * Serializable coupon data; Lombok @Data generates the accessors, equals, hashCode and toString.
 * Two helpers turn raw codes into display values: isValid reads couponUsable and getVipLevel reads
 * couponUserLevel.
 */
package com.solletia.order.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 类描述：优惠券vo
 */
@Data
public class CouponVo implements Serializable {
    /**
     * 优惠券类型(平台券)
     */
    public static final int TYPE_PLATFORM_COUPON = 0;
    /**
     * 优惠券类型(商家券)
     */
    public static final int TYPE_STORE_COUPON = 1;

    private String couponBeginTime; // 优惠券开始时间
    private String couponDetailPic; //优惠券背景图
    private String couponEndTime; // 优惠券结束时间
    private int couponMaxMoney; // 优惠券最大面额
    private int couponMinMoney; // 优惠券最小面额
    private String couponShowUseMoney;
    private String couponShowUserMoneyCondition;
    private int couponType;// 优惠劵类型(0:平台券，1：商家券)
    private int couponUseMoney;
    private int couponUseType;// 优惠劵使用类型(1：领取型，2：活动型)
    private int couponUsable; //是否可用(0:可用，1:不可用)
    private int couponUserLevel; // 用户等级设置(1:新会员,2:老会员，3:vip会员，4:金卡会员)
    private long marketingCouponId; //优惠券Id
    private String marketingCouponName; //优惠劵名称
    private String notUserRangRule;  //不适用城市范围
    private long storeId; //门店id
    private long userCouponId; //用户优惠券Id
    private String userRangRule; //适用城市范围
    /**
     * 是否可用
     */
    public boolean isValid() {
        // Only 0 counts as usable, so 1 and any unexpected code both read as invalid.
        return couponUsable == 0;
    }

    public String getVipLevel() {
        // Level codes 1 to 4 map to member-only labels. Any other code, including 0 on an unset
        // field, falls through to an empty string.
        if (couponUserLevel == 1) {
            return "新会员专享";
        } else if (couponUserLevel == 2) {
            return "老会员专享";
        } else if (couponUserLevel == 3) {
            return "VIP会员专享";
        } else if (couponUserLevel == 4) {
            return "金卡会员专享";
        }
        return "";
    }
}
