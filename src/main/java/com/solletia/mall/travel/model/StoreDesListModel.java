/*
 * Requests a store's destination list by store id, delivering the response through the given
 * NetSubscriber.
 */
package com.solletia.mall.travel.model;

import com.solletia.component.http.NetSubscriber;

/**
 * 获取店铺目的地列表信息
 *
 */
public interface StoreDesListModel {

    void getStoreDesList(long storeId, NetSubscriber subscriber);
}
