package com.solletia.storelist;

import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.List;

/**
 * Callbacks the presenter calls on the screen: filter options loaded, a first page that replaces
 * the list, a later page to append, or a failure. Request-dialog handling comes from
 * IRequestDialogHandler.
 */
public interface StoreListView extends IRequestDialogHandler {
    void getFilterSuccess(StoreFilterVo result);

    void getStoreListRefreshSuccess(List<SearchVo.StoreList> list);

    void getStoreListLoadMoreSuccess(List<SearchVo.StoreList> list);

    void getStoreListFail(Throwable e);
}
