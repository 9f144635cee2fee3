/*
 * Declares the goods list requests: list queries that take a caller-built parameter map, and
 * filter lookups that take typed ids, each answering through a NetSubscriber.
 */
package com.solletia.mall.goods.model;

import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

/**
 * 商品列表
 */

public interface GoodsListModel {
    /**
     * The caller owns the map's keys and values; they are sent as given.
     */
    void getGoodsList(HashMap<String, Object> params, NetSubscriber netSubscriber);

    void getNewGoodsList(HashMap<String, Object> params, NetSubscriber netSubscriber);

    void getGoodsFilter(long industryCateId, long storeId, long productCateId, NetSubscriber netSubscriber);

    void getNewGoodsFilters(long industryCateId, int viewType, NetSubscriber netSubscriber);

    void getNewGoodsListInfo(HashMap<String, Object> params, NetSubscriber netSubscriber);

    void getNewFeedsGoodsListInfo(HashMap<String, Object> params, NetSubscriber netSubscriber);

    void getTravelProductFilterResult(HashMap<String, Object> params, NetSubscriber netSubscriber);
}
