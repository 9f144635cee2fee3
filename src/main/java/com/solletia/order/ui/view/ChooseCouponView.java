/*
 * Coupon-choice view that receives its CouponVo list through JHBaseView.
 */
package com.solletia.order.ui.view;

import com.solletia.componentservice.base.JHBaseView;
import com.solletia.order.vo.CouponVo;

import java.util.List;

public interface ChooseCouponView  extends JHBaseView<List<CouponVo>> {
}
