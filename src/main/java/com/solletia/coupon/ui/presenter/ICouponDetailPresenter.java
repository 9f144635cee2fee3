package com.solletia.coupon.ui.presenter;

/**
 * Both requests are asynchronous; results reach the view, not the caller.
 */
public interface ICouponDetailPresenter {
    /**
     * 优惠券详情
     * @param couponId
     */
    void getCouponDetail(long couponId, boolean showLoading);

    /**
     * 领取优惠券
     * @param couponId
     * @param showLoading
     */
    void getFreeCoupon(long couponId, boolean showLoading);
}
