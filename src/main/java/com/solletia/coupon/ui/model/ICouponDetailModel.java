/*
 * Asynchronous coupon detail and coupon claim requests, with results delivered to the subscriber.
 */
package com.solletia.coupon.ui.model;

import com.solletia.component.http.NetSubscriber;

public interface ICouponDetailModel {
    void getCouponDetail(long couponId, NetSubscriber subscriber);

    void getFreeCoupon(long couponId, NetSubscriber subscriber);

}
