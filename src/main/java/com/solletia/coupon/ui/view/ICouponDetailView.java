/*
 * Receives CouponDetailVo results via the base view, plus a claim-success signal.
 */
package com.solletia.coupon.ui.view;

import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.coupon.vo.CouponDetailVo;

public interface ICouponDetailView extends JHBaseView<CouponDetailVo> {
    void setReceiveResult();
}
