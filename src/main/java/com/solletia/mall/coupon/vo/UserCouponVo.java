/*
 * Holds one user-owned coupon as a plain mutable bean. Every field is private and has a matching
 * getter and setter. Each field keeps Java's default (null for strings, 0 for numbers, false for
 * expand) until a setter writes it. No getter computes or checks anything, so callers read exactly
 * what was last stored. Money, time-text and rule values are kept as strings, so any parsing,
 * arithmetic or formatting on them happens in the calling code.
 */
package com.solletia.mall.coupon.vo;

/**
 * 优惠券VO类
 */
public class UserCouponVo {

    private String activityShowName; // 优惠券标题名称（如满200减10）
    /**
     * Kept as a raw int with no named values in this class, so its meaning comes only from the
     * code that sets and reads it.
     */
    private int associateGiftpack; // 礼包关联状态
    /**
     * Begin and end times are stored as raw longs; the class neither converts nor compares them,
     * and setting one never changes the other.
     */
    private long couponBeginTime; // 优惠券有效期起始时间
    private String couponDetailPic; // 优惠券图
    private long couponEndTime; // 优惠券有效结束时间
    /**
     * Stored as text, so a threshold such as "200" has to be parsed by the caller before it can be
     * compared with an order amount.
     */
    private String couponMinMoney; // 优惠券最低金额
    private String couponName; // 优惠券名称
    private String couponQrcode; // 优惠券验券码
    private int couponRangeType; // 优惠券使用范围类型
    /**
     * Like associateGiftpack and couponRangeType, a bare int with no range check, so any value a
     * setter receives is kept as is.
     */
    private int couponStatus; // 优惠券状态
    /**
     * Independent of couponShowUseTime further down; writing one string leaves the other
     * untouched, so callers that need both must set both.
     */
    private String couponUseTime; // 优惠券可用时间
    private long marketingCouponId; // 优惠券marketingCouponId
    private long storeId; // 优惠券所属商家Id
    private String storeLogo; // 优惠券所属商家logo
    private String storeName; // 优惠券所属商家名称
    private long uid; // 用户 id
    private String uname; // 用户名
    private String useRule; // 活动规则
    private long userCouponId; // 用户优惠券id
    private String userRangRule; // 优惠券使用规则
    /**
     * Separate from couponShowUseMoneyPre, so a display prefix and the amount are combined, if at
     * all, by whoever renders them.
     */
    private String couponUseMoney; // 优惠券金额
    private String couponUseMoneyCondition; // 优惠券使用条件
    /**
     * The only field holding view state rather than coupon data; it defaults to false, so a newly
     * built object starts collapsed until setExpand(true) is called.
     */
    private boolean expand; // 优惠券是否展开
    private String couponShowUseTime; // 优惠券使用时间
    private String couponShowUseMoneyPre; // 优惠券金额前缀

    public String getCouponDetailPic() {
        return couponDetailPic;
    }

    public String getCouponMinMoney() {
        return couponMinMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponQrcode() {
        return couponQrcode;
    }

    public int getCouponRangeType() {
        return couponRangeType;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public String getCouponUseTime() {
        return couponUseTime;
    }

    public long getMarketingCouponId() {
        return marketingCouponId;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public long getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getUseRule() {
        return useRule;
    }

    public long getUserCouponId() {
        return userCouponId;
    }

    public String getUserRangRule() {
        return userRangRule;
    }

    public String getCouponUseMoney() {
        return couponUseMoney;
    }

    public String getCouponUseMoneyCondition() {
        return couponUseMoneyCondition;
    }

    public long getCouponEndTime() {
        return couponEndTime;
    }

    public long getCouponBeginTime() {
        return couponBeginTime;
    }

    /**
     * Uses the "is" prefix because the field is a primitive boolean, following the JavaBeans
     * naming for boolean properties.
     */
    public boolean isExpand() {
        return expand;
    }

    public int getAssociateGiftpack() {
        return associateGiftpack;
    }

    public String getActivityShowName() {
        return activityShowName;
    }

    public String getCouponShowUseTime() {
        return couponShowUseTime;
    }

    public String getCouponShowUseMoneyPre() {
        return couponShowUseMoneyPre;
    }

    /**
     * Setters store the value exactly as given, with no null, blank or format check; passing null
     * simply clears a string field.
     */
    public void setCouponDetailPic(String couponDetailPic) {
        this.couponDetailPic = couponDetailPic;
    }

    public void setCouponMinMoney(String couponMinMoney) {
        this.couponMinMoney = couponMinMoney;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponQrcode(String couponQrcode) {
        this.couponQrcode = couponQrcode;
    }

    public void setCouponRangeType(int couponRangeType) {
        this.couponRangeType = couponRangeType;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponUseTime(String couponUseTime) {
        this.couponUseTime = couponUseTime;
    }

    public void setMarketingCouponId(long marketingCouponId) {
        this.marketingCouponId = marketingCouponId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public void setUserCouponId(long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserRangRule(String userRangRule) {
        this.userRangRule = userRangRule;
    }

    public void setCouponUseMoney(String couponUseMoney) {
        this.couponUseMoney = couponUseMoney;
    }

    public void setCouponUseMoneyCondition(String couponUseMoneyCondition) {
        this.couponUseMoneyCondition = couponUseMoneyCondition;
    }

    /**
     * No check against couponBeginTime here, so an end earlier than the begin is stored without
     * complaint.
     */
    public void setCouponEndTime(long couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponBeginTime(long couponBeginTime) {
        this.couponBeginTime = couponBeginTime;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setAssociateGiftpack(int associateGiftpack) {
        this.associateGiftpack = associateGiftpack;
    }

    public void setActivityShowName(String activityShowName) {
        this.activityShowName = activityShowName;
    }

    public void setCouponShowUseTime(String couponShowUseTime) {
        this.couponShowUseTime = couponShowUseTime;
    }

    public void setCouponShowUseMoneyPre(String couponShowUseMoneyPre) {
        this.couponShowUseMoneyPre = couponShowUseMoneyPre;
    }
}
