/*
 * Forwards goods list and filter requests to the API. List methods send the caller's map
 * unchanged, filter methods build the map from three ids, and all of them subscribe through the
 * shared helper bound to the activity's lifecycle.
 */
package com.solletia.goods.model.impl;

import com.solletia.mall.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.goods.model.GoodsListModel;

import java.util.HashMap;

public class GoodsListModelImpl implements GoodsListModel {

  private BaseActivity mActivity;

  public GoodsListModelImpl(BaseActivity activity) {
    this.mActivity = activity;
  }

  @Override
  public void getGoodsList(HashMap<String, Object> data, NetSubscriber callback) {
    // The map is sent as given, so paging and filter keys are the caller's to set.
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsListInfo(data)
        , mActivity.bindToLifecycle(), callback);
  }

  @Override
  public void getNewGoodsList(HashMap<String, Object> data, NetSubscriber callback) {
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewGoodsList(data)
        , mActivity.bindToLifecycle(), callback);
  }

  @Override
  public void getGoodsFilter(long industryCateId, long storeId, long productCateId, NetSubscriber callback) {
    HashMap<String, Object> data = new HashMap<>();
    data.put("industryCateId", industryCateId);
    data.put("productCateId", productCateId);
    data.put("storeId", storeId);
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsFilters(data)
        , mActivity.bindToLifecycle(), callback);
  }

  @Override
  public void getNewGoodsFilters(long industryCateId, long storeId, long productCateId, NetSubscriber callback) {
    HashMap<String, Object> data = new HashMap<>();
    data.put("industryCateId", industryCateId);
    data.put("productCateId", productCateId);
    data.put("storeId", storeId);
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewGoodsFilters(data)
        , mActivity.bindToLifecycle(), callback);
  }

  @Override
  public void getNewGoodsListInfo(HashMap<String, Object> data, NetSubscriber callback) {
    // Same pass-through as getGoodsList, against the new list info endpoint.
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewGoodsListInfo(data)
        , mActivity.bindToLifecycle(), callback);
  }
}
