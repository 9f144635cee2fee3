/*
 * Sends coupon requests through ApiManager, putting the coupon id in a map under
 * "marketingCouponId". Each call subscribes through AbRxJavaUtils with the activity's
 * bindToLifecycle transformer, so the request is tied to the activity's lifecycle.
 */
package com.solletia.coupon.ui.model.impl;

import com.solletia.mall.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.coupon.ui.model.ICouponDetailModel;

import java.util.HashMap;

public class CouponDetailModelImpl implements ICouponDetailModel {
    /**
     * Used only for bindToLifecycle, so it must be non-null before either request is made.
     */
    private BaseActivity mActivity;

    public CouponDetailModelImpl(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    public void getCouponDetail(long couponId, NetSubscriber subscriber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketingCouponId", couponId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCouponDetail(map), mActivity.bindToLifecycle(), subscriber);
    }

    @Override
    public void getFreeCoupon(long couponId,NetSubscriber subscriber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketingCouponId", couponId);
        // Claiming a coupon uses postCoupon with the same single-key map as the detail request.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCoupon(map), mActivity.bindToLifecycle(), subscriber);
    }
}
