/*
 * Holds one coupon's values as a mutable data class with no logic of its own; amounts, counts, ids
 * and status codes are numbers, while times, rules and display labels stay as unparsed strings.
 */
package com.solletia.search.model

/**
 * Callers must pass all 37 properties, since none has a default, and every one is a non-null type.
 * The generated equals, hashCode, toString, copy and componentN cover all of them. Because each
 * property is a var, changing one after the object is stored as a HashSet element or HashMap key
 * changes its hash code, so lookups for it can fail.
 */
data class SearchCouponVo(var activityShowType: String,
                          var couponAmount: Int,
                          var couponDeliveryNum: Int,
                          var couponDetailPic: String,
                          var couponHasDeliveryNum: Long,
                          var couponReceiveStatus: Int,
                          var userReceiveStatus: Int,
                          var couponRemainNum: Int,
                          var couponShowAmount: String,
                          var couponShowUseMoney: String,
                          var couponShowUseRule: String,
                          var couponShowUseSimpleRule: String,
                          var couponUseBeginTime: String,
                          var couponUseDays: Int,
                          var couponUseEndTime: String,
                          var couponUseStatus: Int,
                          var couponUseTimeType: Int,
                          var couponUseType: Int,
                          var couponUserLevel: Int,
                          var marketingCouponId: Long,
                          var marketingCouponName: String,
                          var storeId: Long,
                          var buyProductId: Long,
                          var couponRangeType: Int,
                          var getType: Int,
                          var getUrl: String,
                          var openType: Int,
                          var userCouponId: Long,
                          var activityShowName: String,
                          var couponShowUseTime: String,
                          var couponShowUseMoneyPre: String,
                          var couponUserLevelStr: String,
                          var couponReceiveShowTypeShowText: String,
                          var couponRemainShowText: String,
                          var broadwiseLogo: String,
                          var couponReceiveShowType: Int,
                          var couponType: Int) {
}
