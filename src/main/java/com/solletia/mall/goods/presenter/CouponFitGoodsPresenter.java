/*
 * Declares a paged load of goods that fit a coupon, with an optional loading dialog.
 */
package com.solletia.mall.goods.presenter;

public interface CouponFitGoodsPresenter {
    void getCouponFitGoods(long couponId, int pageIndex, boolean showLoading);
}
