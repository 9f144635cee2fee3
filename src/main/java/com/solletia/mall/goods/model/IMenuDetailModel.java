/*
 * Declares loading one menu item's detail by product id and a store's whole menu by store id.
 */
package com.solletia.mall.goods.model;

import com.solletia.component.http.NetSubscriber;

/**
 * 菜单
 */

public interface IMenuDetailModel {
    void getMenuDetail(long productId, NetSubscriber netSubscriber);

    void getMenuList(long storeId, NetSubscriber netSubscriber);
}
