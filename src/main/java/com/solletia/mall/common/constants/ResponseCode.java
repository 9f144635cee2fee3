/*
 * Names the response codes that callers check, and maps the cash-coupon claim codes to the text
 * shown for them.
 */
package com.solletia.mall.common.constants;

import java.util.HashMap;

public class ResponseCode {

    public static final int SUCCESS_CODE = 0; // 请求成功
    public static final int ERROR_HAS_INVALID_GOODS = 51005; // 有失效商品，不能提交订单
    public static final int ERROR_HAS_COUPON = 40007;  // 该用户已领取过现金券
    public static final int ERROR_REPLACE_COUPON = 40016; // 可进行现金券替换
    public static final int ERROR_COUPON_TIP = 40020;  // 推荐优惠券文案

    // 领取现金券响应编码对应描述
    public static HashMap<Integer, String> getCouponErrorCodeMap() {
        // A new map is built on every call, so a caller may change it without affecting others; a
        // code absent here, such as SUCCESS_CODE or ERROR_HAS_INVALID_GOODS, gets null from get.
        HashMap<Integer, String> mCouponCodeMap = new HashMap<>();
        mCouponCodeMap.put(40001, "用户不存在");
        mCouponCodeMap.put(40002, "现金券不存在");
        mCouponCodeMap.put(40003, "现金券已经领完");
        mCouponCodeMap.put(40004, "现金券领取时间未到");
        mCouponCodeMap.put(40005, "现金券已过领取时间");
        mCouponCodeMap.put(40006, "现金券不能领取");
        mCouponCodeMap.put(ERROR_HAS_COUPON, "已领取过这张现金券");
        mCouponCodeMap.put(40008, "领取失败");
        mCouponCodeMap.put(40009, "系统错误，领取失败");
        mCouponCodeMap.put(40010, "领取人数太多，稍后重试");
        mCouponCodeMap.put(ERROR_REPLACE_COUPON, "可进行现金券替换");
        mCouponCodeMap.put(ERROR_COUPON_TIP, "");
        return mCouponCodeMap;
    }
}
