/*
 * Loads the goods a coupon applies to by building a query map and subscribing to the API call
 * through the activity's lifecycle binding.
 */
package com.solletia.mall.goods.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.goods.model.CouponFitGoodsModel;

import java.util.HashMap;

/**
 * 优惠券适用商品
 */

public class CouponFitGoodsModelImpl implements CouponFitGoodsModel {
    /**
     * Its lifecycle bounds every request this model starts.
     */
    private BaseActivity mActivity;

    public CouponFitGoodsModelImpl(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getCouponFitGoodsList(long couponId, int pageNum, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("pageNum", pageNum);
        // Page size is fixed at 20, so each page holds at most 20 goods, while pageNum is passed
        // through unchanged.
        params.put("pageSize", 20);
        // The city name is read from the stored user preferences at call time, so results follow
        // the user's current city.
        params.put("cityName", UserInfoPreference.getInstance().getCityName());
        // bindToLifecycle ties the subscription to the activity, so a response that arrives after
        // the activity ends does not reach the subscriber.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCouponFitGoodsList(params), mActivity.bindToLifecycle(), netSubscriber);
    }
}
