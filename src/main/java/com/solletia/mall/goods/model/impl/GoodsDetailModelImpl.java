/*
 * Sends the goods detail screen's requests. Each method builds a fresh parameter map, picks the
 * matching ApiManager call and subscribes the caller's NetSubscriber under the activity's
 * lifecycle binding. Only the product info request adds the user's city; the paged feed takes its
 * paging from the refresh object.
 */
package com.solletia.mall.goods.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.goods.model.GoodsDetailModel;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.norrorio.adapter.XViewHolder;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;

/**
 * 商品模板详情
 */

public class GoodsDetailModelImpl implements GoodsDetailModel {
    /**
     * Every subscription is bound to this activity's lifecycle.
     */
    private BaseActivity mActivity;

    public GoodsDetailModelImpl(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getGoodsInfo(long productId, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // The stored city name scopes the product info to the user's current city.
        params.put("cityName", UserInfoPreference.getInstance().getCityName());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsTemplateDetail(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getFeedsListData(long storeId, long productId, int cooperationType, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("productId", productId);
        params.put("cooperationType", cooperationType);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getFeedsListData(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getGoodsFeedsListData(long storeId, long productId, int cooperationType, IRefresh<RecommendListVo.FeedsItemVo, XViewHolder> iRefresh, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("productId", productId);
        params.put("cooperationType", cooperationType);
        // Page size and page number are read from the refresh object when the call is made, so it
        // must already be on the wanted page; a page size of 10 on page 2 sends exactly those two
        // values.
        params.put("pageSize", iRefresh.getPageSize());
        params.put("pageNum", iRefresh.getCurrentPageNum());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getProductFeedsListData(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void addGoods2ShoppingCart(long productSkuId, int productNum, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productSkuId", productSkuId);
        params.put("productNum", productNum);
        // industryCateId is always 1 here, whatever the SKU.
        params.put("industryCateId", 1);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addGoods2ShoppingCart(params), mActivity.bindToLifecycle(), netSubscriber);
    }
}
