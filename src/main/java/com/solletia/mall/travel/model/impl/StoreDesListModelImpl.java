/*
 * Requests the destination list of one store by putting the store id into a one-entry map under
 * "storeId", issuing the ApiManager call, and subscribing the caller's NetSubscriber under the
 * activity's bindToLifecycle binding.
 */
package com.solletia.mall.travel.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.travel.model.StoreDesListModel;

import java.util.HashMap;

public class StoreDesListModelImpl implements StoreDesListModel {
    private BaseActivity mBaseActivity;

    public StoreDesListModelImpl(BaseActivity activity) {
        this.mBaseActivity = activity;
    }

    @Override
    public void getStoreDesList(long storeId, NetSubscriber callBack) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("storeId", storeId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreDesList(maps), mBaseActivity.bindToLifecycle(), callBack);
    }
}
