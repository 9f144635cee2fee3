/*
 * Callbacks through which ChannelStoreListPresenter hands filter options, store pages and failures
 * back to the list screen.
 */
package com.solletia.channel.storelist;

import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.List;

/**
 * Description :查看门店列表
 */

public interface ChannelStoreListView {
 void getFilterSuccess(StoreFilterVo storeFilterVo);
 void getFilterFail(Throwable e);
 void getStoreListRefreshSuccess(StoreListVo result, int page);
 void getStoreListLoadMoreSuccess(StoreListVo result, int page);
 void getStoreListFail(Throwable e, List<StoreListVo.StoreList> result);

}
