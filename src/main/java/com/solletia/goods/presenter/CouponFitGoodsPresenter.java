/*
 * Declares loading one page of coupon goods, with an optional loading dialog.
 */
package com.solletia.goods.presenter;

public interface CouponFitGoodsPresenter {
  void getCouponFitGoods(long couponId, int pageIndex, boolean isShowDialog);
}
