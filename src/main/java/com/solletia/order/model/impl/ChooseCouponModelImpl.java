/*
 * Loads store coupons and platform coupons for an order. Both methods send the same PostCouponVo
 * to different ApiManager calls and deliver the reply through AbRxJavaUtils.toSubscribe, bound to
 * the activity given at construction.
 */
package com.solletia.order.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.ChooseCouponModel;
import com.solletia.order.vo.PostCouponVo;

/**
 * 选择优惠券列表model实现类
 */
public class ChooseCouponModelImpl implements ChooseCouponModel {
    /**
     * Activity whose bindToLifecycle() binding is attached to every request in this class; it is
     * set once by the constructor and never replaced.
     */
    private BaseActivity mActivity;

    public ChooseCouponModelImpl(BaseActivity baseActivity) {
        this.mActivity = baseActivity;
    }

    /**
     * 店铺优惠券
     *
     * @param postCouponVo
     * @param size
     * @param netSubscriber
     */
    @Override
    public void getStoreCoupon(PostCouponVo postCouponVo, int size, NetSubscriber netSubscriber) {
        // Only postCouponVo is passed to the API call.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOrderStoreCoupon(postCouponVo),
                mActivity.bindToLifecycle(), netSubscriber);
    }

    /**
     * 平台优惠券
     *
     * @param postCouponVo
     * @param size
     * @param netSubscriber
     */
    @Override
    public void getPlatformCoupon(PostCouponVo postCouponVo, int size, NetSubscriber netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOrderPlatformCoupon(postCouponVo),
                mActivity.bindToLifecycle(), netSubscriber);
    }
}
