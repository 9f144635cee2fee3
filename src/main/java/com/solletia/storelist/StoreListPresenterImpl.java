/*
 * Sends the filter and store-list requests through ApiManager. Each request is subscribed with
 * AbRxJavaUtils against the view's destroy lifecycle, and the results are passed back to the
 * StoreListView.
 */
package com.solletia.storelist;

import com.solletia.api.ApiManager;
import com.solletia.common.search.searchresult.vo.SearchStoreVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.HashMap;

public class StoreListPresenterImpl implements StoreListPresenter {
    StoreListView view;

    public StoreListPresenterImpl(StoreListView view) {
        this.view = view;
    }

    @Override
    public void getFilter(String industryCateId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryCateId", industryCateId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreFilter(params)
                .doOnSubscribe(view), view.getLifecycleDestroy(), new NetSubscriber<StoreFilterVo>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<StoreFilterVo> o) {
                // A response without data is dropped with no callback, so the filter menu stays
                // uninitialized.
                if (o.getData() != null) {
                    view.getFilterSuccess(o.getData());
                }
            }
        });
    }

    @Override
    public void getIndustryName(String storeIdList) {

    }

    @Override
    public void getStoreList(HashMap<String, Object> doListAll, final int pageIndex, boolean addSubscribe) {
        // When addSubscribe is true, doOnSubscribe(view) is added and the request dialog is
        // passed. When it is false, neither is used and the subscriber gets a null dialog.
        AbRxJavaUtils.toSubscribe(addSubscribe
                ? ApiManager.getInstance().getStoreFilterList(doListAll).doOnSubscribe(view)
                : ApiManager.getInstance().getStoreFilterList(doListAll),
                view.getLifecycleDestroy(), new NetSubscriber<SearchStoreVo>(addSubscribe ? view.getRequestDialog() : null) {
            @Override
            public void onNext(HttpResult<SearchStoreVo> searchStoreVoHttpResult) {
                // A response without data is reported to the view as a failure.
                if (searchStoreVoHttpResult.getData() == null) {
                    view.getStoreListFail(new IllegalStateException("No data in result"));
                    return;
                }
                // Page index 1 goes to the refresh callback, which replaces the list. Any other
                // index, for example 2, goes to the load-more callback, which appends.
                if (pageIndex == 1) {
                    view.getStoreListRefreshSuccess(searchStoreVoHttpResult.getData().getList());
                } else {
                    view.getStoreListLoadMoreSuccess(searchStoreVoHttpResult.getData().getList());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void commonCall(Throwable e) {
                // After the base handling, the view is told about the failure so the pull layout
                // can stop.
                super.commonCall(e);
                view.getStoreListFail(e);
            }
        });
    }
}
