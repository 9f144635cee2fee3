/*
 * Fetches the shipping-address list by passing the ApiManager request, the held activity's
 * bindToLifecycle() binding and the caller's subscriber to AbRxJavaUtils.toSubscribe. Nothing is
 * returned, so results reach the caller only through that subscriber.
 */
package com.solletia.order.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.AddressListModel;

/**
 * 地址列表model实现类
 */
public class AddressListModelImpl implements AddressListModel {

    private BaseActivity mActivity;
    public AddressListModelImpl(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getAddressList(NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAddressList(),
                mActivity.bindToLifecycle(), subscriber);
    }
}
