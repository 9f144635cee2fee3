/*
 * Holds one coupon record as twenty String fields, including amounts, counts and status codes,
 * which are filled through setters and read back through getters. Equality, hashing and the text
 * form all read the fields through the getters in the same declaration order. Two instances are
 * equal only when every field matches as text or both sides are null. A canEqual hook lets a
 * subclass refuse equality with plain instances while keeping equals symmetric. The object is
 * mutable and its hash depends on every field, so changing any field after storing it in a
 * hash-based collection leaves it under a stale hash there.
 */
package com.solletia.coupon;

/**
 * 优惠券
 */
public class CoupinListVo {

    private String marketingCouponId;//营销活动id
    private String marketingCouponName;//营销活动名称
    private String storeId;//商家id
    private String couponUseType;//限制品类(0通用券,1品类券)
    private String couponUseTimeType;//有效类型(0:指定日期1:领取即生效)
    private String couponUseDays;//有效天数
    private String couponUseBeginTime;//有效期开始时间
    private String couponUseEndTime;//有效期结束时间
    private String couponDetailPic;//优惠券背景图片*
    private String couponShowAmount;//优惠金额展示值*(例如，满120减10，此处传递10)
    private String couponAmount;//面值优惠金额(例如，满120减10，此处传递10)
    private String couponShowUseMoney;//使用门槛展示值*(例如，满120减10，此处传递120，若无门槛，则返回null)
    private String couponShowUseRule;//使用门槛展示内容*(满20减5.00)
    private String couponShowUseSimpleRule;//优惠券列表描述简介（随时随地可用|5折起）
    private String couponUserLevel;//领取等级(不限0,限新人1)
    private String couponReceiveStatus;//领取状态（0未领取，1已领取，2抢完了）
    private String couponUseStatus;//使用状态(0=未使用,1=已使用)
    private String couponDeliveryNum;//发行数量(-1无限制)
    private String couponHasDeliveryNum;//已领取数量
    private String couponRemainNum;//剩余数量

    /**
     * Returns true for any CoupinListVo, subclasses included. Because equals calls it on the other
     * object, a subclass that overrides it to demand its own type makes both a.equals(b) and
     * b.equals(a) false, not just one of them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CoupinListVo;
    }

    /**
     * Compares all twenty fields one by one and returns false at the first mismatch, so the order
     * affects only speed, not the result. Values are compared as exact strings, so "10" and
     * "10.00" differ even if they mean the same amount. A null field matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object equals itself without any field being read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof CoupinListVo)) {
            return false;
        }
        // The instanceof check above guarantees that this cast cannot throw ClassCastException.
        final CoupinListVo other = (CoupinListVo) o;
        // Asks the other side rather than this one, so a subclass's stricter canEqual is honoured
        // whichever object equals is called on.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are read through getters, so a subclass that overrides a getter changes what is
        // compared.
        final Object this$marketingCouponId = this.getMarketingCouponId();
        final Object other$marketingCouponId = other.getMarketingCouponId();
        // Null-safe test: if this value is null the other must also be null; otherwise
        // String.equals decides, case-sensitively.
        if (this$marketingCouponId == null ? other$marketingCouponId != null : !this$marketingCouponId.equals(other$marketingCouponId)) {
            return false;
        }
        final Object this$marketingCouponName = this.getMarketingCouponName();
        final Object other$marketingCouponName = other.getMarketingCouponName();
        if (this$marketingCouponName == null ? other$marketingCouponName != null : !this$marketingCouponName.equals(other$marketingCouponName)) {
            return false;
        }
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        final Object this$couponUseType = this.getCouponUseType();
        final Object other$couponUseType = other.getCouponUseType();
        if (this$couponUseType == null ? other$couponUseType != null : !this$couponUseType.equals(other$couponUseType)) {
            return false;
        }
        final Object this$couponUseTimeType = this.getCouponUseTimeType();
        final Object other$couponUseTimeType = other.getCouponUseTimeType();
        if (this$couponUseTimeType == null ? other$couponUseTimeType != null : !this$couponUseTimeType.equals(other$couponUseTimeType)) {
            return false;
        }
        final Object this$couponUseDays = this.getCouponUseDays();
        final Object other$couponUseDays = other.getCouponUseDays();
        if (this$couponUseDays == null ? other$couponUseDays != null : !this$couponUseDays.equals(other$couponUseDays)) {
            return false;
        }
        // Begin and end times are compared as stored strings, so the same moment written in two
        // formats counts as different.
        final Object this$couponUseBeginTime = this.getCouponUseBeginTime();
        final Object other$couponUseBeginTime = other.getCouponUseBeginTime();
        if (this$couponUseBeginTime == null ? other$couponUseBeginTime != null : !this$couponUseBeginTime.equals(other$couponUseBeginTime)) {
            return false;
        }
        final Object this$couponUseEndTime = this.getCouponUseEndTime();
        final Object other$couponUseEndTime = other.getCouponUseEndTime();
        if (this$couponUseEndTime == null ? other$couponUseEndTime != null : !this$couponUseEndTime.equals(other$couponUseEndTime)) {
            return false;
        }
        final Object this$couponDetailPic = this.getCouponDetailPic();
        final Object other$couponDetailPic = other.getCouponDetailPic();
        if (this$couponDetailPic == null ? other$couponDetailPic != null : !this$couponDetailPic.equals(other$couponDetailPic)) {
            return false;
        }
        final Object this$couponShowAmount = this.getCouponShowAmount();
        final Object other$couponShowAmount = other.getCouponShowAmount();
        if (this$couponShowAmount == null ? other$couponShowAmount != null : !this$couponShowAmount.equals(other$couponShowAmount)) {
            return false;
        }
        // Both the displayed amount and the face amount take part, so objects that differ only in
        // display text are unequal.
        final Object this$couponAmount = this.getCouponAmount();
        final Object other$couponAmount = other.getCouponAmount();
        if (this$couponAmount == null ? other$couponAmount != null : !this$couponAmount.equals(other$couponAmount)) {
            return false;
        }
        final Object this$couponShowUseMoney = this.getCouponShowUseMoney();
        final Object other$couponShowUseMoney = other.getCouponShowUseMoney();
        if (this$couponShowUseMoney == null ? other$couponShowUseMoney != null : !this$couponShowUseMoney.equals(other$couponShowUseMoney)) {
            return false;
        }
        final Object this$couponShowUseRule = this.getCouponShowUseRule();
        final Object other$couponShowUseRule = other.getCouponShowUseRule();
        if (this$couponShowUseRule == null ? other$couponShowUseRule != null : !this$couponShowUseRule.equals(other$couponShowUseRule)) {
            return false;
        }
        final Object this$couponShowUseSimpleRule = this.getCouponShowUseSimpleRule();
        final Object other$couponShowUseSimpleRule = other.getCouponShowUseSimpleRule();
        if (this$couponShowUseSimpleRule == null ? other$couponShowUseSimpleRule != null : !this$couponShowUseSimpleRule.equals(other$couponShowUseSimpleRule)) {
            return false;
        }
        final Object this$couponUserLevel = this.getCouponUserLevel();
        final Object other$couponUserLevel = other.getCouponUserLevel();
        if (this$couponUserLevel == null ? other$couponUserLevel != null : !this$couponUserLevel.equals(other$couponUserLevel)) {
            return false;
        }
        // Receive and use statuses are part of equality, so the same coupon before and after being
        // received compares unequal.
        final Object this$couponReceiveStatus = this.getCouponReceiveStatus();
        final Object other$couponReceiveStatus = other.getCouponReceiveStatus();
        if (this$couponReceiveStatus == null ? other$couponReceiveStatus != null : !this$couponReceiveStatus.equals(other$couponReceiveStatus)) {
            return false;
        }
        final Object this$couponUseStatus = this.getCouponUseStatus();
        final Object other$couponUseStatus = other.getCouponUseStatus();
        if (this$couponUseStatus == null ? other$couponUseStatus != null : !this$couponUseStatus.equals(other$couponUseStatus)) {
            return false;
        }
        // Counts are compared as text, so a count sent as "5" does not equal one sent as "5.0".
        final Object this$couponDeliveryNum = this.getCouponDeliveryNum();
        final Object other$couponDeliveryNum = other.getCouponDeliveryNum();
        if (this$couponDeliveryNum == null ? other$couponDeliveryNum != null : !this$couponDeliveryNum.equals(other$couponDeliveryNum)) {
            return false;
        }
        final Object this$couponHasDeliveryNum = this.getCouponHasDeliveryNum();
        final Object other$couponHasDeliveryNum = other.getCouponHasDeliveryNum();
        if (this$couponHasDeliveryNum == null ? other$couponHasDeliveryNum != null : !this$couponHasDeliveryNum.equals(other$couponHasDeliveryNum)) {
            return false;
        }
        final Object this$couponRemainNum = this.getCouponRemainNum();
        final Object other$couponRemainNum = other.getCouponRemainNum();
        if (this$couponRemainNum == null ? other$couponRemainNum != null : !this$couponRemainNum.equals(other$couponRemainNum)) {
            return false;
        }
        // Reached only when all twenty pairs matched, including pairs that were both null.
        return true;
    }

    /**
     * Folds the same twenty fields in the same order as equals, so equal objects always get equal
     * hashes. A field added to equals must be added here too, or that guarantee breaks.
     */
    @Override
    public int hashCode() {
        // Seed of 1; each step multiplies by 59 and adds the field's hash, or 43 for null. With
        // every field null, the first step gives 1*59+43 = 102 and the second 102*59+43 = 6061.
        // Later steps wrap around in int arithmetic without error.
        int result = 1;
        final Object $marketingCouponId = this.getMarketingCouponId();
        // Multiplying before adding makes position matter, so swapping the values of two fields
        // generally changes the hash.
        result = result * 59 + (($marketingCouponId == null) ? 43 : $marketingCouponId.hashCode());
        final Object $marketingCouponName = this.getMarketingCouponName();
        result = result * 59 + (($marketingCouponName == null) ? 43 : $marketingCouponName.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * 59 + (($storeId == null) ? 43 : $storeId.hashCode());
        final Object $couponUseType = this.getCouponUseType();
        result = result * 59 + (($couponUseType == null) ? 43 : $couponUseType.hashCode());
        final Object $couponUseTimeType = this.getCouponUseTimeType();
        result = result * 59 + (($couponUseTimeType == null) ? 43 : $couponUseTimeType.hashCode());
        final Object $couponUseDays = this.getCouponUseDays();
        result = result * 59 + (($couponUseDays == null) ? 43 : $couponUseDays.hashCode());
        final Object $couponUseBeginTime = this.getCouponUseBeginTime();
        result = result * 59 + (($couponUseBeginTime == null) ? 43 : $couponUseBeginTime.hashCode());
        final Object $couponUseEndTime = this.getCouponUseEndTime();
        result = result * 59 + (($couponUseEndTime == null) ? 43 : $couponUseEndTime.hashCode());
        final Object $couponDetailPic = this.getCouponDetailPic();
        result = result * 59 + (($couponDetailPic == null) ? 43 : $couponDetailPic.hashCode());
        final Object $couponShowAmount = this.getCouponShowAmount();
        result = result * 59 + (($couponShowAmount == null) ? 43 : $couponShowAmount.hashCode());
        final Object $couponAmount = this.getCouponAmount();
        result = result * 59 + (($couponAmount == null) ? 43 : $couponAmount.hashCode());
        final Object $couponShowUseMoney = this.getCouponShowUseMoney();
        result = result * 59 + (($couponShowUseMoney == null) ? 43 : $couponShowUseMoney.hashCode());
        final Object $couponShowUseRule = this.getCouponShowUseRule();
        result = result * 59 + (($couponShowUseRule == null) ? 43 : $couponShowUseRule.hashCode());
        final Object $couponShowUseSimpleRule = this.getCouponShowUseSimpleRule();
        result = result * 59 + (($couponShowUseSimpleRule == null) ? 43 : $couponShowUseSimpleRule.hashCode());
        final Object $couponUserLevel = this.getCouponUserLevel();
        result = result * 59 + (($couponUserLevel == null) ? 43 : $couponUserLevel.hashCode());
        final Object $couponReceiveStatus = this.getCouponReceiveStatus();
        result = result * 59 + (($couponReceiveStatus == null) ? 43 : $couponReceiveStatus.hashCode());
        final Object $couponUseStatus = this.getCouponUseStatus();
        result = result * 59 + (($couponUseStatus == null) ? 43 : $couponUseStatus.hashCode());
        final Object $couponDeliveryNum = this.getCouponDeliveryNum();
        result = result * 59 + (($couponDeliveryNum == null) ? 43 : $couponDeliveryNum.hashCode());
        final Object $couponHasDeliveryNum = this.getCouponHasDeliveryNum();
        result = result * 59 + (($couponHasDeliveryNum == null) ? 43 : $couponHasDeliveryNum.hashCode());
        final Object $couponRemainNum = this.getCouponRemainNum();
        result = result * 59 + (($couponRemainNum == null) ? 43 : $couponRemainNum.hashCode());
        // The result can be any int, including a negative one, because overflow in the steps above
        // wraps silently.
        return result;
    }

    /**
     * Setters store the given reference as is, with no parsing or validation, so any String, null
     * included, is accepted. Amounts and counts stay text until a caller converts them.
     */
    public void setCouponAmount(final String couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * A value of "-1" is stored verbatim; nothing in this class interprets it.
     */
    public void setCouponDeliveryNum(final String couponDeliveryNum) {
        this.couponDeliveryNum = couponDeliveryNum;
    }

    public void setCouponDetailPic(final String couponDetailPic) {
        this.couponDetailPic = couponDetailPic;
    }

    public void setCouponHasDeliveryNum(final String couponHasDeliveryNum) {
        this.couponHasDeliveryNum = couponHasDeliveryNum;
    }

    public void setCouponReceiveStatus(final String couponReceiveStatus) {
        this.couponReceiveStatus = couponReceiveStatus;
    }

    public void setCouponRemainNum(final String couponRemainNum) {
        this.couponRemainNum = couponRemainNum;
    }

    public void setCouponShowAmount(final String couponShowAmount) {
        this.couponShowAmount = couponShowAmount;
    }

    public void setCouponShowUseMoney(final String couponShowUseMoney) {
        this.couponShowUseMoney = couponShowUseMoney;
    }

    public void setCouponShowUseRule(final String couponShowUseRule) {
        this.couponShowUseRule = couponShowUseRule;
    }

    public void setCouponShowUseSimpleRule(final String couponShowUseSimpleRule) {
        this.couponShowUseSimpleRule = couponShowUseSimpleRule;
    }

    public void setCouponUseBeginTime(final String couponUseBeginTime) {
        this.couponUseBeginTime = couponUseBeginTime;
    }

    public void setCouponUseDays(final String couponUseDays) {
        this.couponUseDays = couponUseDays;
    }

    public void setCouponUseEndTime(final String couponUseEndTime) {
        this.couponUseEndTime = couponUseEndTime;
    }

    public void setCouponUseStatus(final String couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    /**
     * Setting the validity type does not clear the other validity fields; the day count and the
     * begin and end times are all kept whichever type is set.
     */
    public void setCouponUseTimeType(final String couponUseTimeType) {
        this.couponUseTimeType = couponUseTimeType;
    }

    public void setCouponUseType(final String couponUseType) {
        this.couponUseType = couponUseType;
    }

    public void setCouponUserLevel(final String couponUserLevel) {
        this.couponUserLevel = couponUserLevel;
    }

    /**
     * Changing the id alters equality and the hash like any other field; the id alone does not
     * decide whether two instances are equal.
     */
    public void setMarketingCouponId(final String marketingCouponId) {
        this.marketingCouponId = marketingCouponId;
    }

    public void setMarketingCouponName(final String marketingCouponName) {
        this.marketingCouponName = marketingCouponName;
    }

    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }

    /**
     * Builds a one-line text of all twenty fields in declaration order as name=value pairs, and
     * null fields print as the word null. The class name is written literally, so a subclass still
     * prints CoupinListVo.
     */
    @Override
    public String toString() {
        return "CoupinListVo(marketingCouponId=" + this.getMarketingCouponId() + ", marketingCouponName=" + this.getMarketingCouponName() + ", storeId=" + this.getStoreId() + ", couponUseType=" + this.getCouponUseType() + ", couponUseTimeType=" + this.getCouponUseTimeType() + ", couponUseDays=" + this.getCouponUseDays() + ", couponUseBeginTime=" + this.getCouponUseBeginTime() + ", couponUseEndTime=" + this.getCouponUseEndTime() + ", couponDetailPic=" + this.getCouponDetailPic() + ", couponShowAmount=" + this.getCouponShowAmount() + ", couponAmount=" + this.getCouponAmount() + ", couponShowUseMoney=" + this.getCouponShowUseMoney() + ", couponShowUseRule=" + this.getCouponShowUseRule() + ", couponShowUseSimpleRule=" + this.getCouponShowUseSimpleRule() + ", couponUserLevel=" + this.getCouponUserLevel() + ", couponReceiveStatus=" + this.getCouponReceiveStatus() + ", couponUseStatus=" + this.getCouponUseStatus() + ", couponDeliveryNum=" + this.getCouponDeliveryNum() + ", couponHasDeliveryNum=" + this.getCouponHasDeliveryNum() + ", couponRemainNum=" + this.getCouponRemainNum() + ")";
    }

    /**
     * Getters return the stored reference directly. Every field is null until its setter runs,
     * since the class has only the implicit no-argument constructor.
     */
    public String getMarketingCouponId() {
        return this.marketingCouponId;
    }

    public String getMarketingCouponName() {
        return this.marketingCouponName;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public String getCouponUseType() {
        return this.couponUseType;
    }

    public String getCouponUseTimeType() {
        return this.couponUseTimeType;
    }

    public String getCouponUseDays() {
        return this.couponUseDays;
    }

    public String getCouponUseBeginTime() {
        return this.couponUseBeginTime;
    }

    public String getCouponUseEndTime() {
        return this.couponUseEndTime;
    }

    public String getCouponDetailPic() {
        return this.couponDetailPic;
    }

    public String getCouponShowAmount() {
        return this.couponShowAmount;
    }

    /**
     * The face amount is returned exactly as set; no arithmetic is done on it in this class.
     */
    public String getCouponAmount() {
        return this.couponAmount;
    }

    public String getCouponShowUseMoney() {
        return this.couponShowUseMoney;
    }

    public String getCouponShowUseRule() {
        return this.couponShowUseRule;
    }

    public String getCouponShowUseSimpleRule() {
        return this.couponShowUseSimpleRule;
    }

    public String getCouponUserLevel() {
        return this.couponUserLevel;
    }

    /**
     * Status codes are returned as text, so callers compare against strings rather than ints.
     */
    public String getCouponReceiveStatus() {
        return this.couponReceiveStatus;
    }

    public String getCouponUseStatus() {
        return this.couponUseStatus;
    }

    public String getCouponDeliveryNum() {
        return this.couponDeliveryNum;
    }

    public String getCouponHasDeliveryNum() {
        return this.couponHasDeliveryNum;
    }

    /**
     * Returns the stored remaining count; it is not derived from the issued or received counts and
     * may disagree with them.
     */
    public String getCouponRemainNum() {
        return this.couponRemainNum;
    }
}
