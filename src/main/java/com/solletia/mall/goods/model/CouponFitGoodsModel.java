/*
 * Declares how to load one page of goods that a given coupon applies to, with the result delivered
 * to a NetSubscriber.
 */
package com.solletia.mall.goods.model;

import com.solletia.component.http.NetSubscriber;

/**
 * 优惠券适用商品
 */

public interface CouponFitGoodsModel {
    void getCouponFitGoodsList(long couponId, int pageNum, NetSubscriber netSubscriber);
}
