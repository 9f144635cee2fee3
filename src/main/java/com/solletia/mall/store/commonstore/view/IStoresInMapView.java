/*
 * Marks a map store-list view whose data is an HTTP result holding a list of StoreListVo.StoreList
 * items.
 */
package com.solletia.mall.store.commonstore.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView1;
import com.solletia.mall.store.vo.StoreListVo;

import java.util.List;

public interface IStoresInMapView extends JHBaseView1<HttpResult<List<StoreListVo.StoreList>>> {
}
