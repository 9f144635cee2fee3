/*
 * Declares the request for one page of goods that a given coupon applies to.
 */
package com.solletia.goods.model;

import com.solletia.component.http.NetSubscriber;

public interface CouponFitGoodsModel {
  void getCouponFitGoodsList(long couponId, int pageIndex, NetSubscriber callback);
}
