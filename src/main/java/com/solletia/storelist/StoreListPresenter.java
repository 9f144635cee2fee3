/*
 * Contract for loading the store filter options and pages of stores; StoreListPresenterImpl
 * implements it.
 */
package com.solletia.storelist;

import java.util.HashMap;

public interface StoreListPresenter {
    /**
     * 获取全部店铺的筛选条件
     */
    void getFilter(String industryCateId);

    /**
     * 获取门店列表判断是刷新还是加载
     */
    void getStoreList(HashMap<String, Object> doListAll, int pageIndex, boolean showDialog);

    void getIndustryName(String storeIdList);
}
