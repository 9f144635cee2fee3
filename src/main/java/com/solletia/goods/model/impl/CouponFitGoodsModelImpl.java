/*
 * Builds the parameter map for the coupon goods request. It then passes the resulting API stream,
 * the activity's lifecycle binding and the caller's callback to the shared subscribe helper.
 */
package com.solletia.goods.model.impl;

import com.solletia.mall.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.goods.model.CouponFitGoodsModel;

import java.util.HashMap;

public class CouponFitGoodsModelImpl implements CouponFitGoodsModel {
  private BaseActivity mActivity;

  public CouponFitGoodsModelImpl(BaseActivity activity) {
    this.mActivity = activity;
  }

  @Override
  public void getCouponFitGoodsList(long couponId, int pageIndex, NetSubscriber callback) {
    HashMap<String, Object> data = new HashMap<>();
    data.put("couponId", couponId);
    data.put("pageNum", pageIndex);
    // Page size is fixed at 20; callers choose only the page number.
    data.put("pageSize", 20);
    // City name is read from stored user info on each call, so a changed city applies from the
    // next page request.
    data.put("cityName", UserInfoPreference.getInstance().getCityName());
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCouponFitGoodsList(data)
        , mActivity.bindToLifecycle(), callback);
  }
}
