/*
 * Loads one store's destination list; send true shows a loading dialog.
 */
package com.solletia.mall.travel.presenter;

public interface StoreDesListPresenter {
    void getStoreDesList(long storeId, boolean send);
}
