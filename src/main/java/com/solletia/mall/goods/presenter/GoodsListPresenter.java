/*
 * Declares the goods-list presenter. It covers paged list loads (plain, new, info and feeds
 * variants) driven by a request map, filter loads by store, tags, type or category, and a travel
 * filter query. Each method takes a flag that decides whether a loading dialog is shown first.
 */
package com.solletia.mall.goods.presenter;

import java.util.HashMap;

public interface GoodsListPresenter {
    void getGoodsList(int pageIndex, HashMap<String, Object> map, boolean showLoading);

    void getNewGoodsList(int pageIndex, HashMap<String, Object> map, boolean showLoading);

    void getGoodsFilters(long storeId, long tagId, long tag2id, boolean showLoading);

    void getNewGoodsFilters(long storeId, int type,boolean showLoading);

    void getFiltersByCategory(long storeId, long cateId, boolean showLoading);

    void getNewGoodsListInfo(int pageIndex, HashMap<String, Object> map, boolean showLoading);

    void getNewFeedsGoodsListInfo(int pageIndex, HashMap<String, Object> map, boolean showLoading);

    void getTravelProductFilterResult(HashMap<String, Object> map, boolean showLoading);
}
