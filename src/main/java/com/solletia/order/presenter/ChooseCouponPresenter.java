package com.solletia.order.presenter;

import com.solletia.order.vo.PostCouponVo;

/**
 * 选择优惠券presenter
 */
public interface ChooseCouponPresenter {

    /**
     * 获取平台优惠券
     *
     * @param postCouponVo 请求参数
     * @param pageIndex    页码
     * @param isShowDialog 是否显示加载框
     */
    void getPlatformCoupon(PostCouponVo postCouponVo, int pageIndex, boolean isShowDialog);

    /**
     * 获取门店优惠券
     *
     * @param postCouponVo 请求参数
     * @param pageIndex    页码
     * @param isShowDialog 是否显示加载框
     */
    void getStoreCoupon(PostCouponVo postCouponVo, int pageIndex, boolean isShowDialog);
}
