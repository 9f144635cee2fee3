package com.solletia.mine.model;

import lombok.Data;

/**
 * 用户优惠券（我的优惠券列表与验券码页）
 */
@Data
public class UserCouponVo {
    private long userCouponId; // 用户优惠券id
    private long marketingCouponId; // 优惠券id，打开优惠券详情用
    private String couponName; // 优惠券名称
    private String couponUseMoney; // 优惠券金额
    private String couponUseMoneyCondition; // 使用条件，如 满200可用
    private String couponMinMoney; // 最低使用金额
    private String userRangRule; // 使用范围说明
    private String useRule; // 使用说明
    private String couponQrcode; // 验券码
    private long couponBeginTime; // 有效期起始时间
    private long couponEndTime; // 有效期结束时间
    /**
     * Greater than 0 for a merchant's coupon, 0 for a platform coupon.
     */
    private long storeId;
    private String storeName;
    private String storeLogo;
    /**
     * UI state of the list row (rule text shown or not), not sent by the server.
     */
    private transient boolean expand;
}
