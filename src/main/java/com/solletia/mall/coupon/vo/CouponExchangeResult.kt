/*
 * Holds one integer, couponExchangeShow, which is set only at construction.
 */
package com.solletia.mall.coupon.vo

class CouponExchangeResult(val couponExchangeShow: Int) {
}
