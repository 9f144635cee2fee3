/*
 * Plain coupon bean with one getter and one setter per field and no validation or derived values.
 * Setters store whatever they are given, and getters return it unchanged.
 */
package com.solletia.mall.consult.vo;

public class CouponVo {
    private String couponNum;
    private String marketingCouponId;
    /**
     * Primitive longs, so an unset begin or end time reads as 0 rather than null.
     */
    private long couponUseBeginTime;
    private long couponUseEndTime;
    /**
     * Kept as a String; nothing here parses the amount or checks its format.
     */
    private String couponAmount;
    private String couponShowUseRule;

    /**
     * Explicit no-argument constructor that leaves every field at its Java default.
     */
    public CouponVo() {
    }

    public String getCouponNum() {
        return this.couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getMarketingCouponId() {
        return this.marketingCouponId;
    }

    public void setMarketingCouponId(String marketingCouponId) {
        this.marketingCouponId = marketingCouponId;
    }

    public long getCouponUseBeginTime() {
        return this.couponUseBeginTime;
    }

    public void setCouponUseBeginTime(long couponUseBeginTime) {
        this.couponUseBeginTime = couponUseBeginTime;
    }

    public long getCouponUseEndTime() {
        return this.couponUseEndTime;
    }

    public void setCouponUseEndTime(long couponUseEndTime) {
        this.couponUseEndTime = couponUseEndTime;
    }

    public String getCouponAmount() {
        return this.couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponShowUseRule() {
        return this.couponShowUseRule;
    }

    public void setCouponShowUseRule(String couponShowUseRule) {
        this.couponShowUseRule = couponShowUseRule;
    }
}
