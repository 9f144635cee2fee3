/*
 * Loads a store's menu and a single menu item's detail, each through a one-key parameter map and a
 * lifecycle-bound subscription. Neither request adds the user's city, unlike the goods detail
 * model.
 */
package com.solletia.mall.goods.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.goods.model.IMenuDetailModel;

import java.util.HashMap;

/**
 * 菜单
 */

public class MenuDetailModelImpl implements IMenuDetailModel {
    /**
     * Every subscription is bound to this activity's lifecycle.
     */
    private BaseActivity mActivity;

    public MenuDetailModelImpl(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getMenuList(long storeId, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // The whole menu is selected by store id alone, with no paging.
        params.put("storeId", storeId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMenuList(params), mActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getMenuDetail(long dishes, NetSubscriber netSubscriber) {
        HashMap<String, Object> params = new HashMap<>();
        // The dishes argument goes to the server under the productId key.
        params.put("productId", dishes);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMenuDetail(params), mActivity.bindToLifecycle(), netSubscriber);
    }
}
