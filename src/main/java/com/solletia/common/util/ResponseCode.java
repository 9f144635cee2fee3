/*
 * Server response codes the client checks against, plus a table that turns coupon-claim error
 * codes into user-facing messages.
 */
package com.solletia.common.util;

import java.util.HashMap;

public class ResponseCode {
    //请求成功code码
    public static final int SUCCESS_CODE = 0;
    //微信已绑定
    public static final int WX_BINDED = 10226;
    /**
     * This code lies outside the 40001–40010 range of getCouponErrorCodeMap, so a lookup of it in
     * that map returns null.
     */
    public static final int ERROR_COUPON_TIP = 40020;
    //有失效商品提示
    public static final int ERROR_HAS_INVALID_GOODS = 51005;
    //已领取过现金券
    public static final int ERROR_HAS_COUPON = 40007;

    /**
     * A new map is built on every call, so a caller may change its copy without affecting others;
     * only codes 40001 to 40010 are present, and get on any other code, such as 51005, returns
     * null.
     */
    public static HashMap<Integer, String> getCouponErrorCodeMap() {
        HashMap<Integer, String> codeToMsgMap = new HashMap<>();
        codeToMsgMap.put(40001, "用户不存在");
        codeToMsgMap.put(40002, "现金券不存在");
        codeToMsgMap.put(40003, "现金券已经领完");
        codeToMsgMap.put(40004, "现金券领取时间未到");
        codeToMsgMap.put(40005, "现金券已过领取时间");
        codeToMsgMap.put(40006, "现金券不能领取");
        // Same code as ERROR_HAS_COUPON, so that constant can be used directly as the lookup key
        // for this message.
        codeToMsgMap.put(40007, "已领取过这张现金券");
        codeToMsgMap.put(40008, "领取失败");
        codeToMsgMap.put(40009, "系统错误，领取失败");
        codeToMsgMap.put(40010, "领取人数太多，稍后重试");

        return codeToMsgMap;
    }
}
