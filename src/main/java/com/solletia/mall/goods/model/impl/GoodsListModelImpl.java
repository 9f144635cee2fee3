/*
 * Sends the goods list and filter requests through ApiManager, each subscribed under the
 * activity's lifecycle binding. The list queries forward a parameter map that the caller fills, so
 * this class adds no keys; the two filter methods build their own maps from typed ids. Results go
 * to the caller's NetSubscriber.
 */
package com.solletia.mall.goods.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.goods.model.GoodsListModel;

import java.util.HashMap;

/**
 * 商品列表
 */

public class GoodsListModelImpl implements GoodsListModel {
    /**
     * Every subscription is bound to this activity's lifecycle.
     */
    private BaseActivity mActivity;

    public GoodsListModelImpl(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getGoodsList(HashMap<String, Object> params, NetSubscriber netSubscriber) {
        // The map is forwarded untouched; paging, sorting and city must already be in it.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsListInfo(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getNewGoodsList(HashMap<String, Object> params, NetSubscriber netSubscriber) {
        // Same pass-through as above, aimed at the new list endpoint.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewGoodsList(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getGoodsFilter(long industryCateId, long storeId, long productCateId, NetSubscriber netSubscriber) {
        // Each of the three ids is sent under its own key, including zero values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryCateId", industryCateId);
        params.put("productCateId", productCateId);
        params.put("storeId", storeId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsFilters(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getNewGoodsFilters(long industryCateId, int viewType, NetSubscriber netSubscriber) {
        // The new filter request is keyed by industry and view type only, with no store or
        // category.
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryCateId", industryCateId);
        params.put("viewType", viewType);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewGoodsFilters(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getNewGoodsListInfo(HashMap<String, Object> params, NetSubscriber netSubscriber) {
        // Pass-through of the caller's map to the new list info endpoint.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewGoodsListInfo(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getNewFeedsGoodsListInfo(HashMap<String, Object> params, NetSubscriber netSubscriber) {
        // Pass-through of the caller's map to the feeds list endpoint.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewFeedsGoodsListInfo(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getTravelProductFilterResult(HashMap<String, Object> params, NetSubscriber netSubscriber) {
        // Pass-through of the caller's map to the travel product filter endpoint.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTravelProductFilter(params), mActivity.bindToLifecycle(), netSubscriber);
    }
}
