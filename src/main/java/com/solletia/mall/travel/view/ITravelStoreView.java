/*
 * Store screen view receiving a store filter result and a store list result; tags 0 and 1 name
 * them.
 */
package com.solletia.mall.travel.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView2;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.store.vo.StoreListVo;

public interface ITravelStoreView extends JHBaseView2<HttpResult<StoreFilterVo>, HttpResult<StoreListVo>> {
    int TAG_STORE_FILTER = 0;
    int TAG_STORE_LIST = 1;
}
