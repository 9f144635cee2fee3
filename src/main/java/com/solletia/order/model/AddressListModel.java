package com.solletia.order.model;

import com.solletia.component.http.NetSubscriber;

/**
 * 地址列表model
 */
public interface AddressListModel {

    /**
     * 获取收货地址列表
     * @param subscriber
     */
    void getAddressList(NetSubscriber subscriber);
}
