/*
 * Fetches one coupon's detail by putting its id into a parameter map and subscribing the caller's
 * subscriber to the resulting API call.
 */
package com.solletia.mall.coupon.vm;

import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.HashMap;

public class CouponDetailModelImpl {



    public void getCouponDetail(long couponId, LifecycleTransformer transformer, NetSubscriber subscriber){
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketingCouponId", couponId);
        // The caller supplies the RxLifecycle transformer, which ties the request to a lifecycle,
        // and the subscriber, which receives the result.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCouponDetail(params), transformer, subscriber);
    }



}
