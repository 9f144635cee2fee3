/*
 * Sends the destination-list request by putting the recommend value into a one-entry parameter
 * map, passing it to the shared ApiManager call, and subscribing the caller's NetSubscriber under
 * the hosting activity's bindToLifecycle binding.
 */
package com.solletia.mall.travel.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.travel.model.DestinationListModel;

import java.util.HashMap;

public class DestinationListModelImpl implements DestinationListModel {
    private BaseActivity mBaseActivity;

    public DestinationListModelImpl(BaseActivity activity) {
        this.mBaseActivity = activity;
    }

    @Override
    public void getDestinationList(int recommend, NetSubscriber callBack) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("recommend", recommend);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDestinationList(maps), mBaseActivity.bindToLifecycle(), callBack);
    }
}
